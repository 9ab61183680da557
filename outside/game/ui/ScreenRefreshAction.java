/*
 * Keeps a GameScreen and, when invoked with no arguments, returns the result of
 * GameScreen.onRefresh for that screen.
 */
package game.ui;

import kotlin.jvm.functions.Function0;

/* synthetic */ class ScreenRefreshAction implements Function0 {
    private final GameScreen screen;

    /* synthetic */ public ScreenRefreshAction(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        return GameScreen.onRefresh(this.screen);
    }
}
