package app.text2

import app.io.Buffer2
import java.io.EOFException
import ranges.RandomRanges

// The buffer counts as text when none of its first 16 code points is a non-whitespace control character.
fun Buffer2.isPlainText(): Boolean = try {
    val prefix = Buffer2()
    // Only the first 64 bytes at most are copied and examined, so large buffers cost the same to
    // check.
    copyTo(prefix, 0L, RandomRanges.coerceAtMost(size, 64))
    repeat(16) {
        // Shorter content is judged only on the code points it holds.
        if (prefix.exhausted()) return@repeat
        val codePoint = prefix.readUtf8CodePoint()

        if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
            return false
        }
    }
    true
} catch (e: EOFException) {
    false
}
