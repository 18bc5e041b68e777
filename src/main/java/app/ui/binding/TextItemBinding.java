/*
 * Gives typed access to a LinearLayout item root and its single required TextView, and can first
 * inflate the text_item layout itself. The root is also exposed as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;

public final class TextItemBinding implements ViewBinding {
    /**
     * The root itself, assigned in bind from the cast rootView, so it is the same object getRoot
     * returns.
     */
    public final LinearLayout contentLayout;
    private final LinearLayout rootView;
    public final TextView textView;

    private TextItemBinding(LinearLayout rootView, LinearLayout contentLayout, TextView textView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The parent is passed to the inflater with attachToRoot false, so it can supply layout
     * params. The root is added by hand only when attachToParent is true, and then parent must not
     * be null.
     */
    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextItemBinding bind(View rootView) {
        // The root is cast before the child lookup, so a root that is not a LinearLayout throws
        // ClassCastException before a missing textView is reported.
        LinearLayout contentLayout = (LinearLayout) rootView;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
        if (textView == null) {
            // The only required child, so the message names R.id.textView directly without a
            // running id.
            String missingId = rootView.getResources().getResourceName(R.id.textView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TextItemBinding((LinearLayout) rootView, contentLayout, textView);
    }
}
