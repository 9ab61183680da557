/*
 * Renders single-line text that shrinks its font until it fits, and hides the text until then.
 * Each overflowing layout writes a smaller style into state. That write recomposes the Text and
 * lays it out again, so the callback repeats until the text fits and drawing is turned on.
 */
package app.share

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.isUnspecified

@Composable
fun AutoSizeText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Unspecified,
    color: Color = style.color,
) {
    // Holds the current style, which starts from style and only ever gets smaller.
    var resizedTextStyle by remember { mutableStateOf(style) }
    var shouldDraw by remember { mutableStateOf(false) }

    val defaultFontSize = MaterialTheme.typography.bodyLarge.fontSize

    Text(
        text = text,
        modifier = modifier.drawWithContent {
            if (shouldDraw) {
                drawContent()
            }
        },
        color = color,
        textAlign = textAlign,
        softWrap = false,
        // Shrinks the font step by step while the text overflows; content is only drawn once it fits.
        onTextLayout = { result ->
            if (result.hasVisualOverflow) {
                // An unspecified size has no value to scale, so it is first replaced by the
                // theme's bodyLarge size.
                if (resizedTextStyle.fontSize.isUnspecified) {
                    resizedTextStyle = resizedTextStyle.copy(
                        fontSize = defaultFontSize,
                    )
                }
                // Each pass keeps 95% of the size, so 16sp becomes 15.2sp and then 14.44sp.
                resizedTextStyle = resizedTextStyle.copy(
                    fontSize = resizedTextStyle.fontSize * 0.95,
                )
            } else {
                // Nothing here sets this back to false, so drawing stays on after the first fit.
                shouldDraw = true
            }
        },
        style = resizedTextStyle,
    )
}
