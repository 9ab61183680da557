/*
 * Computes caret x-positions for an Android text Layout whose text mixes left-to-right and
 * right-to-left runs, and supplies the per-paragraph java.text.Bidi analysis behind them. At
 * construction the text is split at '\n' into paragraph end offsets. Paragraph indices, used by
 * findLineIndex, getLineStartOffset, isRtlLine and getLineBidi, refer to those offsets, while
 * layout line numbers come from the Layout. For an offset on a line boundary, getCursorX finds its
 * paragraph, cuts a line-level Bidi from the cached paragraph Bidi and picks an edge of the
 * neighbouring visual run. Bidi results are computed lazily and never invalidated.
 */
package text.layout

import android.text.Layout
import android.text.TextUtils
import java.text.Bidi
import kotlin.math.min

internal class LayoutBidiHelper(private val layout: Layout) {

    // region Fields

    private val lineEnds = mutableListOf<Int>().also { list ->
        var end = 0
        // Each entry is the offset just past a '\n', and the last entry is the text length.
        // "ab\ncd" gives [3, 5], "ab\n" gives [3] and empty text gives [0], so the list is never
        // empty.
        do {
            end = layout.text.indexOf('\n', end)
            if (end < 0) end = layout.text.length else end++
            list.add(end)
        } while (end < layout.text.length)
    }

    /**
     * Slot i holds paragraph i's Bidi. Because a stored null is a valid result, bidiComputed
     * records whether the slot was already filled.
     */
    private val bidiCache = MutableList<Bidi?>(lineEnds.size) { null }
    private val bidiComputed = BooleanArray(lineEnds.size)
    private val lineCount = lineEnds.size
    /**
     * Reusable char buffer for getLineBidi, which may be larger than the paragraph copied into it.
     */
    private var scratchChars: CharArray? = null

    /**
     * Characters that skipTrailingSpaces trims: space, newline and the listed Unicode space
     * characters, with U+2007 excluded.
     */
    fun isWhitespace(c: Char): Boolean =
        c == ' ' || c == '\n' || c == '\u1680' || (c in '\u2000'..'\u200a' && c != '\u2007') || c == '\u205f' || c == '\u3000'

    // endregion

    // region Public API

    fun getLineBidi(line: Int): Bidi? {
        // A cached null means the paragraph needs no reordering or resolves to a single direction
        // run.
        if (bidiComputed[line]) return bidiCache[line]

        val start = if (line == 0) 0 else lineEnds[line - 1]
        val end = lineEnds[line]
        val lineLen = end - start

        var chars = scratchChars
        if (chars == null || chars.size < lineLen) {
            chars = CharArray(lineLen)
        }
        TextUtils.getChars(layout.text, start, end, chars, 0)

        // A Bidi is built only when the text requires it, using the paragraph's layout direction
        // as the base. A result with one run is stored as null.
        val bidi = if (Bidi.requiresBidi(chars, 0, lineLen)) {
            val dir = if (isRtlLine(line)) Bidi.DIRECTION_RIGHT_TO_LEFT else Bidi.DIRECTION_LEFT_TO_RIGHT
            Bidi(chars, 0, null, 0, lineLen, dir).takeUnless { it.runCount == 1 }
        } else null

        bidiCache[line] = bidi
        bidiComputed[line] = true
        // When a Bidi was built, the array passed to it is not kept as scratch: a freshly
        // allocated array is dropped in favour of the previous buffer, and if the buffer itself
        // was used, scratch becomes null.
        if (bidi != null) chars = if (chars === scratchChars) null else scratchChars
        scratchChars = chars
        return bidi
    }

    fun getCursorX(offset: Int, usePrimaryHorizontal: Boolean, useBidi: Boolean): Float {
        if (!useBidi) return horizontalPosition(offset, usePrimaryHorizontal)

        val line = findLine(layout, offset, useBidi)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        // Only offsets exactly at a line's start or end, other than the ends of the text, take the
        // bidi path.
        if (offset != lineStart && offset != lineEnd) return horizontalPosition(offset, usePrimaryHorizontal)
        if (offset == 0 || offset == layout.text.length) return horizontalPosition(offset, usePrimaryHorizontal)

        val index = findLineIndex(offset, useBidi)
        var lineIsRtl = isRtlLine(index)
        val lineVisEnd = skipTrailingSpaces(lineEnd, lineStart)
        // Bidi offsets are relative to the paragraph start, and trailing whitespace is left out of
        // the line-level analysis.
        val bidiBase = getLineStartOffset(index)
        val bidiStart = lineStart - bidiBase
        val bidiEnd = lineVisEnd - bidiBase

        val lineBidi = getLineBidi(index)?.createLineBidi(bidiStart, bidiEnd)

        // With a single direction run the cursor sits at one of the line edges
        if (lineBidi == null || lineBidi.runCount == 1) {
            val rtlCharAt = layout.isRtlCharAt(lineStart)
            // The direction is inverted when the primary position is requested or when it matches
            // the first character's direction. A start offset then lands on the left edge only if
            // the result is RTL, and an end offset lands on the opposite edge.
            if (usePrimaryHorizontal || lineIsRtl == rtlCharAt) lineIsRtl = !lineIsRtl
            val atLeft = if (offset == lineStart) lineIsRtl else !lineIsRtl
            return if (atLeft) layout.getLineLeft(line) else layout.getLineRight(line)
        }

        val runCount = lineBidi.runCount
        // Runs carry absolute text offsets, and odd levels mark RTL. reorderVisually then puts the
        // runs in left-to-right visual order.
        val runs = Array(runCount) { i ->
            BidiRun(lineBidi.getRunStart(i) + lineStart, lineBidi.getRunLimit(i) + lineStart, lineBidi.getRunLevel(i) % 2 == 1)
        }
        val levels = ByteArray(runCount) { lineBidi.getRunLevel(it).toByte() }
        Bidi.reorderVisually(levels, 0, runs, 0, runCount)

        // At a line start, the caret goes to the line's left or right edge if the run there is
        // visually first or last. Otherwise it goes to the start of the visual neighbour on the
        // side given by the possibly flipped direction.
        if (offset == lineStart) {
            val runIdx = runs.indexOfFirst { it.start == offset }
            val run = runs[runIdx]
            if (usePrimaryHorizontal || lineIsRtl == run.isRtl) lineIsRtl = !lineIsRtl
            if (runIdx == 0 && lineIsRtl) return layout.getLineLeft(line)
            if (runIdx == runs.lastIndex && !lineIsRtl) return layout.getLineRight(line)
            if (lineIsRtl) return layout.getPrimaryHorizontal(runs[runIdx - 1].start)
            return layout.getPrimaryHorizontal(runs[runIdx + 1].start)
        }

        // An end offset past the visible end is trimmed so that it matches a run end. The
        // neighbouring run's end then gives the position.
        val searchOffset = if (offset <= lineVisEnd) offset else skipTrailingSpaces(offset, lineStart)
        val runIdx = runs.indexOfFirst { it.end == searchOffset }
        val run = runs[runIdx]
        if (!usePrimaryHorizontal && lineIsRtl != run.isRtl) lineIsRtl = !lineIsRtl
        if (runIdx == 0 && lineIsRtl) return layout.getLineLeft(line)
        if (runIdx == runs.lastIndex && !lineIsRtl) return layout.getLineRight(line)
        if (lineIsRtl) return layout.getPrimaryHorizontal(runs[runIdx - 1].end)
        return layout.getPrimaryHorizontal(runs[runIdx + 1].end)
    }

    fun getLineVisibleEnd(line: Int): Int = skipTrailingSpaces(layout.getLineEnd(line), layout.getLineStart(line))

    fun findLineIndex(offset: Int, resolveBoundary: Boolean): Int {
        // An offset equal to a paragraph end counts toward the next paragraph, unless
        // resolveBoundary is set. With ends [3, 5], offset 1 gives 0 and offset 4 gives 1, while
        // offset 3 gives 1, or 0 when resolving.
        var line = lineEnds.binarySearch(offset)
        line = if (line < 0) -(line + 1) else line + 1
        if (resolveBoundary && line > 0 && offset == lineEnds[line - 1]) return line - 1
        return line
    }

    fun getLineStartOffset(line: Int): Int = if (line == 0) 0 else lineEnds[line - 1]

    /**
     * Takes the Layout paragraph direction of the layout line holding the paragraph's first
     * offset.
     */
    fun isRtlLine(line: Int): Boolean {
        val paragraph = layout.getLineForOffset(getLineStartOffset(line))
        return layout.getParagraphDirection(paragraph) == Layout.DIR_RIGHT_TO_LEFT
    }

    // endregion

    // region Private helpers

    private fun horizontalPosition(offset: Int, usePrimary: Boolean): Float {
        val line = layout.getLineForOffset(offset)
        // Clamps the offset to the end of the layout line found for it.
        val clampedOffset = min(offset, layout.getLineEnd(line))
        return if (usePrimary) layout.getPrimaryHorizontal(clampedOffset) else layout.getSecondaryHorizontal(clampedOffset)
    }

    private fun skipTrailingSpaces(end: Int, start: Int): Int {
        var pos = end
        // Never moves before start, so an all-whitespace line returns start.
        while (pos > start && isWhitespace(layout.text[pos - 1])) pos--
        return pos
    }

    // endregion

    // region Inner types

    private data class BidiRun(val start: Int, val end: Int, val isRtl: Boolean)

    // endregion
}
