/*
 * Base of a document tree kept as linked lists: each node knows its parent, its first and last
 * child, and its previous and next sibling. appendChild, insertAfter and insertBefore all unlink
 * the moved node first, so a node is never left in two places, and unlink repairs its neighbours
 * and the parent's end pointers. Nodes also carry an optional list of spans and a describe hook
 * that toString uses.
 */
package document.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Node {

    private Node parent = null;
    private Node firstChild = null;
    private Node lastChild = null;

    private Node prev = null;
    private Node next = null;

    private List ranges = null;

    public void addRange(Span span) {
        if (null == ranges) {
            ranges = new ArrayList<>();
        }
        ranges.add(span);
    }

    public void appendChild(Node child) {
        child.unlink();
        // Subclass checks such as BlockNode's run here, after the unlink, so a rejected child ends
        // up detached from its old place but not attached to this node.
        child.setParent(this);
        if (lastChild != null) {
            lastChild.next = child;
            child.prev = lastChild;
            lastChild = child;
        } else {
            this.firstChild = child;
            lastChild = child;
        }
    }

    public Node getNextSibling() {
        return next;
    }

    public Node getPreviousSibling() {
        return prev;
    }

    public Node getNextNode() {
        return next;
    }

    public Node getParent() {
        return parent;
    }

    public List getRanges() {
        // Callers get a read-only view, or an empty list when no span was ever added.
        return ranges != null ? Collections.unmodifiableList(ranges) : Collections.emptyList();
    }

    public void insertAfter(Node sibling) {
        sibling.unlink();
        sibling.next = next;
        if (sibling.next != null) {
            sibling.next.prev = sibling;
        }
        sibling.prev = this;
        this.next = sibling;
        sibling.parent = this.parent;
        // A new last sibling must become the parent's lastChild, so this node must have a parent
        // or this line throws NullPointerException.
        if (sibling.next == null) {
            sibling.parent.lastChild = sibling;
        }
    }

    public void insertBefore(Node sibling) {
        sibling.unlink();
        sibling.prev = prev;
        if (sibling.prev != null) {
            sibling.prev.next = sibling;
        }
        sibling.next = this;
        this.prev = sibling;
        sibling.parent = this.parent;
        if (sibling.prev == null) {
            sibling.parent.firstChild = sibling;
        }
    }

    protected void setParent(Node parent) {
        this.parent = parent;
    }

    public void setRanges(List ranges) {
        // Empty input resets the field to null so getRanges falls back to the empty list;
        // otherwise the input is copied into a new list.
        if (ranges.isEmpty()) {
            this.ranges = null;
        } else {
            this.ranges = new ArrayList<>(ranges);
        }
    }

    protected String describe() {
        return "";
    }

    public void unlink() {
        // With no previous sibling this node was the first child, so the parent's firstChild moves
        // to the next node; the lastChild branch below works the same way in reverse.
        if (prev != null) {
            prev.next = this.next;
        } else if (parent != null) {
            parent.firstChild = this.next;
        }
        if (next != null) {
            next.prev = this.prev;
        } else if (parent != null) {
            parent.lastChild = this.prev;
        }
        parent = null;
        next = null;
        prev = null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + describe() + "}";
    }
}
