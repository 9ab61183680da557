/*
 * A Labeled item that also exposes a name string through getName.
 */
package game.ui;

import core.Labeled;

public interface NamedItem extends Labeled {
    String getName();
}
