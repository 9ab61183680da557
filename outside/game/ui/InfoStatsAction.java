/*
 * Holds a GameInfo and, on every invoke, returns what GameInfo.onShowStats yields for that stored
 * instance.
 */
package game.ui;

import kotlin.jvm.functions.Function0;

/* synthetic */ class InfoStatsAction implements Function0 {
    private final GameInfo info;

    /* synthetic */ public InfoStatsAction(GameInfo info) {
        this.info = info;
    }

    @Override
    public Object invoke() {
        return GameInfo.onShowStats(this.info);
    }
}
