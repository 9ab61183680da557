/*
 * Captures a GameInfo and a chosen Source; invoke passes both to
 * GameInfo.Callbacks.onSourceSelected and returns its result, so the pair stays fixed per
 * instance.
 */
package game.ui;

import kotlin.jvm.functions.Function0;
import sources.Source;

/* synthetic */ class SourceSelectAction implements Function0 {
    private final GameInfo info;
    private final Source source;

    /* synthetic */ public SourceSelectAction(GameInfo info, Source source) {
        this.info = info;
        this.source = source;
    }

    @Override
    public Object invoke() {
        return GameInfo.Callbacks.onSourceSelected(this.info, this.source);
    }
}
