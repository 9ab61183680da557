/*
 * Turns GameUi.Mappers.mapLevelUpdate into a one-argument function bound to one Mappers instance;
 * the argument must be an Update or the cast fails.
 */
package game.ui;

import kotlin.jvm.functions.Function1;
import updates.Update;

/* synthetic */ class LevelUpdateMapper implements Function1 {
    private final GameUi.Mappers mappers;

    /* synthetic */ public LevelUpdateMapper(GameUi.Mappers mappers) {
        this.mappers = mappers;
    }

    @Override
    public Object invoke(Object p0) {
        return GameUi.Mappers.mapLevelUpdate(mappers, (Update) p0);
    }
}
