/*
 * Captures a GameInfo.Factory so that a later invoke returns whatever GameInfo.Factory.buildEmpty
 * produces for that factory.
 */
package game.ui;

import kotlin.jvm.functions.Function0;

/* synthetic */ class FactoryEmptyAction implements Function0 {
    private final GameInfo.Factory factory;

    /* synthetic */ public FactoryEmptyAction(GameInfo.Factory factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return GameInfo.Factory.buildEmpty(this.factory);
    }
}
