/*
 * Pairs a GameUi.Mappers with a GameUi so a no-argument callback can later run
 * GameUi.Mappers.onBack with both and return its result.
 */
package game.ui;

import kotlin.jvm.functions.Function0;

/* synthetic */ class MappersBackAction implements Function0 {
    private final GameUi.Mappers mappers;
    private final GameUi gameUi;

    /* synthetic */ public MappersBackAction(GameUi.Mappers mappers, GameUi gameUi) {
        this.mappers = mappers;
        this.gameUi = gameUi;
    }

    @Override
    public Object invoke() {
        return GameUi.Mappers.onBack(mappers, gameUi);
    }
}
