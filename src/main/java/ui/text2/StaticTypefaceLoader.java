/*
 * A TypefaceLoader that ignores the requested font, weight and style and always returns the single
 * Typeface it was built with.
 */
package ui.text2;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.A_2;

public final class StaticTypefaceLoader implements TypefaceLoader {
    private final Typeface typeface;

    public StaticTypefaceLoader(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public Typeface loadTypeface(A_2 font, int weight, int style) {
        return typeface;
    }
}
