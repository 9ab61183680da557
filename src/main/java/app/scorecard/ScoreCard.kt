/*
 * Draws a result screen's action buttons and a share dialog. ResultActions lays out retry,
 * leaderboard and share icons tinted with the style's text colour, and the caller supplies every
 * callback. showShareResultDialog builds a card with the game's icon, name, title and subtitle
 * inside captureContent. That helper's capture callback drives the card's share button, and the
 * dialog is dismissed when the capture completes.
 */
package app.scorecard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import app.game.ui.StyleSet
import app.screenshot.ui.captureContent
import game.model.Item
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The result screen's actions: play again, open the game's leaderboard, share the result.
 */
@Composable
fun ResultActions(
    modifier: Modifier,
    onShare: () -> Unit,
    style: StyleSet,
    onRetry: () -> Unit,
    gameId: Int,
    onShowLeaderboard: () -> Unit,
) {
    // SpaceEvenly leaves equal gaps before, between and after the three buttons.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each button is 64.dp with a 48.dp icon. Every icon takes style.textColor, so it matches
        // the text drawn on the same screen colour.
        IconButton(onClick = onRetry, modifier = Modifier.size(64.dp)) {
            Icon(Icons.Filled.Refresh, contentDescription = "Retry", modifier = Modifier.size(48.dp), tint = style.textColor)
        }
        IconButton(onClick = onShowLeaderboard, modifier = Modifier.size(64.dp)) {
            Icon(Icons.Filled.Star, contentDescription = "Leaderboard", modifier = Modifier.size(48.dp), tint = style.textColor)
        }
        IconButton(onClick = onShare, modifier = Modifier.size(64.dp)) {
            Icon(Icons.Filled.Share, contentDescription = "Share", modifier = Modifier.size(48.dp), tint = style.textColor)
        }
    }
}

/**
 * A card with the game and its result; its share button captures the card as a picture and shares
 * it, and the dialog closes once the share sheet is done.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showShareResultDialog(
    gameInfo: Item,
    icon: DrawableResource,
    title: String,
    subTitle: String,
    bg: Color,
    onDismissRequest: () -> Unit,
) {
    // Text is black on a light card and white on a dark one. A luminance of 0.7 gives black, and
    // 0.2 gives white.
    val textColor = if (bg.luminance() > 0.5f) Color.Black else Color.White
    // Back or an outside tap goes to the same onDismissRequest that ends the capture.
    BasicAlertDialog(onDismissRequest = onDismissRequest) {
        // captureContent hands its content a capture callback, which the share button below
        // triggers, and onCaptureComplete then dismisses the dialog. The key is the game's id as a
        // Long.
        captureContent(
            content = { capture ->
                Column(
                    modifier = Modifier.clip(RoundedCornerShape(16.dp)).background(bg).padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Color.Unspecified leaves the drawable's own colours untinted.
                    Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(48.dp), tint = Color.Unspecified)
                    Text(stringResource(gameInfo.shortName), color = textColor, style = MaterialTheme.typography.titleMedium)
                    // The title uses displayMedium, the largest style on the card, between two
                    // titleMedium lines.
                    Text(title, color = textColor, style = MaterialTheme.typography.displayMedium)
                    Text(subTitle, color = textColor, style = MaterialTheme.typography.titleMedium)
                    // Pressing share starts the capture rather than sharing directly.
                    IconButton(onClick = capture) {
                        Icon(Icons.Filled.Share, contentDescription = "Share result", tint = textColor)
                    }
                }
            },
            onCaptureComplete = onDismissRequest,
            key = gameInfo.id.toLong(),
        )
    }
}
