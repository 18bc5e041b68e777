/*
 * Turns a tap on a clickable span into an accessibility action: onClick packs this span's id into
 * a fresh Bundle and passes the stored action id and that bundle to the delegate's performAction.
 */
package app.accessibility.spans;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {
    private final ShareActionEvent delegate;
    private final int spanId;
    private final int actionId;

    public AccessibleClickableSpan(
            int spanId,
            ShareActionEvent delegate,
            int actionId
    ) {
        this.spanId = spanId;
        this.delegate = delegate;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View widget) {
        Bundle arguments = new Bundle();

        // The delegate reads the span id back under this exact key, so both sides must use the
        // same string.
        arguments.putInt(
                "ACCESSIBILITY_CLICKABLE_SPAN_ID",
                spanId
        );

        delegate.performAction(actionId, arguments);
    }
}
