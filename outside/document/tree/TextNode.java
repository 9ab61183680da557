/*
 * Node holding text that is read and written through a plain getter and setter.
 */
package document.tree;

public class TextNode extends Node {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
