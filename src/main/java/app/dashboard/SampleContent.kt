/*
 * Holds four small composable samples, each in its own object and exposed as a lambda value that
 * callers can pass as a content slot. Three samples take no receiver. The text sample is a
 * RowScope extension reached through with(), which matches a Button content slot. They read only
 * resources and theme values and keep no state.
 */
package app.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.drawables.Res
import app.drawables.crown
import app.drawables.no_games_played_yet
import app.drawables.wrong_answer
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

object SampleContent
{
    val iconContent: (@Composable () -> Unit) = { IconSample.render() }

    val tintedIconContent: (@Composable () -> Unit) = { TintedIconSample.render() }

    // with() brings TextButtonSample into scope so its member extension render() can run on this
    // lambda's RowScope.
    val textButtonContent: (@Composable (RowScope.() -> Unit)) = { with(TextButtonSample) { render() } }

    val smileyColumnContent: (@Composable () -> Unit) = { SmileyColumnSample.render() }

    object IconSample
    {
        // contentDescription is null, so accessibility services treat the crown as decorative.
        @Composable
        fun render()
        {
            // The fixed tint replaces the current content colour.
            Icon(
                painter = painterResource(Res.drawable.crown),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = Color(0xFFFFB743)
            )
        }
    }

    object TintedIconSample
    {
        // No tint is passed, so Icon falls back to the current LocalContentColor and the glyph
        // follows the surrounding content colour.
        @Composable
        fun render()
        {
            Icon(
                imageVector = Icons.Default.Info,
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
        }
    }

    object TextButtonSample
    {
        // The body never uses the RowScope receiver; it is there only so the function fits a
        // row-based content slot.
        @Composable
        fun RowScope.render()
        {
            Text(
                stringResource(Res.string.no_games_played_yet)
            )
        }
    }

    object SmileyColumnSample
    {
        @Composable
        fun render()
        {
            // Applies 16 dp padding on every side; the children stack from the top and are centred
            // horizontally.
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "\uD83D\uDE42",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(
                    modifier = Modifier.height(32.dp)
                )
                // No style is given, so this Text uses the ambient LocalTextStyle, unlike the
                // bodyLarge line above it; TextAlign.Center centres wrapped lines within the
                // Text's own width.
                Text(
                    text = stringResource(Res.string.wrong_answer),
                    textAlign = TextAlign.Center
                )
            }
        }
    }

}
