package results

import app.drawables.Res
import app.drawables.silver
import app.drawables.too_late
import app.drawables.two_players
import app.drawables.violet
import resources.LocalizedText

/**
 * isWaiting only matters for Vision, where it picks violet instead of silver. The other types
 * ignore it.
 */
fun GameType.toReactionPrompt(isWaiting: Boolean): LocalizedText =
    when (this) {
        GameType.Vision -> if (isWaiting) Res.string.violet else Res.string.silver
        GameType.Audio -> Res.string.too_late
        GameType.VIBRATION -> Res.string.two_players
    }
