/*
 * Defers GameInfo.Factory.buildFromList on a captured list until invoke is called, building and
 * returning a result on every call.
 */
package game.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;

/* synthetic */ class ListBuildAction implements Function0 {
    private final List list;

    /* synthetic */ public ListBuildAction(List list) {
        this.list = list;
    }

    @Override
    public Object invoke() {
        return GameInfo.Factory.buildFromList(this.list);
    }
}
