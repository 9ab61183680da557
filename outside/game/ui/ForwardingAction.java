/*
 * Wraps another Function0 and, on invoke, hands it to GameUi.forward and returns that call's
 * result.
 */
package game.ui;

import kotlin.jvm.functions.Function0;

/* synthetic */ class ForwardingAction implements Function0 {
    private final Function0 function;

    /* synthetic */ public ForwardingAction(Function0 function) {
        this.function = function;
    }

    @Override
    public Object invoke() {
        return GameUi.forward(this.function);
    }
}
