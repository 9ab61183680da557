/*
 * Binds a GameUi.GameUiState to a no-argument callback that returns GameUi.GameUiState.onHint
 * applied to that state.
 */
package game.ui;

import kotlin.jvm.functions.Function0;

/* synthetic */ class StateHintAction implements Function0 {
    private final GameUi.GameUiState state;

    /* synthetic */ public StateHintAction(GameUi.GameUiState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return GameUi.GameUiState.onHint(this.state);
    }
}
