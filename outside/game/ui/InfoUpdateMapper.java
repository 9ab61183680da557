/*
 * Adapts GameInfo.Callbacks.onInfoUpdate to a one-argument function: the callbacks and GameInfo
 * are fixed at construction, and each invoke casts its argument to Update, throwing
 * ClassCastException for any other type.
 */
package game.ui;

import kotlin.jvm.functions.Function1;
import updates.Update;

/* synthetic */ class InfoUpdateMapper implements Function1 {
    private final GameInfo.Callbacks callbacks;
    private final GameInfo info;

    /* synthetic */ public InfoUpdateMapper(GameInfo.Callbacks callbacks, GameInfo info) {
        this.callbacks = callbacks;
        this.info = info;
    }

    @Override
    public Object invoke(Object p0) {
        return GameInfo.Callbacks.onInfoUpdate(callbacks, info, (Update) p0);
    }
}
