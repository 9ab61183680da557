/*
 * Binds one GameInfo to a no-argument callback; invoke runs GameInfo.onDismiss on it and returns
 * the result.
 */
package game.ui;

import kotlin.jvm.functions.Function0;

/* synthetic */ class InfoDismissAction implements Function0 {
    private final GameInfo info;

    /* synthetic */ public InfoDismissAction(GameInfo info) {
        this.info = info;
    }

    @Override
    public Object invoke() {
        return GameInfo.onDismiss(this.info);
    }
}
