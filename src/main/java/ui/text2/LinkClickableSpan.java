/*
 * An Android clickable span that forwards a click to the LinkHandler attached to a Compose
 * LinkAnnotation, with the annotation itself as the argument.
 */
package ui.text2;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.ui.text.LinkAnnotation;

import app.textlayout.LinkHandler;

final class LinkClickableSpan extends ClickableSpan {
    private final LinkAnnotation linkAnnotation;

    public LinkClickableSpan(LinkAnnotation linkAnnotation) {
        this.linkAnnotation = linkAnnotation;
    }

    @Override
    public void onClick(View view) {
        LinkHandler linkHandler = this.linkAnnotation.a();
        // When the annotation supplies no handler, a click does nothing.
        if (linkHandler != null) {
            linkHandler.onLinkClick(this.linkAnnotation);
        }
    }
}
