/*
 * Each property keeps one DrawableResource made by its create function. Kotlin's lazy is
 * synchronized by default, so concurrent first reads still run a factory only once. Reading a
 * property runs only its own factory, not the others.
 */
package app.drawables

import org.jetbrains.compose.resources.DrawableResource

/**
 * The drawables behind the Res.drawable getters, each built the first time it is read.
 */
internal object DrawableCatalog {
    /**
     * A new drawable needs both a property here and its create function; callers reach it by the
     * property's name, as in Res.drawable.podium.
     */
    val app_icon: DrawableResource by lazy { createAppIconDrawable() }
    val app_store: DrawableResource by lazy { createAppStoreDrawable() }
    val arrow_down: DrawableResource by lazy { createArrowDownDrawable() }
    val arrow_up: DrawableResource by lazy { createArrowUpDrawable() }
    val audio_mode: DrawableResource by lazy { createAudioModeDrawable() }
    val best_result: DrawableResource by lazy { createBestResultDrawable() }
    val color_grid: DrawableResource by lazy { createColorGridDrawable() }
    val color_wheel: DrawableResource by lazy { createColorWheelDrawable() }
    val crown: DrawableResource by lazy { createCrownDrawable() }
    val emoji: DrawableResource by lazy { createEmojiDrawable() }
    val gamepad: DrawableResource by lazy { createGamepadDrawable() }
    val heart: DrawableResource by lazy { createHeartDrawable() }
    val heartbreak: DrawableResource by lazy { createHeartbreakDrawable() }
    val letter_s: DrawableResource by lazy { createLetterSDrawable() }
    val locked: DrawableResource by lazy { createLockedDrawable() }
    val memz_app_icon: DrawableResource by lazy { createMemzAppIconDrawable() }
    val play_store: DrawableResource by lazy { createPlayStoreDrawable() }
    val podium: DrawableResource by lazy { createPodiumDrawable() }
    val ranking: DrawableResource by lazy { createRankingDrawable() }
    val tap: DrawableResource by lazy { createTapDrawable() }
    val vibration_mode: DrawableResource by lazy { createVibrationModeDrawable() }
    val vision_mode: DrawableResource by lazy { createVisionModeDrawable() }
}
