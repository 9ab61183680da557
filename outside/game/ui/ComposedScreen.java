/*
 * Joins Screen and ScreenState into one type and adds no members of its own.
 */
package game.ui;

import core.Screen;

public interface ComposedScreen extends Screen, ScreenState {
}
