/*
 * Binds a GameUi.GameUiState to a no-argument callback that returns GameUi.GameUiState.onResume
 * applied to that state.
 */
package game.ui;

import kotlin.jvm.functions.Function0;

/* synthetic */ class StateResumeAction implements Function0 {
    private final GameUi.GameUiState state;

    /* synthetic */ public StateResumeAction(GameUi.GameUiState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return GameUi.GameUiState.onResume(this.state);
    }
}
