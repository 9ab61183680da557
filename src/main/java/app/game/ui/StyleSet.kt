package app.game.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * The colours of a reaction game's screen: its background and the text on it.
 */
data class StyleSet(val color: Color, val textColor: Color)

// The signal, and a round won.
val greenStyle = StyleSet(Color(0xFF2E7D32), Color.White)

// A round or game lost to the other player.
val lostStyle = StyleSet(Color(0xFF212121), Color.White)

// No tap before the round ended.
val missedStyle = StyleSet(Color(0xFF616161), Color.White)

// A tap before the signal.
val falseStartStyle = StyleSet(Color(0xFFF9A825), Color.Black)

@Composable
fun StatusText(text: String, color: Color) {
    Text(
        text = text,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineMedium.copy(color = color, fontWeight = FontWeight.Bold),
    )
}

@Composable
fun StatusTextWithIcon(text: String, color: Color, icon: DrawableResource, iconTint: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(32.dp), tint = iconTint)
        StatusText(text = text, color = color)
    }
}
