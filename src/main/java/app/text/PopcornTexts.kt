package app.text

import com.ixdezo.android.core.objects.PopcornText

/**
 * Takes limit first so that text can default; PopcornText itself takes text first.
 */
fun create(limit: Int, text: String = ""): PopcornText = PopcornText(text, limit)

fun String.fromText(limit: Int?) = PopcornText(this, limit)

/**
 * The factories under the name the screens call them by.
 */
object PopcornTexts {
    /** A text shown from its string resource, with no text of its own. */
    fun createWithDefaultText(textRes: Int): PopcornText = create(textRes)

    fun create(textRes: Int, text: String): PopcornText = app.text.create(textRes, text)
}
