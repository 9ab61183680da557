/*
 * Shows one game entry centred inside the caller's modifier, with the look chosen by the mode's
 * subtype. A text mode shows a localized label that AutoSizeText sizes on a rounded chip in the
 * mode's container and content colors. An icon mode shows the mode's drawable resource in a fixed
 * square.
 */
package game.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.share.AutoSizeText
import game.model.GameIcon
import game.model.GameTextMode
import game.model.GameUiMode
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun GameCard(
    modifier: Modifier = Modifier,
    gameMode: GameUiMode,
    style: TextStyle,
) {
    when (gameMode) {
        is GameTextMode -> {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center,
            ) {
                // Clip comes before background so the fill takes the 4dp rounded corners. Padding
                // comes after background so the 4dp inset sits inside the colored chip.
                val labelModifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(gameMode.colors.containerColor)
                    .padding(4.dp)
                AutoSizeText(
                    text = stringResource(gameMode.textRes),
                    style = style,
                    modifier = labelModifier,
                    color = gameMode.colors.contentColor
                )
            }
        }

        is GameIcon -> {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center,
            ) {
                // A 48dp box with 8dp padding on every side leaves 32dp by 32dp for the icon
                // itself.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .padding(8.dp)
                ) {
                    // Color.Unspecified draws the painter in its own colors instead of the default
                    // content tint. The null description leaves the icon without an accessibility
                    // label.
                    Icon(
                        painter = painterResource(gameMode.icon),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            }
        }
    }
}
