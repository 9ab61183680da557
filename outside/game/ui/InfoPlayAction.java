/*
 * Holds a GameInfo and, each time invoke is called, returns the result of GameInfo.onPlay for it.
 */
package game.ui;

import kotlin.jvm.functions.Function0;

/* synthetic */ class InfoPlayAction implements Function0 {
    private final GameInfo info;

    /* synthetic */ public InfoPlayAction(GameInfo info) {
        this.info = info;
    }

    @Override
    public Object invoke() {
        return GameInfo.onPlay(this.info);
    }
}
