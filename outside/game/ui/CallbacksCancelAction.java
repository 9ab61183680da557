/*
 * Wraps a GameInfo.Callbacks instance as a no-argument Kotlin function; each invoke passes it to
 * GameInfo.Callbacks.onCancel and returns that result.
 */
package game.ui;

import kotlin.jvm.functions.Function0;

/* synthetic */ class CallbacksCancelAction implements Function0 {
    private final GameInfo.Callbacks callbacks;

    /* synthetic */ public CallbacksCancelAction(GameInfo.Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke() {
        return GameInfo.Callbacks.onCancel(this.callbacks);
    }
}
