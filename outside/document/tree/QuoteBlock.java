/*
 * Block node with no fields of its own; its parent must also be a block.
 */
package document.tree;

public class QuoteBlock extends BlockNode {}
