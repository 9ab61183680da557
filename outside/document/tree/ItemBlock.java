/*
 * Abstract block that adds a checked flag, which can be set but is not read here.
 */
package document.tree;

public abstract class ItemBlock extends BlockNode {

    private boolean checked;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
