/*
 * Block node carrying an info string that can be set but has no getter.
 */
package document.tree;

public class CodeBlock extends BlockNode {

    private String info;

    public void setInfo(String info) {
        this.info = info;
    }
}
