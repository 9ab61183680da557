/*
 * Node wrapping a comment string that is fixed at construction and has no accessor.
 */
package document.tree;

public class CommentNode extends Node {

    private String comment;

    public CommentNode(String value) {
        comment = value;
    }
}
