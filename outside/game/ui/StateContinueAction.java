/*
 * Holds a GameUi.GameUiState together with its GameUi; invoke passes both, state first, to
 * GameUi.GameUiState.onContinue and returns the result.
 */
package game.ui;

import kotlin.jvm.functions.Function0;

/* synthetic */ class StateContinueAction implements Function0 {
    private final GameUi.GameUiState state;
    private final GameUi gameUi;

    /* synthetic */ public StateContinueAction(GameUi.GameUiState state, GameUi gameUi) {
        this.state = state;
        this.gameUi = gameUi;
    }

    @Override
    public Object invoke() {
        return GameUi.GameUiState.onContinue(this.state, this.gameUi);
    }
}
