package app.promotion

/**
 * Represents the access state to the game.
 */
sealed class AccessStatus(val hasAccess: Boolean) {

    data object FreeGame : AccessStatus(true)

    /**
     * Trial always grants access, whatever remainingPlays holds, even zero.
     */
    data class Trial(val remainingPlays: Int) : AccessStatus(true)

    data object SubscriptionAccess : AccessStatus(true)

    data object NoAccess : AccessStatus(false)
}
