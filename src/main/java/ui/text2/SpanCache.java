/*
 * Memoizes Android spans for text annotations in three weak-keyed maps. Repeated lookups with an
 * equal annotation return the same span instance, and entries can be dropped once the key is no
 * longer strongly referenced. Each getter checks its own map, builds a span on a miss and stores
 * it before returning.
 */
package ui.text2;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.UrlAnnotation;

import java.util.WeakHashMap;

public final class SpanCache {
    private final WeakHashMap clickableSpans = new WeakHashMap<>();
    private final WeakHashMap urlAnnotationSpans = new WeakHashMap<>();
    private final WeakHashMap linkUrlSpans = new WeakHashMap<>();

    public final ClickableSpan getClickableSpan(AnnotatedString.Range linkAnnotation) {
        // Despite its name, linkUrlSpans is the map this getter owns. Each of the three maps
        // serves exactly one getter.
        ClickableSpan clickableSpan = (ClickableSpan) this.linkUrlSpans.get(linkAnnotation);
        if (clickableSpan == null) {
            // The range's item is cast to LinkAnnotation, so a range holding any other type fails
            // with ClassCastException.
            clickableSpan = new LinkClickableSpan((LinkAnnotation) linkAnnotation.g());
            this.linkUrlSpans.put(linkAnnotation, clickableSpan);
        }
        return clickableSpan;
    }

    public final URLSpan getUrlSpan(AnnotatedString.Range urlAnnotation) {
        URLSpan urlSpan = (URLSpan) this.urlAnnotationSpans.get(urlAnnotation);
        if (urlSpan == null) {
            // Expects the item to be a LinkAnnotation.Url and builds the URLSpan from a string
            // read from it.
            urlSpan = new URLSpan(((LinkAnnotation.Url) urlAnnotation.g()).c());
            this.urlAnnotationSpans.put(urlAnnotation, urlSpan);
        }
        return urlSpan;
    }

    public final URLSpan getLinkUrlSpan(UrlAnnotation linkUrlAnnotation) {
        // This getter stores its spans in the map named clickableSpans, keyed by UrlAnnotation.
        URLSpan linkUrlSpan = (URLSpan) this.clickableSpans.get(linkUrlAnnotation);
        if (linkUrlSpan == null) {
            linkUrlSpan = new URLSpan(linkUrlAnnotation.a());
            this.clickableSpans.put(linkUrlAnnotation, linkUrlSpan);
        }
        return linkUrlSpan;
    }
}
