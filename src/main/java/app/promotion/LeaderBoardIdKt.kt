package app.promotion

import config.ApiKeys
import config.Platform

/**
 * Returns leaderBoardId for the current running [Platform]
 */
fun LeaderBoardId.getIdForPlatform(): String {
    // The when covers each Platform case, so a new platform needs a branch here.
    return when (ApiKeys.current().platform) {
        Platform.Android -> androidId
        Platform.Ios -> iosId
    }
}
