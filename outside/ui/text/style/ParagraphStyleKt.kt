/*
 * Merges paragraph styles and fills in their defaults. copyParagraphStyle does the work behind
 * ParagraphStyle.merge: each incoming value wins unless it is Unspecified or null, in which case
 * the style's own value stays, and platform styles go through mergePlatformStyle. When no incoming
 * value would change anything, the same instance is returned. resolveParagraphStyleDefaults turns
 * a merged style into one with concrete values, taking text direction from resolveTextDirection
 * with the layout direction.
 */
package ui.text.style

import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

/**
 * Because this is itself Unspecified, resolving defaults leaves an unspecified line height as it
 * is.
 */
private val defaultLineHeight = TextUnit.Unspecified

/**
 * Returns [style] with the given values merged in. Unspecified or null values keep the
 * style's own, and [style] itself is returned when nothing would change.
 */
internal fun copyParagraphStyle(
    style: ParagraphStyle,
    textAlign: TextAlign,
    textDirection: TextDirection,
    lineHeight: TextUnit,
    textIndent: TextIndent?,
    platformStyle: PlatformParagraphStyle?,
    lineHeightStyle: LineHeightStyle?,
    lineBreak: LineBreak,
    hyphens: Hyphens,
    textMotion: TextMotion?,
): ParagraphStyle {
    // Fast path: each incoming value is either a no-op (Unspecified or null) or equal to the
    // current one, so a rebuilt style would be equal anyway; for example, merging ParagraphStyle()
    // into any style returns that very instance.
    if ((textAlign == TextAlign.Unspecified || textAlign == style.textAlign) &&
        (lineHeight.isUnspecified || lineHeight == style.lineHeight) &&
        (textIndent == null || textIndent == style.textIndent) &&
        (textDirection == TextDirection.Unspecified || textDirection == style.textDirection) &&
        (platformStyle == null || platformStyle == style.platformStyle) &&
        (lineHeightStyle == null || lineHeightStyle == style.lineHeightStyle) &&
        (lineBreak == LineBreak.Unspecified || lineBreak == style.lineBreak) &&
        (hyphens == Hyphens.Unspecified || hyphens == style.hyphens) &&
        (textMotion == null || textMotion == style.textMotion)
    ) {
        return style
    }
    // Incoming values override field by field; for example, a style with Center merged with
    // Unspecified keeps Center, while merging End gives End.
    return ParagraphStyle(
        textAlign = if (textAlign == TextAlign.Unspecified) {
            style.textAlign
        } else {
            textAlign
        },
        textDirection = if (textDirection != TextDirection.Unspecified) {
            textDirection
        } else {
            style.textDirection
        },
        lineHeight = if (lineHeight.isUnspecified) style.lineHeight else lineHeight,
        textIndent = textIndent ?: style.textIndent,
        platformStyle = mergePlatformStyle(style, platformStyle),
        lineHeightStyle = lineHeightStyle ?: style.lineHeightStyle,
        lineBreak = if (lineBreak != LineBreak.Unspecified) lineBreak else style.lineBreak,
        hyphens = if (hyphens != Hyphens.Unspecified) hyphens else style.hyphens,
        textMotion = textMotion ?: style.textMotion,
    )
}

/**
 * If either side is null the other is used; if both are set, PlatformParagraphStyle.merge decides,
 * and it returns the incoming one.
 */
private fun mergePlatformStyle(
    style: ParagraphStyle,
    platformStyle: PlatformParagraphStyle?,
): PlatformParagraphStyle? {
    return if (style.platformStyle == null) {
        platformStyle
    } else {
        if (platformStyle == null) {
            style.platformStyle
        } else {
            style.platformStyle.merge(platformStyle)
        }
    }
}

/**
 * Construct a ParagraphStyle by filling default values based on given layout direction.
 */
internal fun ParagraphStyle.resolveParagraphStyleDefaults(
    direction: LayoutDirection,
): ParagraphStyle {

    // Every unspecified or null field gets a concrete value (Start, Simple, None, TextIndent.None,
    // TextMotion.Static), while platformStyle and lineHeightStyle pass through and may stay null.
    return ParagraphStyle(
        textAlign = when (textAlign) {
            TextAlign.Unspecified -> TextAlign.Start
            else -> textAlign
        },
        textDirection = resolveTextDirection(direction, textDirection),
        lineHeight = when (lineHeight.isUnspecified) {
            true -> defaultLineHeight
            else -> lineHeight
        },
        textIndent = textIndent ?: TextIndent.None,
        platformStyle = platformStyle,
        lineHeightStyle = lineHeightStyle,
        lineBreak = when (lineBreak) {
            LineBreak.Unspecified -> LineBreak.Simple
            else -> lineBreak
        },
        hyphens = when (hyphens) {
            Hyphens.Unspecified -> Hyphens.None
            else -> hyphens
        },
        textMotion = textMotion ?: TextMotion.Static,
    )
}
