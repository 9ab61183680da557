/*
 * Block node holding a heading level, which stays zero until it is set.
 */
package document.tree;

public class HeadingNode extends BlockNode {

    private int level = 0;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
