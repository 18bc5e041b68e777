/*
 * A singleton that wraps a Typeface in a TypefaceSpan. That TypefaceSpan constructor needs Android
 * API level 28 or later.
 */
package ui.text2;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

final class SpanFactory {
    public static final SpanFactory instance = new SpanFactory();

    private SpanFactory() {
    }

    public final TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
