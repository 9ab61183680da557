/*
 * Block node with no fields, inheriting only the rule that its parent must be a block.
 */
package document.tree;

public class ListBlock extends BlockNode {}
