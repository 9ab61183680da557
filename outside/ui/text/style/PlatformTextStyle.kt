/*
 * Wraps an optional PlatformParagraphStyle. The span style argument is dropped, so equality, hash
 * and string form depend only on paragraphStyle.
 */
package ui.text.style

class PlatformTextStyle(spanStyle: SpanStyle?, val paragraphStyle: PlatformParagraphStyle?) {
    // The span style passed in is not kept; it always reads as null.
    val spanStyle: SpanStyle?
        get() = null

    /**
     * The resulting paragraph style has emojiSupportMatch set to Default.
     */
    constructor(includeFontPadding: Boolean) : this(
        spanStyle = null,
        paragraphStyle = PlatformParagraphStyle(includeFontPadding),
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlatformTextStyle) {
            return false
        }
        if (paragraphStyle != other.paragraphStyle) {
            return false
        }
        // Both sides always read null here, so this check never fails.
        if (spanStyle != other.spanStyle) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return paragraphStyle?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PlatformTextStyle(" +
            "spanStyle=$spanStyle, " +
            "paragraphSyle=$paragraphStyle" +
            ")"
    }
}
