package app.engagement

/**
 * How a rewarded ad ended: not shown, shown without the reward, or rewarded.
 */
sealed interface AdResult {
    data object Failed : AdResult

    data object Shown : AdResult

    data object Rewarded : AdResult
}
