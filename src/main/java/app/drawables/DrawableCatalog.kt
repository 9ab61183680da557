package app.drawables

import org.jetbrains.compose.resources.DrawableResource

/**
 * The drawables behind getResDrawable1 to 22, each built the first time it is read.
 */
internal object DrawableCatalog {
    val resDrawable1: DrawableResource by lazy { createAppIconDrawable() }
    val resDrawable2: DrawableResource by lazy { createAppStoreDrawable() }
    val resDrawable3: DrawableResource by lazy { createArrowDownDrawable() }
    val resDrawable4: DrawableResource by lazy { createArrowUpDrawable() }
    val resDrawable5: DrawableResource by lazy { createAudioModeDrawable() }
    val resDrawable6: DrawableResource by lazy { createBestResultDrawable() }
    val resDrawable7: DrawableResource by lazy { createColorGridDrawable() }
    val resDrawable8: DrawableResource by lazy { createColorWheelDrawable() }
    val resDrawable9: DrawableResource by lazy { createCrownDrawable() }
    val resDrawable10: DrawableResource by lazy { createEmojiDrawable() }
    val resDrawable11: DrawableResource by lazy { createGamepadDrawable() }
    val resDrawable12: DrawableResource by lazy { createHeartDrawable() }
    val resDrawable13: DrawableResource by lazy { createHeartbreakDrawable() }
    val resDrawable14: DrawableResource by lazy { createLetterSDrawable() }
    val resDrawable15: DrawableResource by lazy { createLockedDrawable() }
    val resDrawable16: DrawableResource by lazy { createMemzAppIconDrawable() }
    val resDrawable17: DrawableResource by lazy { createPlayStoreDrawable() }
    val resDrawable18: DrawableResource by lazy { createPodiumDrawable() }
    val resDrawable19: DrawableResource by lazy { createRankingDrawable() }
    val resDrawable20: DrawableResource by lazy { createTapDrawable() }
    val resDrawable21: DrawableResource by lazy { createVibrationModeDrawable() }
    val resDrawable22: DrawableResource by lazy { createVisionModeDrawable() }
}
