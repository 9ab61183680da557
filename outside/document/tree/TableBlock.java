/*
 * Block node recording an alignment string through a setter that has no getter.
 */
package document.tree;

public class TableBlock extends BlockNode {

    private String alignment;

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }
}
