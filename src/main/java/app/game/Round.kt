package app.game

import androidx.compose.ui.graphics.Color
import game.model.ColorMode
import kotlin.random.Random
import palette.ColorPalette

data class Round(
	val correctChoice: List<Color>,
	val cells: List<Cell>
) {
	companion object Factory {
		private fun createSingleChoice(
			indexMap: List<Int>,
			correctCount: Int,
		): Round {
			val paletteAll = ColorPalette.allColors()
			val correctValue = paletteAll.random(Random).color

			// indexMap must be non-empty, or random throws.
			val correctIndex = indexMap.random(Random)
			// The correct index is excluded so a wrong color never replaces it. At most
			// correctCount cells get wrong colors, fewer when indexMap is short.
			val wrongIndexes = indexMap.minus(correctIndex).shuffled().take(correctCount)

			val correctColorSet = listOf(correctValue)
			val cells = indexMap.map { i: Int ->
				Cell(
					i,
					when {
						i in wrongIndexes -> {
							val otherColors = ColorPalette.allColors().map { it.color }
							// Removing correctValue keeps wrong cells distinct from the answer. If
							// the palette holds only that color, random throws.
							otherColors.minus(correctValue).random(Random)
						}
						i == correctIndex -> correctValue
						else -> null
					}
				)
			}

			return Round(correctColorSet, cells)
		}

		private fun createMultiChoice(
			indexMap: List<Int>,
			correctCount: Int,
			selectionCount: Int,
		): Round {
			val wrongIndexes = indexMap.shuffled().take(correctCount)

			val cells = indexMap.map { i: Int ->
				Cell(
					i,
					when(i in wrongIndexes) {
						true -> ColorPalette.allColors().map { it.color }.random(Random)
						false -> null
					}
				)
			}

			// The answer is drawn from the colored cells, so it can repeat colors and holds fewer
			// than selectionCount when there are too few colored cells.
			val correctColors = cells.filter { it.color != null }.shuffled().take(selectionCount).map {
				it.color!!
			}

			return Round(correctColors, cells)
		}

		private fun createFilledRound(
			indexMap: List<Int>,
			correctCount: Int
		): Round {
			// The answer is always the fallback color, never a random one.
			val fallbackColor = ColorPalette.fallbackColor()
			val index = indexMap.random(Random)
			val wrongIndexes = indexMap.minus(index).shuffled().take(correctCount)

			return Round(
				listOf(fallbackColor),
				indexMap.map { i ->
					Cell(
						i,
						when {
							i in wrongIndexes -> ColorPalette.allColors().map { it.color }
								.minus(fallbackColor)
								.random(Random)

							i == index -> fallbackColor
							else -> null
						}
					)
				}
			)
		}

		fun create(
			cells: List<Int>,
			correctCount: Int,
			mode: ColorMode,
		): Round = when (mode) {
			is ColorMode.StaticColors -> createFilledRound(cells, correctCount)
			is ColorMode.DynamicColors -> createSingleChoice(cells, correctCount)
			is ColorMode.MultiSelect -> createMultiChoice(cells, correctCount, mode.correctColors)
		}
	}
}
