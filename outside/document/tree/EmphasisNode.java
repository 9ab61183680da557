/*
 * Node recording the delimiter string given through its setter, with no getter.
 */
package document.tree;

public class EmphasisNode extends Node {

    private String delimiter;

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }
}
