/*
 * Captures a GameInfo.Factory so that a later invoke builds a value through
 * GameInfo.Factory.buildDefault and returns it unchanged.
 */
package game.ui;

import kotlin.jvm.functions.Function0;

/* synthetic */ class FactoryDefaultAction implements Function0 {
    private final GameInfo.Factory factory;

    /* synthetic */ public FactoryDefaultAction(GameInfo.Factory factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return GameInfo.Factory.buildDefault(this.factory);
    }
}
