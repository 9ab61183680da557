package results

/**
 * How the signal of a reaction game reaches the player.
 */
enum class GameType { Vision, Audio, VIBRATION }
