/*
 * Two-valued enum, STABLE or UNSTABLE; entries holds a Kotlin EnumEntries view of values().
 */
package game.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Stability {
    STABLE,
    UNSTABLE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
