/*
 * Wraps a GameUi as a no-argument function whose invoke returns GameUi.onInvalidate called on that
 * instance.
 */
package game.ui;

import kotlin.jvm.functions.Function0;

/* synthetic */ class UiInvalidateAction implements Function0 {
    private final GameUi gameUi;

    /* synthetic */ public UiInvalidateAction(GameUi gameUi) {
        this.gameUi = gameUi;
    }

    @Override
    public Object invoke() {
        return GameUi.onInvalidate(this.gameUi);
    }
}
