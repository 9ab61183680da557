/*
 * Binds a GameUi.GameUiState to a no-argument callback that returns GameUi.GameUiState.onRetry
 * applied to that state.
 */
package game.ui;

import kotlin.jvm.functions.Function0;

/* synthetic */ class StateRetryAction implements Function0 {
    private final GameUi.GameUiState state;

    /* synthetic */ public StateRetryAction(GameUi.GameUiState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return GameUi.GameUiState.onRetry(this.state);
    }
}
