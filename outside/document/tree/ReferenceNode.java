/*
 * Node holding a destination and a title from its constructor, shown in toString as
 * destination=..., title=....
 */
package document.tree;

public class ReferenceNode extends Node {

    private String destination;
    private String title;

    public ReferenceNode(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    @Override
    protected String describe() {
        return "destination=" + destination + ", title=" + title;
    }
}
