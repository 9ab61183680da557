/*
 * Builds one round's board from a list of cell indexes, giving each cell a color or null and
 * recording which colors count as correct. create picks a builder by ColorMode. The single-choice
 * and filled builders color one target cell plus up to wrongCount decoys in other palette colors.
 * The multi-choice builder colors random cells and takes some of their colors as the answers.
 */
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
			indexes: List<Int>,
			wrongCount: Int,
		): Round {
			val paletteAll = ColorPalette.allColors()
			val correctValue = paletteAll.random(Random).color

			// indexes must be non-empty, or random throws.
			val correctIndex = indexes.random(Random)
			// The correct index is excluded so a wrong color never replaces it. At most
			// wrongCount cells get wrong colors, fewer when indexes is short.
			val wrongIndexes = indexes.minus(correctIndex).shuffled().take(wrongCount)

			val correctColorSet = listOf(correctValue)
			val cells = indexes.map { i: Int ->
				Cell(
					i,
					when {
						i in wrongIndexes -> {
							val otherColors = ColorPalette.allColors().map { it.color }
							// Removing correctValue keeps decoys distinct from the target; if the
							// palette holds only that color, random throws.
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
			indexes: List<Int>,
			coloredCount: Int,
			selectionCount: Int,
		): Round {
			// If coloredCount exceeds indexes.size, every cell is colored; colors are drawn
			// independently and may repeat.
			val coloredIndexes = indexes.shuffled().take(coloredCount)

			val cells = indexes.map { i: Int ->
				Cell(
					i,
					when(i in coloredIndexes) {
						true -> ColorPalette.allColors().map { it.color }.random(Random)
						false -> null
					}
				)
			}

			// Answers may repeat a color and fall short of selectionCount when fewer cells are
			// colored. With 3 colored cells and selectionCount 2, two of those three colors are
			// picked.
			val correctColors = cells.filter { it.color != null }.shuffled().take(selectionCount).map {
				it.color!!
			}

			return Round(correctColors, cells)
		}

		private fun createFilledRound(
			indexes: List<Int>,
			wrongCount: Int
		): Round {
			// Same scheme as the single-choice round, but the target always uses the palette's
			// fallback color instead of a random one.
			val fallbackColor = ColorPalette.fallbackColor()
			val index = indexes.random(Random)
			val wrongIndexes = indexes.minus(index).shuffled().take(wrongCount)

			return Round(
				listOf(fallbackColor),
				indexes.map { i ->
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
			wrongCount: Int,
			mode: ColorMode,
		): Round = when (mode) {
			is ColorMode.StaticColors -> createFilledRound(cells, wrongCount)
			is ColorMode.DynamicColors -> createSingleChoice(cells, wrongCount)
			is ColorMode.MultiSelect -> createMultiChoice(cells, wrongCount, mode.correctColors)
		}
	}
}
