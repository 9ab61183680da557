/*
 * Turns GameUi.Mappers.mapTimeUpdate into a one-argument function bound to one Mappers instance;
 * the argument must be an Update or the cast fails.
 */
package game.ui;

import kotlin.jvm.functions.Function1;
import updates.Update;

/* synthetic */ class TimeUpdateMapper implements Function1 {
    private final GameUi.Mappers mappers;

    /* synthetic */ public TimeUpdateMapper(GameUi.Mappers mappers) {
        this.mappers = mappers;
    }

    @Override
    public Object invoke(Object p0) {
        return GameUi.Mappers.mapTimeUpdate(mappers, (Update) p0);
    }
}
