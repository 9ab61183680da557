/*
 * Binds a GameUi.GameUiState to a no-argument callback that returns GameUi.GameUiState.onPause
 * applied to that state.
 */
package game.ui;

import kotlin.jvm.functions.Function0;

/* synthetic */ class StatePauseAction implements Function0 {
    private final GameUi.GameUiState state;

    /* synthetic */ public StatePauseAction(GameUi.GameUiState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return GameUi.GameUiState.onPause(this.state);
    }
}
