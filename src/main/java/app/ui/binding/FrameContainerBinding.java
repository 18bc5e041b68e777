/*
 * Gives typed access to a FrameLayout root and a nested ProgressBarBinding built from its
 * innerBinding child. The root is also exposed as frameContent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;

public final class FrameContainerBinding implements ViewBinding {
    public final FrameLayout frameContent;
    public final ProgressBarBinding innerBinding;
    private final FrameLayout rootView;

    private FrameContainerBinding(FrameLayout rootView, FrameLayout frameContent, ProgressBarBinding innerBinding) {
        this.rootView = rootView;
        this.frameContent = frameContent;
        this.innerBinding = innerBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FrameContainerBinding bind(View rootView) {
        // The root is cast before the child lookup, so a root that is not a FrameLayout throws
        // ClassCastException before a missing innerBinding would be reported.
        FrameLayout frameContent = (FrameLayout) rootView;
        // With only one required child, no running id is needed, and the throw names
        // R.id.innerBinding directly.
        View innerView = ViewBindings.findChildViewById(rootView, R.id.innerBinding);
        if (innerView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.innerBinding);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The found child is handed to the nested bind, so any lookups and failures inside it
        // happen within that call.
        ProgressBarBinding innerBinding = ProgressBarBinding.bind(innerView);
        return new FrameContainerBinding((FrameLayout) rootView, frameContent, innerBinding);
    }
}
