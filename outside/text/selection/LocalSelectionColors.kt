/*
 * A composition local holding an optional a_2, which is null unless something provides it.
 */
package text.selection

import I.a_2
import androidx.compose.runtime.compositionLocalOf

val LocalSelectionColors = compositionLocalOf<a_2?> { null }
