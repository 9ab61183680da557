/*
 * Describes where each string key's text lives in the strings.commonMain.cvr files, one file per
 * language. Each Res.string extension property forwards to the LazySlots member of the same name.
 * Each build_ function builds a StringResource from an id, a key and a set of ResourceItem
 * entries. Every ResourceItem names one file, a start offset and a size, and carries a language
 * qualifier set that is empty for the default item. When a string is resolved, the Compose
 * resources library uses the item whose language matches the current locale and otherwise the
 * unqualified one. The offsets depend on the sizes of the entries before them in the same file, so
 * a size change moves every later offset in that file.
 */
@file:OptIn(InternalResourceApi::class)

package app.drawables

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Each builder lists the German, Japanese and Polish entries first and the default entry last.

public val Res.string.app_name: StringResource
  get() = LazySlots.app_name

/**
 * The only item is unqualified, so de, ja, pl and any other locale all read the same range of the
 * default file: offset 10, size 24, ending at 34. Each call builds a new StringResource, and every
 * builder here passes "string:" plus the key as the id, followed by the bare key.
 */
internal fun build_app_name(): StringResource = StringResource(
  "string:app_name",
  "app_name",
  setOf(
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 10L, 24L),
  ),
)

/**
 * Each getter in this file only returns the same-named LazySlots member, so reading
 * Res.string.app_version does not itself call build_app_version below.
 */
public val Res.string.app_version: StringResource
  get() = LazySlots.app_version

/**
 * All three translated items start at 10 because app_version is the first key that has a German,
 * Japanese or Polish entry. In the default file it follows app_name, which ends at 10 + 24 = 34,
 * so it starts one byte later at 35.
 */
internal fun build_app_version(): StringResource = StringResource(
  "string:app_version",
  "app_version",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 10L, 35L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 10L, 35L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 10L, 35L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 35L, 35L),
  ),
)

public val Res.string.average: StringResource
  get() = LazySlots.average

/**
 * Offsets count separately in each file, so one key sits at different positions per language.
 * Average starts at 46 in the translated files, after app_version ends at 10 + 35 = 45, but at 71
 * in the default file, after 35 + 35 = 70.
 */
internal fun build_average(): StringResource = StringResource(
  "string:average",
  "average",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 46L, 31L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 46L, 23L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 46L, 27L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 71L, 27L),
  ),
)

public val Res.string.best: StringResource
  get() = LazySlots.best

/**
 * The translated files drift apart once their sizes differ. Best starts at 78 in German (46 + 31 +
 * 1), at 70 in Japanese (46 + 23 + 1) and at 74 in Polish (46 + 27 + 1).
 */
internal fun build_best(): StringResource = StringResource(
  "string:best",
  "best",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 78L, 24L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 70L, 24L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 74L, 24L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 99L, 20L),
  ),
)

public val Res.string.blue: StringResource
  get() = LazySlots.blue

/**
 * The default item starts at 120, one past the end of best (99 + 20 = 119). Making any earlier
 * default entry longer would push this offset and every later one in that file.
 */
internal fun build_blue(): StringResource = StringResource(
  "string:blue",
  "blue",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 103L, 20L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 95L, 16L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 99L, 24L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 120L, 20L),
  ),
)

public val Res.string.buy_subscription: StringResource
  get() = LazySlots.buy_subscription

/**
 * The Japanese item is 72 bytes while the other three are 48, so Japanese offsets run further
 * ahead from here. The next key starts at 112 + 72 + 1 = 185 in Japanese, against 124 + 48 + 1 =
 * 173 in German and Polish.
 */
internal fun build_buy_subscription(): StringResource = StringResource(
  "string:buy_subscription",
  "buy_subscription",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 124L, 48L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 112L, 72L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 124L, 48L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 141L, 48L),
  ),
)

public val Res.string.check_my_other_app: StringResource
  get() = LazySlots.check_my_other_app

/**
 * German and Polish line up here because their preceding sizes add up to the same total. Both end
 * buy_subscription at 172 and start this key at 173, and with 74 bytes each they both end at 247.
 */
internal fun build_check_my_other_app(): StringResource = StringResource(
  "string:check_my_other_app",
  "check_my_other_app",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 173L, 74L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 185L, 98L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 173L, 74L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 190L, 62L),
  ),
)

/**
 * A locale with no matching qualifier resolves this key to the unqualified item built below.
 */
public val Res.string.click_to_continue: StringResource
  get() = LazySlots.click_to_continue

/**
 * Outside de, ja and pl the lookup uses the default item, which runs from 253 to 253 + 49 = 302.
 * Its offset follows check_my_other_app's default item, which ends at 190 + 62 = 252.
 */
internal fun build_click_to_continue(): StringResource = StringResource(
  "string:click_to_continue",
  "click_to_continue",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 248L, 57L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 284L, 57L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 248L, 61L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 253L, 49L),
  ),
)

public val Res.string.click_to_ready: StringResource
  get() = LazySlots.click_to_ready

/**
 * German and Polish split here because Polish click_to_continue is 61 bytes against 57. That gives
 * starts of 310 in Polish and 306 in German, yet both end at 364 (310 + 54 and 306 + 58).
 */
internal fun build_click_to_ready(): StringResource = StringResource(
  "string:click_to_ready",
  "click_to_ready",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 306L, 58L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 342L, 62L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 310L, 54L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 303L, 42L),
  ),
)

public val Res.string.click_to_restart: StringResource
  get() = LazySlots.click_to_restart

/**
 * German and Polish click_to_ready both end at 364, so this key starts at 365 in both files. The
 * Japanese item, at 342 + 62 + 1 = 405, is the largest of the four at 84 bytes.
 */
internal fun build_click_to_restart(): StringResource = StringResource(
  "string:click_to_restart",
  "click_to_restart",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 365L, 64L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 405L, 84L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 365L, 64L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 346L, 52L),
  ),
)

public val Res.string.click_to_start: StringResource
  get() = LazySlots.click_to_start

/**
 * Three items share size 54 but sit at 430, 490 and 430, so offset and size are independent per
 * file. The default item is shorter at 42 and follows 346 + 52 + 1 = 399.
 */
internal fun build_click_to_start(): StringResource = StringResource(
  "string:click_to_start",
  "click_to_start",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 430L, 54L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 490L, 54L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 430L, 54L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 399L, 42L),
  ),
)

public val Res.string.clicked_too_early: StringResource
  get() = LazySlots.clicked_too_early

/**
 * The default item starts at 442 (399 + 42 + 1) and ends at 442 + 49 = 491. The next default entry
 * starts at 492.
 */
internal fun build_clicked_too_early(): StringResource = StringResource(
  "string:clicked_too_early",
  "clicked_too_early",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 485L, 49L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 545L, 69L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 485L, 57L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 442L, 49L),
  ),
)

public val Res.string.developer_contact: StringResource
  get() = LazySlots.developer_contact

/**
 * Polish clicked_too_early ends at 485 + 57 = 542, so this key starts at 543 in Polish and at 535
 * in German (485 + 49 + 1).
 */
internal fun build_developer_contact(): StringResource = StringResource(
  "string:developer_contact",
  "developer_contact",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 535L, 53L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 615L, 57L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 543L, 53L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 492L, 49L),
  ),
)

public val Res.string.draw: StringResource
  get() = LazySlots.draw

/**
 * German is 32 bytes, Japanese 28, Polish and default 20. Changing any one of these sizes moves
 * later offsets only in that language's file.
 */
internal fun build_draw(): StringResource = StringResource(
  "string:draw",
  "draw",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 589L, 32L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 673L, 28L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 597L, 20L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 542L, 20L),
  ),
)

public val Res.string.easy: StringResource
  get() = LazySlots.easy

/**
 * In the default file draw ends at 542 + 20 = 562, so easy starts at 563. Its 20 bytes end at 583,
 * and the next key starts at 584.
 */
internal fun build_easy(): StringResource = StringResource(
  "string:easy",
  "easy",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 622L, 24L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 702L, 20L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 618L, 20L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 563L, 20L),
  ),
)

/**
 * This key has the largest German and Japanese items in their files, shown in the builder below.
 */
public val Res.string.ensure_phone_vibrations_enabled: StringResource
  get() = LazySlots.ensure_phone_vibrations_enabled

/**
 * The German item (131 bytes) and the Japanese item (163 bytes) are the largest in their files.
 * German game_10_name therefore starts at 647 + 131 + 1 = 779.
 */
internal fun build_ensure_phone_vibrations_enabled(): StringResource = StringResource(
  "string:ensure_phone_vibrations_enabled",
  "ensure_phone_vibrations_enabled",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 647L, 131L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 723L, 163L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 639L, 107L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 584L, 87L),
  ),
)

/**
 * In this file and in every .cvr file, game_10 to game_16 come before game_1, matching the order
 * of the key strings.
 */
public val Res.string.game_10_name: StringResource
  get() = LazySlots.game_10_name

/**
 * The default item starts at 672, right after ensure_phone_vibrations_enabled ends at 584 + 87 =
 * 671.
 */
internal fun build_game_10_name(): StringResource = StringResource(
  "string:game_10_name",
  "game_10_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 779L, 40L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 887L, 36L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 747L, 36L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 672L, 40L),
  ),
)

public val Res.string.game_10_sub_name: StringResource
  get() = LazySlots.game_10_sub_name

/**
 * Name and sub-name items alternate. German game_10_name ends at 779 + 40 = 819, this item starts
 * at 820, and its 36 bytes end at 856, one before game_11_name at 857.
 */
internal fun build_game_10_sub_name(): StringResource = StringResource(
  "string:game_10_sub_name",
  "game_10_sub_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 820L, 36L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 924L, 32L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 784L, 36L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 713L, 36L),
  ),
)

public val Res.string.game_11_name: StringResource
  get() = LazySlots.game_11_name

/**
 * The Japanese item is 48 bytes, against 36 in German and default. Japanese game_11_sub_name
 * therefore starts at 957 + 48 + 1 = 1006.
 */
internal fun build_game_11_name(): StringResource = StringResource(
  "string:game_11_name",
  "game_11_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 857L, 36L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 957L, 48L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 821L, 40L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 750L, 36L),
  ),
)

public val Res.string.game_11_sub_name: StringResource
  get() = LazySlots.game_11_sub_name

/**
 * The Polish item spans 862 to 862 + 32 = 894, so Polish game_12_name starts at 895. A size off by
 * one here would make the read reach the byte after the entry or cut off its last byte.
 */
internal fun build_game_11_sub_name(): StringResource = StringResource(
  "string:game_11_sub_name",
  "game_11_sub_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 894L, 36L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1006L, 32L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 862L, 32L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 787L, 32L),
  ),
)

public val Res.string.game_12_name: StringResource
  get() = LazySlots.game_12_name

/**
 * German starts at 931 because game_11_sub_name ends at 894 + 36 = 930. German and default use 36
 * bytes; Japanese and Polish use 48 and 40.
 */
internal fun build_game_12_name(): StringResource = StringResource(
  "string:game_12_name",
  "game_12_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 931L, 36L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1039L, 48L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 895L, 40L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 820L, 36L),
  ),
)

public val Res.string.game_12_sub_name: StringResource
  get() = LazySlots.game_12_sub_name

/**
 * The German item ends at 968 + 32 = 1000, so German game_13_name starts at 1001.
 */
internal fun build_game_12_sub_name(): StringResource = StringResource(
  "string:game_12_sub_name",
  "game_12_sub_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 968L, 32L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1088L, 32L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 936L, 36L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 857L, 32L),
  ),
)

public val Res.string.game_13_name: StringResource
  get() = LazySlots.game_13_name

/**
 * Default starts at 857 + 32 + 1 = 890 and Japanese at 1088 + 32 + 1 = 1121, each one past the end
 * of game_12_sub_name in its own file.
 */
internal fun build_game_13_name(): StringResource = StringResource(
  "string:game_13_name",
  "game_13_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1001L, 36L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1121L, 48L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 973L, 40L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 890L, 36L),
  ),
)

public val Res.string.game_13_sub_name: StringResource
  get() = LazySlots.game_13_sub_name

/**
 * Polish starts at 1014 because Polish game_13_name runs 973 + 40 = 1013. German and Japanese are
 * 36 bytes, Polish and default 32.
 */
internal fun build_game_13_sub_name(): StringResource = StringResource(
  "string:game_13_sub_name",
  "game_13_sub_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1038L, 36L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1170L, 36L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1014L, 32L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 927L, 32L),
  ),
)

public val Res.string.game_14_name: StringResource
  get() = LazySlots.game_14_name

/**
 * German starts at 1038 + 36 + 1 = 1075 and Japanese at 1170 + 36 + 1 = 1207, each following
 * game_13_sub_name.
 */
internal fun build_game_14_name(): StringResource = StringResource(
  "string:game_14_name",
  "game_14_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1075L, 36L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1207L, 40L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1047L, 40L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 960L, 36L),
  ),
)

public val Res.string.game_14_sub_name: StringResource
  get() = LazySlots.game_14_sub_name

/**
 * The default item starts at 997, after game_14_name's default item ends at 960 + 36 = 996.
 */
internal fun build_game_14_sub_name(): StringResource = StringResource(
  "string:game_14_sub_name",
  "game_14_sub_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1112L, 36L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1248L, 32L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1088L, 32L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 997L, 32L),
  ),
)

public val Res.string.game_15_name: StringResource
  get() = LazySlots.game_15_name

/**
 * Japanese starts at 1281, one past the end of Japanese game_14_sub_name (1248 + 32 = 1280).
 */
internal fun build_game_15_name(): StringResource = StringResource(
  "string:game_15_name",
  "game_15_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1149L, 36L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1281L, 40L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1121L, 40L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1030L, 36L),
  ),
)

public val Res.string.game_15_sub_name: StringResource
  get() = LazySlots.game_15_sub_name

/**
 * Polish game_15_name ends at 1121 + 40 = 1161, so the Polish item here starts at 1162 with 36
 * bytes.
 */
internal fun build_game_15_sub_name(): StringResource = StringResource(
  "string:game_15_sub_name",
  "game_15_sub_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1186L, 32L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1322L, 32L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1162L, 36L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1067L, 32L),
  ),
)

public val Res.string.game_16_name: StringResource
  get() = LazySlots.game_16_name

/**
 * German starts at 1219, one past German game_15_sub_name (1186 + 32 = 1218).
 */
internal fun build_game_16_name(): StringResource = StringResource(
  "string:game_16_name",
  "game_16_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1219L, 36L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1355L, 40L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1199L, 40L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1100L, 36L),
  ),
)

public val Res.string.game_16_sub_name: StringResource
  get() = LazySlots.game_16_sub_name

/**
 * This default item spans 1137 to 1137 + 32 = 1169, and game_1_name's default item starts at 1170.
 * That is where the game_10 to game_16 block hands over to game_1.
 */
internal fun build_game_16_sub_name(): StringResource = StringResource(
  "string:game_16_sub_name",
  "game_16_sub_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1256L, 36L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1396L, 36L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1240L, 32L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1137L, 32L),
  ),
)

/**
 * Although numbered first, game_1 is placed after game_16 in every file.
 */
public val Res.string.game_1_name: StringResource
  get() = LazySlots.game_1_name

/**
 * German game_16_sub_name ends at 1256 + 36 = 1292, so this key starts at 1293. The sizes of 39
 * and 35 here differ from the 36 and 40 used in the game_10 block.
 */
internal fun build_game_1_name(): StringResource = StringResource(
  "string:game_1_name",
  "game_1_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1293L, 39L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1433L, 35L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1273L, 35L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1170L, 39L),
  ),
)

public val Res.string.game_1_sub_name: StringResource
  get() = LazySlots.game_1_sub_name

/**
 * All four items are 31 bytes. German starts at 1293 + 39 + 1 = 1333.
 */
internal fun build_game_1_sub_name(): StringResource = StringResource(
  "string:game_1_sub_name",
  "game_1_sub_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1333L, 31L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1469L, 31L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1309L, 31L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1210L, 31L),
  ),
)

public val Res.string.game_2_name: StringResource
  get() = LazySlots.game_2_name

/**
 * German starts at 1333 + 31 + 1 = 1365 and default at 1210 + 31 + 1 = 1242.
 */
internal fun build_game_2_name(): StringResource = StringResource(
  "string:game_2_name",
  "game_2_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1365L, 39L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1501L, 35L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1341L, 35L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1242L, 39L),
  ),
)

public val Res.string.game_2_sub_name: StringResource
  get() = LazySlots.game_2_sub_name

/**
 * Polish is 35 bytes while the other three are 31. It starts at 1341 + 35 + 1 = 1377.
 */
internal fun build_game_2_sub_name(): StringResource = StringResource(
  "string:game_2_sub_name",
  "game_2_sub_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1405L, 31L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1537L, 31L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1377L, 35L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1282L, 31L),
  ),
)

public val Res.string.game_3_name: StringResource
  get() = LazySlots.game_3_name

/**
 * German begins at 1405 + 31 + 1 = 1437. Polish begins at 1377 + 35 + 1 = 1413, so its larger
 * game_2_sub_name already shifts this key.
 */
internal fun build_game_3_name(): StringResource = StringResource(
  "string:game_3_name",
  "game_3_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1437L, 35L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1569L, 31L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1413L, 39L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1314L, 39L),
  ),
)

public val Res.string.game_3_sub_name: StringResource
  get() = LazySlots.game_3_sub_name

/**
 * Japanese starts at 1601, following game_3_name's Japanese item at 1569 + 31 = 1600.
 */
internal fun build_game_3_sub_name(): StringResource = StringResource(
  "string:game_3_sub_name",
  "game_3_sub_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1473L, 35L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1601L, 31L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1453L, 31L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1354L, 31L),
  ),
)

public val Res.string.game_4_name: StringResource
  get() = LazySlots.game_4_name

/**
 * The default item starts at 1386 because game_3_sub_name's default item ends at 1354 + 31 = 1385.
 */
internal fun build_game_4_name(): StringResource = StringResource(
  "string:game_4_name",
  "game_4_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1509L, 35L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1633L, 31L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1485L, 39L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1386L, 39L),
  ),
)

public val Res.string.game_4_sub_name: StringResource
  get() = LazySlots.game_4_sub_name

/**
 * German starts at 1509 + 35 + 1 = 1545. German and Japanese are 35 bytes; Polish and default are
 * 31.
 */
internal fun build_game_4_sub_name(): StringResource = StringResource(
  "string:game_4_sub_name",
  "game_4_sub_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1545L, 35L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1665L, 35L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1525L, 31L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1426L, 31L),
  ),
)

public val Res.string.game_5_name: StringResource
  get() = LazySlots.game_5_name

/**
 * Polish starts at 1557, one past Polish game_4_sub_name (1525 + 31 = 1556).
 */
internal fun build_game_5_name(): StringResource = StringResource(
  "string:game_5_name",
  "game_5_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1581L, 39L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1701L, 35L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1557L, 35L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1458L, 39L),
  ),
)

public val Res.string.game_5_sub_name: StringResource
  get() = LazySlots.game_5_sub_name

/**
 * Default starts at 1458 + 39 + 1 = 1498 and is 35 bytes, unlike the 31-byte default items of the
 * other game_1 to game_9 sub-names. The next default entry therefore starts at 1534.
 */
internal fun build_game_5_sub_name(): StringResource = StringResource(
  "string:game_5_sub_name",
  "game_5_sub_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1621L, 35L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1737L, 31L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1593L, 35L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1498L, 35L),
  ),
)

public val Res.string.game_6_name: StringResource
  get() = LazySlots.game_6_name

/**
 * Japanese starts at 1769, one past Japanese game_5_sub_name (1737 + 31 = 1768).
 */
internal fun build_game_6_name(): StringResource = StringResource(
  "string:game_6_name",
  "game_6_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1657L, 35L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1769L, 31L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1629L, 39L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1534L, 39L),
  ),
)

public val Res.string.game_6_sub_name: StringResource
  get() = LazySlots.game_6_sub_name

/**
 * German starts at 1657 + 35 + 1 = 1693 and is 35 bytes, ending at 1728.
 */
internal fun build_game_6_sub_name(): StringResource = StringResource(
  "string:game_6_sub_name",
  "game_6_sub_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1693L, 35L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1801L, 31L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1669L, 31L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1574L, 31L),
  ),
)

public val Res.string.game_7_name: StringResource
  get() = LazySlots.game_7_name

/**
 * Default starts at 1606, following the default game_6_sub_name at 1574 + 31 = 1605.
 */
internal fun build_game_7_name(): StringResource = StringResource(
  "string:game_7_name",
  "game_7_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1729L, 35L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1833L, 31L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1701L, 39L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1606L, 39L),
  ),
)

public val Res.string.game_7_sub_name: StringResource
  get() = LazySlots.game_7_sub_name

/**
 * Japanese starts at 1833 + 31 + 1 = 1865 and, at 35 bytes, is longer here than Polish and
 * default.
 */
internal fun build_game_7_sub_name(): StringResource = StringResource(
  "string:game_7_sub_name",
  "game_7_sub_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1765L, 35L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1865L, 35L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1741L, 31L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1646L, 31L),
  ),
)

public val Res.string.game_8_name: StringResource
  get() = LazySlots.game_8_name

/**
 * German starts at 1801 because German game_7_sub_name ends at 1765 + 35 = 1800.
 */
internal fun build_game_8_name(): StringResource = StringResource(
  "string:game_8_name",
  "game_8_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1801L, 39L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1901L, 35L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1773L, 35L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1678L, 39L),
  ),
)

public val Res.string.game_8_sub_name: StringResource
  get() = LazySlots.game_8_sub_name

/**
 * Polish starts at 1773 + 35 + 1 = 1809. All four items are 31 bytes.
 */
internal fun build_game_8_sub_name(): StringResource = StringResource(
  "string:game_8_sub_name",
  "game_8_sub_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1841L, 31L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1937L, 31L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1809L, 31L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1718L, 31L),
  ),
)

public val Res.string.game_9_name: StringResource
  get() = LazySlots.game_9_name

/**
 * Default starts at 1750, after the default game_8_sub_name ends at 1718 + 31 = 1749.
 */
internal fun build_game_9_name(): StringResource = StringResource(
  "string:game_9_name",
  "game_9_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1873L, 39L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 1969L, 35L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1841L, 35L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1750L, 39L),
  ),
)

public val Res.string.game_9_sub_name: StringResource
  get() = LazySlots.game_9_sub_name

/**
 * Japanese starts at 1969 + 35 + 1 = 2005. This is the last game entry before games_played in
 * every file.
 */
internal fun build_game_9_sub_name(): StringResource = StringResource(
  "string:game_9_sub_name",
  "game_9_sub_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1913L, 31L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 2005L, 31L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1877L, 35L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1790L, 31L),
  ),
)

/**
 * The games_played key is placed right after the game_9 entries in every file.
 */
public val Res.string.games_played: StringResource
  get() = LazySlots.games_played

/**
 * Default starts at 1822, one past the default game_9_sub_name (1790 + 31 = 1821).
 */
internal fun build_games_played(): StringResource = StringResource(
  "string:games_played",
  "games_played",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1945L, 44L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 2037L, 40L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1913L, 40L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1822L, 36L),
  ),
)

public val Res.string.get_pro: StringResource
  get() = LazySlots.get_pro

/**
 * German starts at 1945 + 44 + 1 = 1990. The Japanese item is 63 bytes, against 43 and 31
 * elsewhere.
 */
internal fun build_get_pro(): StringResource = StringResource(
  "string:get_pro",
  "get_pro",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 1990L, 43L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 2078L, 63L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1954L, 43L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1859L, 31L),
  ),
)

public val Res.string.green: StringResource
  get() = LazySlots.green

/**
 * Japanese starts at 2142 because Japanese get_pro ends at 2078 + 63 = 2141.
 */
internal fun build_green(): StringResource = StringResource(
  "string:green",
  "green",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2034L, 21L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 2142L, 17L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 1998L, 25L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1891L, 21L),
  ),
)

public val Res.string.group_1_name: StringResource
  get() = LazySlots.group_1_name

/**
 * Polish starts at 2024, one past Polish green (1998 + 25 = 2023).
 */
internal fun build_group_1_name(): StringResource = StringResource(
  "string:group_1_name",
  "group_1_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2056L, 44L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 2160L, 60L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2024L, 40L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1913L, 40L),
  ),
)

public val Res.string.group_2_name: StringResource
  get() = LazySlots.group_2_name

/**
 * Default starts at 1913 + 40 + 1 = 1954. All items except German (36) are 40 bytes.
 */
internal fun build_group_2_name(): StringResource = StringResource(
  "string:group_2_name",
  "group_2_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2101L, 36L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 2221L, 40L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2065L, 40L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1954L, 40L),
  ),
)

public val Res.string.group_3_name: StringResource
  get() = LazySlots.group_3_name

/**
 * Japanese starts at 2262, after Japanese group_2_name ends at 2221 + 40 = 2261.
 */
internal fun build_group_3_name(): StringResource = StringResource(
  "string:group_3_name",
  "group_3_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2138L, 40L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 2262L, 52L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2106L, 40L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 1995L, 40L),
  ),
)

public val Res.string.group_4_name: StringResource
  get() = LazySlots.group_4_name

/**
 * German starts at 2138 + 40 + 1 = 2179. The Japanese item here, 64 bytes, is the largest of the
 * group names.
 */
internal fun build_group_4_name(): StringResource = StringResource(
  "string:group_4_name",
  "group_4_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2179L, 44L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 2315L, 64L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2147L, 48L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2036L, 44L),
  ),
)

public val Res.string.group_5_name: StringResource
  get() = LazySlots.group_5_name

/**
 * Polish starts at 2196 because Polish group_4_name ends at 2147 + 48 = 2195.
 */
internal fun build_group_5_name(): StringResource = StringResource(
  "string:group_5_name",
  "group_5_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2224L, 36L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 2380L, 48L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2196L, 40L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2081L, 36L),
  ),
)

public val Res.string.group_6_name: StringResource
  get() = LazySlots.group_6_name

/**
 * Default starts at 2081 + 36 + 1 = 2118 and ends at 2154, just before hard at 2155.
 */
internal fun build_group_6_name(): StringResource = StringResource(
  "string:group_6_name",
  "group_6_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2261L, 36L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 2429L, 40L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2237L, 40L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2118L, 36L),
  ),
)

public val Res.string.hard: StringResource
  get() = LazySlots.hard

/**
 * German starts at 2298, one past German group_6_name (2261 + 36 = 2297).
 */
internal fun build_hard(): StringResource = StringResource(
  "string:hard",
  "hard",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2298L, 24L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 2470L, 24L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2278L, 20L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2155L, 20L),
  ),
)

public val Res.string.increase_audio_to_play: StringResource
  get() = LazySlots.increase_audio_to_play

/**
 * Japanese starts at 2470 + 24 + 1 = 2495. Every language has an item here, from 70 bytes
 * (default) to 98 (Japanese).
 */
internal fun build_increase_audio_to_play(): StringResource = StringResource(
  "string:increase_audio_to_play",
  "increase_audio_to_play",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2323L, 78L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 2495L, 98L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2299L, 86L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2176L, 70L),
  ),
)

public val Res.string.invite_a_friend: StringResource
  get() = LazySlots.invite_a_friend

/**
 * Default starts at 2247, after increase_audio_to_play's default item ends at 2176 + 70 = 2246.
 */
internal fun build_invite_a_friend(): StringResource = StringResource(
  "string:invite_a_friend",
  "invite_a_friend",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2402L, 43L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 2594L, 43L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2386L, 51L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2247L, 43L),
  ),
)

/**
 * Resolving this key for a Japanese or Polish locale uses the unqualified item at 2291, size 20,
 * because its builder has no ja or pl item.
 */
public val Res.string.left: StringResource
  get() = LazySlots.left

// Only German and default entries exist for this key.
internal fun build_left(): StringResource = StringResource(
  "string:left",
  "left",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2446L, 20L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2291L, 20L),
  ),
)

/**
 * The missing Japanese and Polish entries for left make this key follow invite_a_friend directly
 * in those two files.
 */
public val Res.string.manage_subscription: StringResource
  get() = LazySlots.manage_subscription

/**
 * Japanese and Polish have no left entry, so this key starts one past invite_a_friend: 2594 + 43 +
 * 1 = 2638 and 2386 + 51 + 1 = 2438. German starts after left instead, at 2446 + 20 + 1 = 2467.
 */
internal fun build_manage_subscription(): StringResource = StringResource(
  "string:manage_subscription",
  "manage_subscription",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2467L, 55L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 2638L, 75L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2438L, 59L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2312L, 55L),
  ),
)

public val Res.string.medium: StringResource
  get() = LazySlots.medium

/**
 * Default starts at 2368, one past the default manage_subscription (2312 + 55 = 2367).
 */
internal fun build_medium(): StringResource = StringResource(
  "string:medium",
  "medium",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2523L, 22L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 2714L, 22L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2498L, 26L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2368L, 22L),
  ),
)

public val Res.string.memz_name: StringResource
  get() = LazySlots.memz_name

/**
 * German starts at 2523 + 22 + 1 = 2546. German, Japanese and default are 53 bytes; Polish is 57.
 */
internal fun build_memz_name(): StringResource = StringResource(
  "string:memz_name",
  "memz_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2546L, 53L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 2737L, 53L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2525L, 57L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2391L, 53L),
  ),
)

public val Res.string.new_high_score: StringResource
  get() = LazySlots.new_high_score

/**
 * Japanese starts at 2791, after Japanese memz_name ends at 2737 + 53 = 2790.
 */
internal fun build_new_high_score(): StringResource = StringResource(
  "string:new_high_score",
  "new_high_score",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2600L, 42L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 2791L, 54L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2583L, 38L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2445L, 42L),
  ),
)

public val Res.string.no_best_score_yet: StringResource
  get() = LazySlots.no_best_score_yet

/**
 * Polish starts at 2583 + 38 + 1 = 2622 and is 57 bytes.
 */
internal fun build_no_best_score_yet(): StringResource = StringResource(
  "string:no_best_score_yet",
  "no_best_score_yet",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2643L, 61L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 2846L, 77L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2622L, 57L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2488L, 49L),
  ),
)

public val Res.string.no_games_played_yet: StringResource
  get() = LazySlots.no_games_played_yet

/**
 * Default starts at 2538 because the default no_best_score_yet ends at 2488 + 49 = 2537.
 */
internal fun build_no_games_played_yet(): StringResource = StringResource(
  "string:no_games_played_yet",
  "no_games_played_yet",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2705L, 63L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 2924L, 87L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2680L, 71L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2538L, 55L),
  ),
)

public val Res.string.ok: StringResource
  get() = LazySlots.ok

/**
 * All four items are 14 bytes. German starts at 2705 + 63 + 1 = 2769, one past
 * no_games_played_yet.
 */
internal fun build_ok(): StringResource = StringResource(
  "string:ok",
  "ok",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2769L, 14L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3012L, 14L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2752L, 14L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2594L, 14L),
  ),
)

public val Res.string.one_player: StringResource
  get() = LazySlots.one_player

/**
 * Japanese starts at 3027, after Japanese ok ends at 3012 + 14 = 3026.
 */
internal fun build_one_player(): StringResource = StringResource(
  "string:one_player",
  "one_player",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2784L, 30L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3027L, 42L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2767L, 30L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2609L, 30L),
  ),
)

public val Res.string.open_source_licenses: StringResource
  get() = LazySlots.open_source_licenses

/**
 * Default starts at 2609 + 30 + 1 = 2640. German, Polish and default items are 56 bytes each.
 */
internal fun build_open_source_licenses(): StringResource = StringResource(
  "string:open_source_licenses",
  "open_source_licenses",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2815L, 56L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3070L, 76L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2798L, 56L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2640L, 56L),
  ),
)

public val Res.string.orange: StringResource
  get() = LazySlots.orange

/**
 * Polish starts at 2855, one past Polish open_source_licenses (2798 + 56 = 2854).
 */
internal fun build_orange(): StringResource = StringResource(
  "string:orange",
  "orange",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2872L, 22L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3147L, 30L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2855L, 34L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2697L, 22L),
  ),
)

public val Res.string.oss_licences: StringResource
  get() = LazySlots.oss_licences

/**
 * German starts at 2872 + 22 + 1 = 2895. The item after this one in every file is
 * points_up_to_this_point, not points.
 */
internal fun build_oss_licences(): StringResource = StringResource(
  "string:oss_licences",
  "oss_licences",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2895L, 36L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3178L, 44L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2890L, 36L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2720L, 36L),
  ),
)

/**
 * Points is declared before points_up_to_this_point, but its bytes come after that key in every
 * file, so its offsets depend on the later declaration's sizes.
 */
public val Res.string.points: StringResource
  get() = LazySlots.points

/**
 * Each item starts one past points_up_to_this_point in the same file: German 2932 + 55 + 1 = 2988,
 * Japanese 3223 + 67 + 1 = 3291, Polish 2927 + 63 + 1 = 2991, default 2757 + 63 + 1 = 2821.
 */
internal fun build_points(): StringResource = StringResource(
  "string:points",
  "points",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2988L, 22L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3291L, 30L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2991L, 22L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2821L, 22L),
  ),
)

public val Res.string.points_up_to_this_point: StringResource
  get() = LazySlots.points_up_to_this_point

/**
 * This key follows oss_licences directly in every file: 2895 + 36 + 1 = 2932 in German and 2720 +
 * 36 + 1 = 2757 in the default file. Growing one of its items moves points in that file.
 */
internal fun build_points_up_to_this_point(): StringResource = StringResource(
  "string:points_up_to_this_point",
  "points_up_to_this_point",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2932L, 55L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3223L, 67L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 2927L, 63L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2757L, 63L),
  ),
)

public val Res.string.privacy_policy: StringResource
  get() = LazySlots.privacy_policy

/**
 * In translated files this key follows points directly (German 2988 + 22 + 1 = 3011). In the
 * default file it comes after privacy_policy_link, at 2844 + 91 + 1 = 2936.
 */
internal fun build_privacy_policy(): StringResource = StringResource(
  "string:privacy_policy",
  "privacy_policy",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3011L, 50L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3322L, 62L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3014L, 50L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2936L, 42L),
  ),
)

/**
 * Only the default file carries this key, so its text is the same in every locale.
 */
public val Res.string.privacy_policy_link: StringResource
  get() = LazySlots.privacy_policy_link

/**
 * The single unqualified item starts at 2821 + 22 + 1 = 2844 in the default file and is 91 bytes,
 * so the default privacy_policy starts after it at 2936.
 */
internal fun build_privacy_policy_link(): StringResource = StringResource(
  "string:privacy_policy_link",
  "privacy_policy_link",
  setOf(
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2844L, 91L),
  ),
)

public val Res.string.privacy_settings: StringResource
  get() = LazySlots.privacy_settings

/**
 * German starts at 3011 + 50 + 1 = 3062 and default at 2936 + 42 + 1 = 2979.
 */
internal fun build_privacy_settings(): StringResource = StringResource(
  "string:privacy_settings",
  "privacy_settings",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3062L, 56L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3385L, 56L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3065L, 56L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 2979L, 48L),
  ),
)

public val Res.string.rank: StringResource
  get() = LazySlots.rank

/**
 * Japanese starts at 3442, one past Japanese privacy_settings (3385 + 56 = 3441).
 */
internal fun build_rank(): StringResource = StringResource(
  "string:rank",
  "rank",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3119L, 20L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3442L, 20L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3122L, 24L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3028L, 20L),
  ),
)

public val Res.string.red: StringResource
  get() = LazySlots.red

/**
 * Polish starts at 3122 + 24 + 1 = 3147. Polish is 23 bytes; the other three are 15.
 */
internal fun build_red(): StringResource = StringResource(
  "string:red",
  "red",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3140L, 15L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3463L, 15L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3147L, 23L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3049L, 15L),
  ),
)

public val Res.string.review_app: StringResource
  get() = LazySlots.review_app

/**
 * Default starts at 3065, after the default red ends at 3049 + 15 = 3064.
 */
internal fun build_review_app(): StringResource = StringResource(
  "string:review_app",
  "review_app",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3156L, 46L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3479L, 74L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3171L, 50L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3065L, 42L),
  ),
)

public val Res.string.round: StringResource
  get() = LazySlots.round

/**
 * German starts at 3203, one past the German entry of the previous key (3156 + 46 = 3202).
 */
internal fun build_round(): StringResource = StringResource(
  "string:round",
  "round",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3203L, 21L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3554L, 29L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3222L, 21L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3108L, 21L),
  ),
)

public val Res.string.select_mode: StringResource
  get() = LazySlots.select_mode

/**
 * Japanese starts at 3554 + 29 + 1 = 3584. German and Japanese are 43 bytes; Polish and default
 * are 35.
 */
internal fun build_select_mode(): StringResource = StringResource(
  "string:select_mode",
  "select_mode",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3225L, 43L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3584L, 43L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3244L, 35L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3130L, 35L),
  ),
)

public val Res.string.settings: StringResource
  get() = LazySlots.settings

/**
 * Polish starts at 3280, after Polish select_mode ends at 3244 + 35 = 3279.
 */
internal fun build_settings(): StringResource = StringResource(
  "string:settings",
  "settings",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3269L, 36L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3628L, 24L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3280L, 32L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3166L, 28L),
  ),
)

public val Res.string.share_the_app: StringResource
  get() = LazySlots.share_the_app

/**
 * Default starts at 3166 + 28 + 1 = 3195. Polish, at 53 bytes, is the longest of the four items.
 */
internal fun build_share_the_app(): StringResource = StringResource(
  "string:share_the_app",
  "share_the_app",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3306L, 37L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3653L, 45L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3313L, 53L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3195L, 41L),
  ),
)

public val Res.string.silver: StringResource
  get() = LazySlots.silver

/**
 * German starts at 3344, one past German share_the_app (3306 + 37 = 3343).
 */
internal fun build_silver(): StringResource = StringResource(
  "string:silver",
  "silver",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3344L, 22L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3699L, 18L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3367L, 26L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3237L, 22L),
  ),
)

public val Res.string.stats: StringResource
  get() = LazySlots.stats

/**
 * Japanese starts at 3699 + 18 + 1 = 3718. In translated files tap follows next; in the default
 * file support_mail does.
 */
internal fun build_stats(): StringResource = StringResource(
  "string:stats",
  "stats",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3367L, 29L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3718L, 21L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3394L, 29L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3260L, 21L),
  ),
)

/**
 * Only the default file has this key, so every locale resolves to the same item.
 */
public val Res.string.support_mail: StringResource
  get() = LazySlots.support_mail

/**
 * The only item starts at 3260 + 21 + 1 = 3282, right after the default stats, and is 44 bytes,
 * ending at 3326.
 */
internal fun build_support_mail(): StringResource = StringResource(
  "string:support_mail",
  "support_mail",
  setOf(
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3282L, 44L),
  ),
)

public val Res.string.tap: StringResource
  get() = LazySlots.tap

/**
 * Polish starts at 3394 + 29 + 1 = 3424, directly after stats. Default starts at 3327, after
 * support_mail.
 */
internal fun build_tap(): StringResource = StringResource(
  "string:tap",
  "tap",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3397L, 19L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3740L, 23L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3424L, 23L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3327L, 15L),
  ),
)

/**
 * In the default file the later-declared terms_of_service_link is placed before this key.
 */
public val Res.string.terms_of_service: StringResource
  get() = LazySlots.terms_of_service

/**
 * German starts at 3397 + 19 + 1 = 3417 and Japanese at 3740 + 23 + 1 = 3764. The default item
 * starts at 3437, after terms_of_service_link ends at 3343 + 93 = 3436.
 */
internal fun build_terms_of_service(): StringResource = StringResource(
  "string:terms_of_service",
  "terms_of_service",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3417L, 52L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3764L, 40L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3448L, 52L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3437L, 48L),
  ),
)

/**
 * Only the default file has this key, so its text is the same in every locale.
 */
public val Res.string.terms_of_service_link: StringResource
  get() = LazySlots.terms_of_service_link

/**
 * The single item starts at 3343, one past the default tap (3327 + 15 = 3342). At 93 bytes it is
 * the largest default item in this file.
 */
internal fun build_terms_of_service_link(): StringResource = StringResource(
  "string:terms_of_service_link",
  "terms_of_service_link",
  setOf(
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3343L, 93L),
  ),
)

public val Res.string.thank_you_for_getting_pro: StringResource
  get() = LazySlots.thank_you_for_getting_pro

/**
 * Japanese starts at 3764 + 40 + 1 = 3805 and default at 3437 + 48 + 1 = 3486. The four items
 * range from 73 to 105 bytes.
 */
internal fun build_thank_you_for_getting_pro(): StringResource = StringResource(
  "string:thank_you_for_getting_pro",
  "thank_you_for_getting_pro",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3470L, 85L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3805L, 105L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3501L, 77L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3486L, 73L),
  ),
)

public val Res.string.time: StringResource
  get() = LazySlots.time

/**
 * German starts at 3556, one past German thank_you_for_getting_pro (3470 + 85 = 3555).
 */
internal fun build_time(): StringResource = StringResource(
  "string:time",
  "time",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3556L, 20L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3911L, 20L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3579L, 20L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3560L, 20L),
  ),
)

public val Res.string.too_fast: StringResource
  get() = LazySlots.too_fast

/**
 * Default starts at 3560 + 20 + 1 = 3581. Polish and default are 28 bytes; German and Japanese are
 * 32.
 */
internal fun build_too_fast(): StringResource = StringResource(
  "string:too_fast",
  "too_fast",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3577L, 32L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3932L, 32L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3600L, 28L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3581L, 28L),
  ),
)

public val Res.string.too_late: StringResource
  get() = LazySlots.too_late

/**
 * Polish starts at 3629, after Polish too_fast ends at 3600 + 28 = 3628.
 */
internal fun build_too_late(): StringResource = StringResource(
  "string:too_late",
  "too_late",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3610L, 28L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3965L, 32L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3629L, 32L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3610L, 28L),
  ),
)

public val Res.string.two_players: StringResource
  get() = LazySlots.two_players

/**
 * Japanese starts at 3965 + 32 + 1 = 3998. German and default both sit at 3639 with 31 bytes
 * because their preceding entries end at the same byte, 3638.
 */
internal fun build_two_players(): StringResource = StringResource(
  "string:two_players",
  "two_players",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3639L, 31L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 3998L, 43L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3662L, 31L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3639L, 31L),
  ),
)

public val Res.string.violet: StringResource
  get() = LazySlots.violet

/**
 * German and default both start at 3671 (3639 + 31 + 1). German is 26 bytes and default 22, so the
 * two files diverge again from the next key.
 */
internal fun build_violet(): StringResource = StringResource(
  "string:violet",
  "violet",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3671L, 26L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 4042L, 18L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3694L, 26L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3671L, 22L),
  ),
)

public val Res.string.wait_for_a_sound: StringResource
  get() = LazySlots.wait_for_a_sound

/**
 * Polish starts at 3694 + 26 + 1 = 3721. German is 56 bytes; Polish and default are 48.
 */
internal fun build_wait_for_a_sound(): StringResource = StringResource(
  "string:wait_for_a_sound",
  "wait_for_a_sound",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3698L, 56L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 4061L, 60L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3721L, 48L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3694L, 48L),
  ),
)

public val Res.string.wait_for_a_vibration: StringResource
  get() = LazySlots.wait_for_a_vibration

/**
 * Default starts at 3743, one past the default wait_for_a_sound (3694 + 48 = 3742).
 */
internal fun build_wait_for_a_vibration(): StringResource = StringResource(
  "string:wait_for_a_vibration",
  "wait_for_a_vibration",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3755L, 60L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 4122L, 68L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3770L, 56L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3743L, 56L),
  ),
)

public val Res.string.wait_for_green: StringResource
  get() = LazySlots.wait_for_green

/**
 * Japanese starts at 4122 + 68 + 1 = 4191. German and default are 42 bytes; Polish is 46.
 */
internal fun build_wait_for_green(): StringResource = StringResource(
  "string:wait_for_green",
  "wait_for_green",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3816L, 42L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 4191L, 58L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3827L, 46L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3800L, 42L),
  ),
)

public val Res.string.wait_for_next_round: StringResource
  get() = LazySlots.wait_for_next_round

/**
 * German starts at 3859, after German wait_for_green ends at 3816 + 42 = 3858.
 */
internal fun build_wait_for_next_round(): StringResource = StringResource(
  "string:wait_for_next_round",
  "wait_for_next_round",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3859L, 67L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 4250L, 83L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3874L, 67L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3843L, 59L),
  ),
)

public val Res.string.waiting_for_other_player: StringResource
  get() = LazySlots.waiting_for_other_player

/**
 * Polish starts at 3874 + 67 + 1 = 3942. German and Polish are both 72 bytes.
 */
internal fun build_waiting_for_other_player(): StringResource = StringResource(
  "string:waiting_for_other_player",
  "waiting_for_other_player",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3927L, 72L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 4334L, 88L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3942L, 72L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3903L, 64L),
  ),
)

public val Res.string.wrong_answer: StringResource
  get() = LazySlots.wrong_answer

/**
 * Default starts at 3968, one past the default waiting_for_other_player (3903 + 64 = 3967).
 */
internal fun build_wrong_answer(): StringResource = StringResource(
  "string:wrong_answer",
  "wrong_answer",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 4000L, 40L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 4423L, 44L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 4015L, 40L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 3968L, 36L),
  ),
)

/**
 * Only the default file has this key, so the same text is used in every locale.
 */
public val Res.string.x: StringResource
  get() = LazySlots.x

/**
 * The single item starts at 3968 + 36 + 1 = 4005 and is 13 bytes, ending at 4018. Translated files
 * skip it, so German yellow follows wrong_answer directly.
 */
internal fun build_x(): StringResource = StringResource(
  "string:x",
  "x",
  setOf(
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 4005L, 13L),
  ),
)

public val Res.string.yellow: StringResource
  get() = LazySlots.yellow

/**
 * German starts at 4000 + 40 + 1 = 4041, right after wrong_answer. Default starts at 4019, after
 * the 13-byte x entry.
 */
internal fun build_yellow(): StringResource = StringResource(
  "string:yellow",
  "yellow",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 4041L, 22L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 4468L, 18L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 4056L, 26L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 4019L, 22L),
  ),
)

public val Res.string.you_are_already_subscribed: StringResource
  get() = LazySlots.you_are_already_subscribed

/**
 * Japanese starts at 4487, one past Japanese yellow (4468 + 18 = 4486). Polish and default are 66
 * bytes each.
 */
internal fun build_you_are_already_subscribed(): StringResource = StringResource(
  "string:you_are_already_subscribed",
  "you_are_already_subscribed",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 4064L, 58L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 4487L, 82L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 4083L, 66L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 4042L, 66L),
  ),
)

public val Res.string.you_lost: StringResource
  get() = LazySlots.you_lost

/**
 * Polish starts at 4083 + 66 + 1 = 4150. German and Japanese are 40 bytes; Polish is 32 and
 * default 28.
 */
internal fun build_you_lost(): StringResource = StringResource(
  "string:you_lost",
  "you_lost",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 4123L, 40L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 4570L, 40L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 4150L, 32L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 4109L, 28L),
  ),
)

/**
 * As with every getter here, the value comes only from the LazySlots member with the same name.
 */
public val Res.string.you_won: StringResource
  get() = LazySlots.you_won

/**
 * Default starts at 4109 + 28 + 1 = 4138 and ends at 4165, German at 4164 + 39 = 4203. This is the
 * last entry in every file.
 */
internal fun build_you_won(): StringResource = StringResource(
  "string:you_won",
  "you_won",
  setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/rtap.composeapp.generated.resources/values-de/strings.commonMain.cvr", 4164L, 39L),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/rtap.composeapp.generated.resources/values-ja/strings.commonMain.cvr", 4611L, 43L),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/rtap.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 4183L, 31L),
    ResourceItem(emptySet(), "composeResources/rtap.composeapp.generated.resources/values/strings.commonMain.cvr", 4138L, 27L),
  ),
)
