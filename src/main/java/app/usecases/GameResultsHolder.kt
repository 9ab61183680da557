/*
 * Wraps a game results repository in a private constructor property.
 */
package app.usecases

import repository.GameResultsRepository

class GameResultsHolder(
    private val gameResultsRepository: GameResultsRepository,
) {
}
