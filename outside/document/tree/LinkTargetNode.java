/*
 * Node pairing a destination with a title, both set by the constructor; only the destination has a
 * getter.
 */
package document.tree;

public class LinkTargetNode extends Node {

    private String destination;
    private String title;

    public LinkTargetNode(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    @Override
    protected String describe() {
        return "destination=" + destination + ", title=" + title;
    }

    public String getDestination() {
        return destination;
    }
}
