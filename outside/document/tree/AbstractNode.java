/*
 * Abstract Node subtype that adds no fields or behaviour of its own.
 */
package document.tree;

public abstract class AbstractNode extends Node {}
