/*
 * Three difficulty levels whose multipliers double at each step, from EASY at 1.0 to HARD at 4.0.
 */
package game.model;

public enum Difficulty {
    EASY(1.0),
    MEDIUM(2.0),
    HARD(4.0);

    private final double multiplier;

    Difficulty(double multiplier) {
        this.multiplier = multiplier;
    }

    public final double getMultiplier() {
        return this.multiplier;
    }
}
