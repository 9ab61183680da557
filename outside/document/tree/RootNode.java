/*
 * Node with no state; since it is not a block, appending a BlockNode under it is rejected.
 */
package document.tree;

public class RootNode extends Node {}
