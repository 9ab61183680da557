package app.promotion

/**
 * Holds platform-specific LeaderBoards ids
 * @param androidId leaderBoardId for android
 * @param iosId leaderBoardId for iOS
 */
data class LeaderBoardId(
    val androidId: String,
    val iosId: String,
)
