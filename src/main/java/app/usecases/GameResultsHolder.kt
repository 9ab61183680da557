package app.usecases

import repositories.GameResultsRepository

/**
 * Wraps a GameResultsRepository and declares no members of its own.
 */
class GameResultsHolder(
    private val gameResultsRepository: GameResultsRepository,
) {
}
