package app.textlayout

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.style.ResolvedTextDirection
import geometry.Rect
import unit.PackedSize

/**
 * Pairs a layout input with its measured paragraphs and the packed size they were laid out in. For
 * example, size = (300L shl 32) or 40L unpacks to width 300 and height 40.
 */
class TextLayoutResult(
    val layoutInput: TextLayoutInput,
    val multiParagraph: MultiParagraph,
    val size: Long
) {
    // The width is packed into the upper 32 bits of size.
    val didOverflowWidth get() = (size shr 32).toInt() < multiParagraph.H()

    // The height is packed into the lower 32 bits of size.
    val didOverflowHeight get() = multiParagraph.i() ||
            (size and 0xffffffffL).toInt() < multiParagraph.k()

    /**
     * True when either width or height overflows. Both checks are getters, so they are recomputed
     * on every read.
     */
    val hasVisualOverflow: Boolean get() = didOverflowWidth || didOverflowHeight

    /**
     * firstBaseline, lastBaseline and placeholderRects are read once at construction. copy()
     * recomputes them from the same multiParagraph.
     */
    val firstBaseline: Float = multiParagraph.j()

    val lastBaseline: Float = multiParagraph.n()

    val placeholderRects: List<Rect?> = multiParagraph.F()

    /**
     * Returns the line count of this [TextLayoutResult].
     */
    val lineCount: Int
        get() = multiParagraph.p()

    /**
     * Returns the end offset of the given [lineIndex].
     */
    fun getLineEnd(
        lineIndex: Int,
        visibleEnd: Boolean = false
    ): Int = multiParagraph.q(lineIndex, visibleEnd)

    /**
     * Returns modifed copy of this [TextLayoutResult] overriding the given [layoutInput] or
     * [size].
     */
    fun copy(
        layoutInput: TextLayoutInput = this.layoutInput,
        size: Long = this.size
    ) = TextLayoutResult(
        layoutInput = layoutInput,
        multiParagraph = multiParagraph,
        size = size
    )

    /**
     * Returns the word boundary at the given [offset].
     */
    fun getWordBoundary(offset: Int): Long {
        return multiParagraph.I(offset)
    }

    /**
     * Returns a Path that contains the outline of text characters in the given range.
     */
    fun getPathForRange(start: Int, end: Int): Path {
        return multiParagraph.D(start, end)
    }

    /**
     * Returns the direction of the paragraph at the given [lineIndex].
     */
    fun getParagraphDirection(lineIndex: Int): ResolvedTextDirection =
        multiParagraph.B(lineIndex)

    /**
     * Returns the direction of the text at the given [offset].
     */
    fun getBidiRunDirection(offset: Int): ResolvedTextDirection =
        multiParagraph.f(offset)

    /**
     * Returns the horizontal position of the cursor at the given [offset].
     */
    fun getHorizontalPosition(offset: Int, usePrimaryDirection: Boolean): Float =
        multiParagraph.l(offset, usePrimaryDirection)

    /**
     * Returns the cursor rect at the given offset. Offset is the index of character in the text.
     *
     * @param offset a character offset in the text to get the cursor rect at.
     */
    fun getCursorRect(offset: Int): Rect =
        multiParagraph.h(offset)

    /**
     * Returns the bounding box as a [Rect] of the character.
     *
     * @param offset a character offset in the text to get the bounding box of
     */
    fun getBoundingBox(offset: Int): Rect = multiParagraph.g(offset)

    /**
     * Returns the paragraph left boundary for the given line.
     *
     * @param lineIndex a 0 based line index
     */
    fun getLineLeft(lineIndex: Int): Float = multiParagraph.y(lineIndex)

    /**
     * Returns the paragraph right boundary for the given line.
     *
     * @param lineIndex a 0 based line index
     */
    fun getLineRight(lineIndex: Int): Float = multiParagraph.o(lineIndex)

    /**
     * Returns the top y coordinate of the given line.
     *
     * @param lineIndex a 0 based line index
     */
    fun getLineTop(lineIndex: Int): Float = multiParagraph.v(lineIndex)

    /**
     * Returns the bottom y coordinate of the given line.
     *
     * @param lineIndex a 0 based line index
     */
    fun getLineBottom(lineIndex: Int): Float = multiParagraph.w(lineIndex)

    /**
     * Returns start offset of the given [lineIndex].
     */
    fun getLineStart(lineIndex: Int): Int = multiParagraph.x(lineIndex)

    /**
     * Returns the index of line that contains [offset].
     */
    fun getLineForOffset(offset: Int): Int = multiParagraph.s(offset)

    /**
     * Returns the index of line that contains [vertical] position.
     */
    fun getLineForVerticalPosition(vertical: Float): Int =
        multiParagraph.t(vertical)

    /**
     * The offset to the character which is located at the given [position] in this text layout result.
     */
    fun getOffsetForPosition(position: Long): Int = multiParagraph.A(position)

    /**
     * size is printed through PackedSize rather than as the raw Long.
     */
    override fun toString(): String {
        return "TextLayoutResult(layoutInput=$layoutInput, " +
                "multiParagraph=$multiParagraph, " +
                "size=${PackedSize.asString(size)}, " +
                "firstBaseline=$firstBaseline, " +
                "lastBaseline=$lastBaseline, " +
                "placeholderRects=$placeholderRects" +
                ")"
    }

    /**
     * Two results are equal only when input, paragraphs, size, both baselines and placeholder
     * rects all match. size is compared through PackedSize.areEqual instead of as a plain Long.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TextLayoutResult) return false

        if (layoutInput != other.layoutInput) return false
        if (multiParagraph != other.multiParagraph) return false
        if (!PackedSize.areEqual(size, other.size)) return false
        if (firstBaseline != other.firstBaseline) return false
        if (lastBaseline != other.lastBaseline) return false
        if (placeholderRects != other.placeholderRects) return false

        return true
    }

    /**
     * Hashes the same six fields that equals compares, so equal results always produce the same
     * hash.
     */
    override fun hashCode(): Int {
        var result = layoutInput.hashCode()
        result = 31 * result + multiParagraph.hashCode()
        result = 31 * result + PackedSize.hash(size)
        result = 31 * result + firstBaseline.hashCode()
        result = 31 * result + lastBaseline.hashCode()
        result = 31 * result + placeholderRects.hashCode()
        return result
    }
}
