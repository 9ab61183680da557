/*
 * Screen state contract combining Layered and Tracked with getters for a PurchaseType panel,
 * layout, theme and named item.
 */
package game.ui;

import core.Layered;
import core.Tracked;
import style.Layout;
import style.Theme;
import purchase.PurchaseType;

public interface ScreenState extends Layered, Tracked {
    PurchaseType getPanel();

    Layout getLayout();

    Theme getTheme();

    NamedItem getNamedItem();
}
