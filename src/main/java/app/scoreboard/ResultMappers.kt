package app.scoreboard

import app.analytics.TimeoutPolicy
import data.store.models.GameResultDto
import data.store.models.LeaderboardResultDto
import game.model.Item
import k7.a_2
import k7.j_2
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
    is TimeScore -> "[time score]${value.toString()}"
    LostScore -> "lost"
}


fun GameResultToAdd.toDto(): GameResultDto = GameResultDto().also { dto ->
    dto.gameId = gameId
    dto.dateTime = dateTime.toString()
    dto.score = score.toDtoScoreString()
}

/**
 * Inverse of toDtoScoreString, e.g. "[time score]1m 30s" gives TimeScore(90s); any other
 * non-integer string makes toInt() throw NumberFormatException.
 */
private fun String.toGameScore(): GameScore = when {
    // Checked before the integer branch so a time score never reaches toInt().
    contains("[time score]") -> TimeScore(Duration.parse(substringAfter("[time score]")))
    this == "lost" -> LostScore
    else -> ValueScore(toInt())
}

fun GameResultDto.toDomain(): GameResult = GameResult(
    objectId.s0(),
    gameId,
    j_2.b(dateTime),
    score.toGameScore(),
)

/**
 * leaderboardId!! throws when the stored record has no id; a null playerResult or rank stays null.
 */
fun LeaderboardResultDto.toDomainResult(
    gameInfo: Item,
    position: Long,
) = CellInfo(
    leaderboardId = leaderboardId!!,
    playerResult = playerResult?.let {
        TimeoutPolicy.createTimeout(it, gameInfo)
    },

    score = rank?.let {
        Score.Rank(it.toLong())
    },
    timePosition = position,
)

fun LeaderboardResultDomain.toLeaderboardDto() = LeaderboardResultDto().also {
    it.leaderboardId = leaderboardId
    it.dateTime = dateTime?.toString()
    it.recordedTime = a_2.a.a().toString()
    it.playerResult = playerResult
    // Only a Rank score is stored; any other score type leaves rank null.
    it.rank = (score as? Score.Rank)?.value
}
