package results

import app.drawables.Res
import app.drawables.silver
import app.drawables.too_late
import app.drawables.two_players
import app.drawables.violet
import resources.LocalizedText

/**
 * alternative only matters for Vision, where it picks violet instead of silver. The other types
 * ignore it.
 */
fun GameType.toReactionPrompt(alternative: Boolean): LocalizedText =
    when (this) {
        GameType.Vision -> if (alternative) Res.string.violet else Res.string.silver
        GameType.Audio -> Res.string.too_late
        GameType.VIBRATION -> Res.string.two_players
    }
