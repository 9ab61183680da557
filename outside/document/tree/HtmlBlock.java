/*
 * Block node that adds no fields and only inherits the block-parent rule.
 */
package document.tree;

public class HtmlBlock extends BlockNode {}
