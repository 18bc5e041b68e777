/*
 * A font loader contract that returns a Typeface for a given font, weight and style.
 */
package ui.text2;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.A_2;
import androidx.compose.ui.text.font.T;

public interface TypefaceLoader extends T {
    Typeface loadTypeface(A_2 font, int weight, int style);
}
