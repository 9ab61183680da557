/*
 * Node holding a link destination fixed at construction, with no accessor.
 */
package document.tree;

public class LinkNode extends Node {

    private String destination;

    public LinkNode(String target) {
        this.destination = target;
    }
}
