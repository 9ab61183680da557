package game.model;

/**
 * An Item that also exposes its board and an elapsed time.
 */
public interface ColorEntry extends Item {
    GameMode getBoard();

    long getElapsedTime();
}
