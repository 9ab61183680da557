package game.model

/**
 * How a game's tile looks: an icon (GameIcon) or a short coloured label (GameTextMode).
 */
sealed interface GameUiMode
