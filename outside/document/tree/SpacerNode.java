/*
 * Node with no state; blocks cannot be placed under it.
 */
package document.tree;

public class SpacerNode extends Node {}
