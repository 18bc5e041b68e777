package app.text

import com.ixdezo.android.core.objects.PopcornText

/**
 * Takes limit first so that text can default; PopcornText itself takes text first.
 */
fun create(limit: Int, text: String = ""): PopcornText = PopcornText(text, limit)

fun String.fromText(limit: Int?) = PopcornText(this, limit)
