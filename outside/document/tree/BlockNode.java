/*
 * Block nodes that may only hang under other blocks, a rule checked whenever a parent is set.
 */
package document.tree;

public abstract class BlockNode extends Node {

    @Override
    protected void setParent(Node parent) {
        // A null parent also fails this test, so a block can never be given a null parent this
        // way.
        if (!(parent instanceof BlockNode)) {
            throw new IllegalArgumentException("Parent of block must also be block (can not be inline)");
        }
        super.setParent(parent);
    }

    public BlockNode getBlockParent() {
        return (BlockNode) super.getParent();
    }
}
