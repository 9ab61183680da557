/*
 * Score dividers take the current Material theme's outline colour.
 */
package app.divider

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ScoreDivider

@Composable
fun ScoreDivider.default(): Color = MaterialTheme.colorScheme.outline
