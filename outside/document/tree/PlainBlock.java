/*
 * Block node with no state beyond what it inherits from BlockNode.
 */
package document.tree;

public class PlainBlock extends BlockNode {}
