/*
 * Exposes a run of siblings as an Iterable: range(from, to) yields the nodes strictly between from
 * and to by following getNextNode. Iteration stops at to or at the end of the sibling chain,
 * whichever comes first, and remove is not supported.
 */
package document.tree;

import java.util.Iterator;

public abstract class NodeIterables {

    public static Iterable range(Node from, Node to) {
        // Starting at from's successor leaves from itself out; with siblings A, B, C, D, range(A,
        // D) yields B and then C.
        return new NodeRange(from.getNextNode(), to);
    }

    private static class NodeRangeIterator implements Iterator {

        private Node current;
        private final Node end;

        @Override
        public Node next() {
            Node result = current;
            current = current.getNextNode();
            return result;
        }

        @Override
        public boolean hasNext() {
            return current != null && current != end;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove");
        }

        private NodeRangeIterator(Node start, Node end) {
            this.current = start;
            this.end = end;
        }
    }

    private static class NodeRange implements Iterable {

        private final Node start;
        private final Node end;

        @Override
        public Iterator iterator() {
            return new NodeRangeIterator(start, end);
        }

        private NodeRange(Node start, Node end) {
            this.start = start;
            this.end = end;
        }
    }
}
