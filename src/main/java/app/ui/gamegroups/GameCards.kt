/*
 * Renders one game as a clickable card. The card holds a title, a centered column with the score
 * bar, best score and the player's result count, and on the right either the game's icon card or
 * an empty 24dp box. The card and both helpers convert the text style's font size to dp with the
 * current density, so the minimum card height and the inline icons follow the text size.
 */
package app.ui.gamegroups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import org.jetbrains.compose.resources.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.cells.CellMatcher
import app.dashboard.DashboardViewModel.GameItem as Game
import app.drawables.getBestResultDrawable
import app.drawables.getGamepadDrawable
import config.ApiKeys
import config.Platform
import app.share.ScoreBar
import app.share.formatOptional
import game.model.GameIcon
import gameservice.Player
import game.ui2.GameCard
import game.ui2.GameTitle

@Composable
private fun GameScore(density: Density, textStyle: TextStyle, game: Game) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // Converts the font size from sp to dp so the icon matches the text height; e.g. 12sp at
        // font scale 1 and density 2 gives 12dp, which is 24px.
        val size = with(density) { textStyle.fontSize.toDp() }
        // The null content description leaves the icon unlabeled, and tint Color.Unspecified draws
        // the drawable in its own colors.
        Icon(painter = painterResource(getBestResultDrawable()), null, modifier = Modifier.size(size), tint = Color.Unspecified)

        // Any null along the chain falls back to "?": no best result, no score, or a null
        // formatted value.
        val score = game.bestResult?.score?.formatOptional() ?: "?"
        // The leading space separates the number from the icon drawn before it.
        Text(" $score", style = textStyle)
    }
}

@Composable
fun GameItem(game: Game, textStyle: TextStyle, currentPlayer: Player?, onClick: () -> Unit) {
    val density = LocalDensity.current
    // The minimum height is twice the font size in dp, e.g. a 14sp style gives a card at least
    // 28dp tall.
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 8.dp)
            .heightIn(min = with(density) { textStyle.fontSize.toDp() } * 2),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface,
        ),
    ) {
        // The same gap serves as the inner padding on all sides and as the spacer between title
        // and column.
        val gap = 16.dp
        Row(
            modifier = Modifier.fillMaxWidth().padding(gap),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weights 1 and 3 split the width left after the spacer and the right-hand item, so
            // the title gets a quarter of it; e.g. 320dp left gives the title 80dp and the column
            // 240dp.
            GameTitle(Modifier.weight(1f), game.gameInfo.shortName, MaterialTheme.typography.titleSmall)
            Spacer(Modifier.width(gap))

            Column(
                modifier = Modifier.weight(3f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // False when there is no cell info or no cell value; otherwise it is whether
                // CellMatcher accepts the best result for that cell value.
                val showGuessed = game.cellInfo?.cellValue?.let { CellMatcher.matches(it, game.bestResult) } ?: false
                ScoreBar(game.cellInfo, textStyle, currentPlayer, true, showGuessed)

                GameScore(density, textStyle, game)

                // Shows how many results the player has for this game.
                PlayerCount(density, textStyle, game)
            }

            // Icon games show their icon as the card; the 24dp box keeps the right edge occupied
            // when there is no card.
            if (game.gameInfo.gameUiMode is GameIcon) {
                GameCard(gameMode = game.gameInfo.gameUiMode, style = textStyle)
            } else {
                Box(Modifier.size(24.dp))
            }
        }
    }
}

@Composable
private fun PlayerCount(density: Density, textStyle: TextStyle, game: Game) {
    // On Android the count gets a drawable icon sized like the text; on other platforms a Unicode
    // character in the text itself takes its place.
    if (ApiKeys.current().platform == Platform.Android) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            val size = with(density) { textStyle.fontSize.toDp() }
            Icon(painter = painterResource(getGamepadDrawable()), null, modifier = Modifier.size(size), tint = Color.Unspecified)
            // The count is myResults.size, so an empty list shows 0 rather than hiding the row.
            Text(" ${game.myResults.size}", style = textStyle)
        }
    } else {
        Text(text = "\uD83C\uDFAE ${game.myResults.size}", style = textStyle)
    }
}
