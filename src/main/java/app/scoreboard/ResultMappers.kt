/*
 * Converts game results and leaderboard results between domain models and Realm DTOs. Game scores
 * are flattened to strings on the way in and parsed back on the way out, so the two score
 * conversions must stay in step. Leaderboard DTOs carry the rank as a number and the time the
 * mapping ran.
 */
package app.scoreboard

import app.analytics.TimeoutPolicy
import data.store.models.GameResultDto
import com.cylavik.minigames.migration.LeaderboardResultDto
import game.model.Item
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlin.time.Duration
import leaderboard.CellInfo
import leaderboard.LeaderboardResultDomain
import leaderboard.Score
import results.GameResult
import results.GameResultToAdd
import results.GameScore
import results.GameScore.LostScore
import results.GameScore.TimeScore
import results.GameScore.ValueScore

// Scores are stored as a plain number, "lost", or a duration prefixed with "[time score]".
private fun GameScore.toDtoScoreString(): String = when (this) {
    is ValueScore -> value.toString()
    is TimeScore -> "[time score]$value"
    LostScore -> "lost"
}


fun GameResultToAdd.toDto(): GameResultDto = GameResultDto().also { dto ->
    dto.gameId = gameId
    dto.dateTime = dateTime.toString()
    dto.score = score.toDtoScoreString()
}

/**
 * Example round trip: ValueScore(42) becomes "42" and parses back to ValueScore(42); a string that
 * is none of the three forms makes toInt throw NumberFormatException.
 */
private fun String.toGameScore(): GameScore = when {
    // The prefix is tested before "lost", and only the text after it is parsed, so "[time score]1m
    // 30s" gives the duration "1m 30s".
    contains("[time score]") -> TimeScore(Duration.parse(substringAfter("[time score]")))
    this == "lost" -> LostScore
    else -> ValueScore(toInt())
}

fun GameResultDto.toDomain(): GameResult = GameResult(
    _id.toHexString(),
    gameId,
    LocalDateTime.parse(dateTime),
    score.toGameScore(),
)

/**
 * Throws if the DTO has no leaderboardId.
 */
fun LeaderboardResultDto.toDomainResult(
    originalItem: Item,
    placeDiff: Long,
) = CellInfo(
    leaderboardId = leaderboardId!!,
    cellValue = playerResult?.let {
        // cellValue stays null when no player result was stored.
        TimeoutPolicy.createCellValue(it, originalItem)
    },

    score = rank?.let {
        Score.Ranked(it)
    },
    value = placeDiff,
)

fun LeaderboardResultDomain.toLeaderboardDto() = LeaderboardResultDto().also {
    it.leaderboardId = leaderboardId
    it.dateTime = time?.toString()
    // recordedTime is the instant this mapping runs, separate from the result's own date.
    it.recordedTime = Clock.System.now().toString()
    it.playerResult = playerResult
    // Only Ranked scores carry a rank; any other score stores null.
    it.rank = (score as? Score.Ranked)?.value
}
