/*
 * Binds one GameInfo to a no-argument callback whose invoke returns GameInfo.onShowLeaderboard
 * applied to that instance.
 */
package game.ui;

import kotlin.jvm.functions.Function0;

/* synthetic */ class InfoLeaderboardAction implements Function0 {
    private final GameInfo info;

    /* synthetic */ public InfoLeaderboardAction(GameInfo info) {
        this.info = info;
    }

    @Override
    public Object invoke() {
        return GameInfo.onShowLeaderboard(this.info);
    }
}
