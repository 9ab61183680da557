/*
 * Describes a set of drawable resources for Compose Multiplatform in three layers. Res.drawable
 * extension properties forward to DrawableCatalog, internal create functions each build a
 * DrawableResource from an id and one file path, and public get functions wrap those builders one
 * to one. Nothing is cached, so each get or create call builds a new DrawableResource. The
 * file-level opt-in is needed because the DrawableResource and ResourceItem constructors used
 * below carry InternalResourceApi, and without it those calls fail to compile.
 */
@file:OptIn(InternalResourceApi::class)

package app.drawables

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * These getters hold no state and read DrawableCatalog on every access. Every getter here must
 * have a matching member in DrawableCatalog, or the file will not compile.
 */
val Res.drawable.app_icon: DrawableResource
    get() = DrawableCatalog.app_icon
val Res.drawable.emoji: DrawableResource
    get() = DrawableCatalog.emoji
val Res.drawable.gamepad: DrawableResource
    get() = DrawableCatalog.gamepad
val Res.drawable.heart: DrawableResource
    get() = DrawableCatalog.heart
val Res.drawable.heartbreak: DrawableResource
    get() = DrawableCatalog.heartbreak
val Res.drawable.letter_s: DrawableResource
    get() = DrawableCatalog.letter_s
val Res.drawable.locked: DrawableResource
    get() = DrawableCatalog.locked
val Res.drawable.memz_app_icon: DrawableResource
    get() = DrawableCatalog.memz_app_icon
val Res.drawable.play_store: DrawableResource
    get() = DrawableCatalog.play_store
val Res.drawable.podium: DrawableResource
    get() = DrawableCatalog.podium
val Res.drawable.ranking: DrawableResource
    get() = DrawableCatalog.ranking
val Res.drawable.app_store: DrawableResource
    get() = DrawableCatalog.app_store
val Res.drawable.tap: DrawableResource
    get() = DrawableCatalog.tap
val Res.drawable.vibration_mode: DrawableResource
    get() = DrawableCatalog.vibration_mode
val Res.drawable.vision_mode: DrawableResource
    get() = DrawableCatalog.vision_mode
val Res.drawable.arrow_down: DrawableResource
    get() = DrawableCatalog.arrow_down
val Res.drawable.arrow_up: DrawableResource
    get() = DrawableCatalog.arrow_up
val Res.drawable.audio_mode: DrawableResource
    get() = DrawableCatalog.audio_mode
val Res.drawable.best_result: DrawableResource
    get() = DrawableCatalog.best_result
val Res.drawable.color_grid: DrawableResource
    get() = DrawableCatalog.color_grid
val Res.drawable.color_wheel: DrawableResource
    get() = DrawableCatalog.color_wheel
/**
 * crown is the last of the 22 Res.drawable properties. Nine drawables built below have no property
 * here: bear, cat, compose_multiplatform, four_colors_game, lion, two_colors_game, vibration, view
 * and volume. Within this file they are reached only through their get functions.
 */
val Res.drawable.crown: DrawableResource
    get() = DrawableCatalog.crown

/**
 * Each create function has this shape. The id is "drawable:" plus the resource name, and the set
 * holds a single ResourceItem with an empty qualifier set, so there is no alternative to pick and
 * the one file is used whatever the locale, theme or density. Offset and size of -1 ask the
 * library for the whole file rather than a byte range.
 */
internal fun createAppIconDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:app_icon",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/app_icon.png", offset = -1, size = -1))
  )

/**
 * app_store points at an XML file while app_icon points at a PNG. The path's extension decides how
 * the file is decoded, so changing a file's format means changing this path too.
 */
internal fun createAppStoreDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:app_store",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/app_store.xml", offset = -1, size = -1))
  )

/**
 * The id string and the path are plain strings with no compile-time check against the packaged
 * files. A typo in either still compiles and fails only when the resource is loaded.
 */
internal fun createArrowDownDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:arrow_down",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/arrow_down.xml", offset = -1, size = -1))
  )

internal fun createArrowUpDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:arrow_up",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/arrow_up.xml", offset = -1, size = -1))
  )

internal fun createAudioModeDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:audio_mode",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/audio_mode.xml", offset = -1, size = -1))
  )

internal fun createBearDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:bear",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/bear.xml", offset = -1, size = -1))
  )

internal fun createBestResultDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:best_result",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/best_result.xml", offset = -1, size = -1))
  )

internal fun createCatDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:cat",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/cat.xml", offset = -1, size = -1))
  )

internal fun createColorGridDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:color_grid",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/color_grid.xml", offset = -1, size = -1))
  )

internal fun createColorWheelDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:color_wheel",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/color_wheel.xml", offset = -1, size = -1))
  )

/**
 * The id uses compose_multiplatform with underscores while the file is compose-multiplatform.xml
 * with a hyphen. Id and file name therefore cannot be derived from each other, and renaming one
 * does not rename the other.
 */
internal fun createComposeMultiplatformDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:compose_multiplatform",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/compose-multiplatform.xml", offset = -1, size = -1))
  )

internal fun createCrownDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:crown",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/crown.xml", offset = -1, size = -1))
  )

internal fun createEmojiDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:emoji",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/emoji.xml", offset = -1, size = -1))
  )

internal fun createFourColorsGameDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:four_colors_game",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/four_colors_game.xml", offset = -1, size = -1))
  )

internal fun createGamepadDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:gamepad",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/gamepad.xml", offset = -1, size = -1))
  )

internal fun createHeartDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:heart",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/heart.xml", offset = -1, size = -1))
  )

internal fun createHeartbreakDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:heartbreak",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/heartbreak.xml", offset = -1, size = -1))
  )

internal fun createLetterSDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:letter_s",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/letter_s.xml", offset = -1, size = -1))
  )

internal fun createLionDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:lion",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/lion.xml", offset = -1, size = -1))
  )

internal fun createLockedDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:locked",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/locked.xml", offset = -1, size = -1))
  )

/**
 * memz_app_icon, like app_icon and play_store, points at a PNG bitmap, while the other 28 builders
 * point at XML files.
 */
internal fun createMemzAppIconDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:memz_app_icon",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/memz_app_icon.png", offset = -1, size = -1))
  )

/**
 * The file is play-store.png with a hyphen while the id is drawable:play_store. This is the same
 * split between id and file name as for compose_multiplatform.
 */
internal fun createPlayStoreDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:play_store",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/play-store.png", offset = -1, size = -1))
  )

internal fun createPodiumDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:podium",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/podium.xml", offset = -1, size = -1))
  )

internal fun createRankingDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:ranking",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/ranking.xml", offset = -1, size = -1))
  )

internal fun createTapDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:tap",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/tap.xml", offset = -1, size = -1))
  )

internal fun createTwoColorsGameDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:two_colors_game",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/two_colors_game.xml", offset = -1, size = -1))
  )

/**
 * vibration and vibration_mode are separate resources with their own ids and files. Only
 * vibration_mode has a Res.drawable property.
 */
internal fun createVibrationDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:vibration",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/vibration.xml", offset = -1, size = -1))
  )

internal fun createVibrationModeDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:vibration_mode",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/vibration_mode.xml", offset = -1, size = -1))
  )

internal fun createViewDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:view",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/view.xml", offset = -1, size = -1))
  )

internal fun createVisionModeDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:vision_mode",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/vision_mode.xml", offset = -1, size = -1))
  )

/**
 * volume ends the alphabetical run of builders. Adding a drawable means adding a builder and a get
 * function, and, if a Res.drawable property is wanted, a matching DrawableCatalog member as well.
 */
internal fun createVolumeDrawable(): DrawableResource =
  DrawableResource(
    id = "drawable:volume",
    items = setOf(ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/drawable/volume.xml", offset = -1, size = -1))
  )

/**
 * Each get function calls its create function directly. Calling getAppIconDrawable() twice
 * therefore yields two separate DrawableResource objects built from the same id and path, so
 * callers should not count on getting the same instance back.
 */
fun getAppIconDrawable(): DrawableResource = createAppIconDrawable()

fun getAppStoreDrawable(): DrawableResource = createAppStoreDrawable()

fun getArrowDownDrawable(): DrawableResource = createArrowDownDrawable()

fun getArrowUpDrawable(): DrawableResource = createArrowUpDrawable()

fun getAudioModeDrawable(): DrawableResource = createAudioModeDrawable()

fun getBearDrawable(): DrawableResource = createBearDrawable()

fun getBestResultDrawable(): DrawableResource = createBestResultDrawable()

fun getCatDrawable(): DrawableResource = createCatDrawable()

fun getColorGridDrawable(): DrawableResource = createColorGridDrawable()

fun getColorWheelDrawable(): DrawableResource = createColorWheelDrawable()

fun getComposeMultiplatformDrawable(): DrawableResource = createComposeMultiplatformDrawable()

fun getCrownDrawable(): DrawableResource = createCrownDrawable()

fun getEmojiDrawable(): DrawableResource = createEmojiDrawable()

fun getFourColorsGameDrawable(): DrawableResource = createFourColorsGameDrawable()

fun getGamepadDrawable(): DrawableResource = createGamepadDrawable()

fun getHeartDrawable(): DrawableResource = createHeartDrawable()

fun getHeartbreakDrawable(): DrawableResource = createHeartbreakDrawable()

fun getLetterSDrawable(): DrawableResource = createLetterSDrawable()

fun getLionDrawable(): DrawableResource = createLionDrawable()

fun getLockedDrawable(): DrawableResource = createLockedDrawable()

fun getMemzAppIconDrawable(): DrawableResource = createMemzAppIconDrawable()

fun getPlayStoreDrawable(): DrawableResource = createPlayStoreDrawable()

fun getPodiumDrawable(): DrawableResource = createPodiumDrawable()

fun getRankingDrawable(): DrawableResource = createRankingDrawable()

fun getTapDrawable(): DrawableResource = createTapDrawable()

fun getTwoColorsGameDrawable(): DrawableResource = createTwoColorsGameDrawable()

fun getVibrationDrawable(): DrawableResource = createVibrationDrawable()

fun getVibrationModeDrawable(): DrawableResource = createVibrationModeDrawable()

fun getViewDrawable(): DrawableResource = createViewDrawable()

fun getVisionModeDrawable(): DrawableResource = createVisionModeDrawable()

/**
 * Like the others, getVolumeDrawable does no lookup or caching and cannot fail here. A wrong path
 * shows up only when the returned resource is loaded.
 */
fun getVolumeDrawable(): DrawableResource = createVolumeDrawable()
