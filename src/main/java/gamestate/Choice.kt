package gamestate

/**
 * A chip of the colour chooser, by its position among the round's chips.
 */
data class Choice(val index: Int)
