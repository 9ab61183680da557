/*
 * Holds a GameInfo and, on every invoke, returns what GameInfo.onUnlock yields for that stored
 * instance.
 */
package game.ui;

import kotlin.jvm.functions.Function0;

/* synthetic */ class InfoUnlockAction implements Function0 {
    private final GameInfo info;

    /* synthetic */ public InfoUnlockAction(GameInfo info) {
        this.info = info;
    }

    @Override
    public Object invoke() {
        return GameInfo.onUnlock(this.info);
    }
}
