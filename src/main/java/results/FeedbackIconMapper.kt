package results

import app.drawables.OptionHolder
import drawables.resolveSilver
import drawables.resolveTooLate
import drawables.resolveTwoPlayers
import drawables.resolveViolet
import resources.LocalizedText

/**
 * alternative only matters for Vision, where it picks violet instead of silver. The other types
 * ignore it.
 */
fun GameType.toFeedbackIcon(alternative: Boolean): LocalizedText =
    when (this) {
        GameType.Vision -> if (alternative) OptionHolder.resolveViolet() else OptionHolder.resolveSilver()
        GameType.Audio -> OptionHolder.resolveTooLate()
        GameType.VIBRATION -> OptionHolder.resolveTwoPlayers()
    }
