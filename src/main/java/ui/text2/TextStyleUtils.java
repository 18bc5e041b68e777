/*
 * Helpers for text styles. The first builds a TypefaceFamilyImpl from its inputs. The second
 * decides from a style's platform paragraph settings whether fallback is needed. The third maps a
 * Compose text-direction value to an integer code and resolves Default or Unspecified from the
 * first locale or the system default.
 */
package ui.text2;

import app.bidi.LocaleDirections;
import app.fonts.FontResolver;
import app.graphics.lerp.TextDirections;
import app.intl.LocaleList;
import app.textlayout.PlatformTextStyle;
import app.textlayout.TextStyle2;
import app.textlayout.TypefaceFamily;

import androidx.compose.ui.text.h_2;

import java.util.List;
import java.util.Locale;

public abstract class TextStyleUtils {
    public static final TypefaceFamily createFontFamily(String typefaceName,
            TextStyle2 textStyle,
            List fonts,
            List fallbackFonts,
            FontResolver platformFontLoader,
            androidx.compose.ui.text.font.i_2.b_2 resolveResult) {
        // resolveResult is passed before platformFontLoader, the reverse of this method's
        // parameter order.
        return new TypefaceFamilyImpl(typefaceName, textStyle, fonts, fallbackFonts, resolveResult, platformFontLoader);
    }

    public static final boolean requiresFallback(TextStyle2 textStyle) {
        return checkFallback(textStyle);
    }

    private static final boolean checkFallback(TextStyle2 textStyle) {
        PlatformTextStyle platformTextStyle = textStyle.getPlatformStyle();
        // lineBreak stays null when there is no platform style or no paragraph style, and that
        // case counts as needing fallback.
        h_2 lineBreak = null;
        if (platformTextStyle != null) {
            androidx.compose.ui.text.s paragraphStyle = platformTextStyle.getParagraphStyle();
            if (paragraphStyle != null) {
                lineBreak = h_2.d(paragraphStyle.b());
            }
        }
        int simple = h_2.b.c();
        if (lineBreak != null) {
            // Returns false only when a line-break value exists and equals the one held in simple;
            // every other case returns true.
            return !h_2.g(lineBreak.j(), simple);
        }
        return true;
    }

    /**
     * Ltr maps to 2, Rtl to 3, Content to 0 and ContentOrLtr to 1. Default and Unspecified are
     * decided by locale, and any other value throws IllegalStateException.
     */
    public static final int resolveTextDirection(int textDirection, LocaleList localeList) {
        TextDirections.Companion companion = TextDirections.companion;
        if (TextDirections.matches(textDirection, companion.getLtr())) {
            return 2;
        }
        if (TextDirections.matches(textDirection, companion.getRtl())) {
            return 3;
        }
        if (TextDirections.matches(textDirection, companion.getContent())) {
            return 0;
        }
        if (TextDirections.matches(textDirection, companion.getContentOrLtr())) {
            return 1;
        }
        if (!TextDirections.matches(textDirection, companion.getDefault())
                && !TextDirections.matches(textDirection, companion.getUnspecified())) {
            throw new IllegalStateException("Invalid TextDirection.");
        }

        Locale locale;
        if (localeList != null) {
            // Only the first locale in the list is consulted. If it converts to null, the system
            // default locale is used instead.
            locale = localeList.get(0).toLocale();
            if (locale == null) {
                locale = Locale.getDefault();
            }
        } else {
            locale = Locale.getDefault();
        }

        // A directionality of 1 gives 3, as Rtl does; 0 and any other result give 2, as Ltr does.
        switch (LocaleDirections.getDirectionality(locale)) {
            case 0:
                return 2;
            case 1:
                return 3;
            default:
                return 2;
        }
    }
}
