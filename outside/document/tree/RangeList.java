/*
 * Collects spans from several nodes into one ordered list, merging an incoming span into the
 * previous one when both have the same type and the first ends exactly where the second starts.
 * appendAll feeds it each node's ranges in iteration order.
 */
package document.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RangeList {

    private List ranges;

    public static RangeList create() {
        return new RangeList();
    }

    public void append(List anRanges) {
        if (anRanges.isEmpty()) {
            return;
        }

        if (ranges == null) {
            ranges = new ArrayList<>();
        }

        if (ranges.isEmpty()) {
            ranges.addAll(anRanges);
        } else {
            int last = ranges.size() - 1;
            Span lastSpan = (Span) ranges.get(last);
            Span firstSpan = (Span) anRanges.get(0);

            // adjacent spans of the same type are merged into one
            if (lastSpan.getType() == firstSpan.getType() && lastSpan.getStart() + lastSpan.getLength() == firstSpan.getStart()) {
                ranges.set(last, Span.create(lastSpan.getType(), lastSpan.getStart(), lastSpan.getLength() + firstSpan.getLength()));
                ranges.addAll(anRanges.subList(1, anRanges.size()));
            } else {
                ranges.addAll(anRanges);
            }
        }
    }

    public void appendAll(Iterable iterable) {
        for (Node node : (Iterable<Node>) iterable) {
            append(node.getRanges());
        }
    }

    public List getRanges() {
        return ranges != null ? ranges : Collections.emptyList();
    }
}
