/*
 * Block node with no fields, so it carries only the block-parent rule.
 */
package document.tree;

public class ThematicBlock extends BlockNode {}
