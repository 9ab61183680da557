/*
 * Holds a GameUi.GameUiState together with its GameUi; invoke passes both, state first, to
 * GameUi.GameUiState.onExit and returns the result.
 */
package game.ui;

import kotlin.jvm.functions.Function0;

/* synthetic */ class StateExitAction implements Function0 {
    private final GameUi.GameUiState state;
    private final GameUi gameUi;

    /* synthetic */ public StateExitAction(GameUi.GameUiState state, GameUi gameUi) {
        this.state = state;
        this.gameUi = gameUi;
    }

    @Override
    public Object invoke() {
        return GameUi.GameUiState.onExit(this.state, this.gameUi);
    }
}
