/*
 * Static bit helpers working in blocks of 32, plus a factory for an empty collector.
 */
package realm.collections;

import realm.immutable.Collector;

public abstract class BitUtils {

    public static final int extractBits(int $this$extractBits, int indexBitLength) {
        // Keeps five bits after the shift, so the result is 0 to 31; for example, 100 shifted by 5
        // gives 3.
        return $this$extractBits >> indexBitLength & 31;
    }

    public static final Collector emptyCollector() {
        return CollectorHolder.COLLECTOR.create();
    }

    public static final int roundDownToBlock(int $this$roundDownToBlock) {
        // Steps back one and then clears the low five bits, so 40 gives 32 and 32 gives 0.
        return $this$roundDownToBlock - 1 & -32;
    }
}
