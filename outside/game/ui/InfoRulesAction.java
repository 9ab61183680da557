/*
 * Holds a GameInfo and, on every invoke, returns what GameInfo.onShowRules yields for that stored
 * instance.
 */
package game.ui;

import kotlin.jvm.functions.Function0;

/* synthetic */ class InfoRulesAction implements Function0 {
    private final GameInfo info;

    /* synthetic */ public InfoRulesAction(GameInfo info) {
        this.info = info;
    }

    @Override
    public Object invoke() {
        return GameInfo.onShowRules(this.info);
    }
}
