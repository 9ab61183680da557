package ui.text.style

import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

/**
 * Paragraph level styling of text.
 *
 * @param textAlign The alignment for paragraph.
 * @param textDirection The text direction for this paragraph.
 * @param lineHeight The line height for this paragraph.
 * @param textIndent The indentation for the paragraph.
 * @param platformStyle Platform specific [ParagraphStyle] parameters.
 * @param lineHeightStyle The line height related parameters for the paragraph.
 * @param lineBreak The line breaking configuration for the text.
 * @param hyphens The hyphenation configuration for the text.
 */
data class ParagraphStyle(
    val textAlign: TextAlign = TextAlign.Unspecified,
    val textDirection: TextDirection = TextDirection.Unspecified,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val textIndent: TextIndent? = null,
    val platformStyle: PlatformParagraphStyle? = null,
    val lineHeightStyle: LineHeightStyle? = null,
    val lineBreak: LineBreak = LineBreak.Unspecified,
    val hyphens: Hyphens = Hyphens.Unspecified,
    val textMotion: TextMotion? = null,
) {
    /**
     * Unspecified is exempt because it is a marker, not a size. Any specified value, sp or em,
     * must be zero or more, so ParagraphStyle(lineHeight = (-1).sp) throws IllegalStateException.
     */
    init {
        if (lineHeight != TextUnit.Unspecified) {
            check(lineHeight.value >= 0f) { "lineHeight can't be negative (${lineHeight.value})" }
        }
    }

    /**
     * Merge two paragraph styles.
     * As a special case, paragraph style may be merged with null value.
     *
     * @param other other [ParagraphStyle] to be merge with
     */
    fun merge(
        other: ParagraphStyle?,
    ): ParagraphStyle {
        // Return this instance if other is null because nothing to be merged.
        if (other == null) return this

        // Fields from other win wherever they are specified or non-null. Unspecified or null
        // fields keep this style's own value. If nothing would change, the same instance comes
        // back and no new style is allocated.
        return copyParagraphStyle(
            style = this,
            textAlign = other.textAlign,
            textDirection = other.textDirection,
            lineHeight = other.lineHeight,
            textIndent = other.textIndent,
            platformStyle = other.platformStyle,
            lineHeightStyle = other.lineHeightStyle,
            lineBreak = other.lineBreak,
            hyphens = other.hyphens,
            textMotion = other.textMotion,
        )
    }
}
