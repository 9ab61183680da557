/*
 * Holds a GameInfo so that a no-argument callback returns GameInfo.Summary.onSummaryClick for it
 * when invoked.
 */
package game.ui;

import kotlin.jvm.functions.Function0;

/* synthetic */ class SummaryAction implements Function0 {
    private final GameInfo info;

    /* synthetic */ public SummaryAction(GameInfo info) {
        this.info = info;
    }

    @Override
    public Object invoke() {
        return GameInfo.Summary.onSummaryClick(this.info);
    }
}
