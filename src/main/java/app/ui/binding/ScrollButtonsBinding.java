/*
 * Gives typed references to a layout whose top view is a NestedScrollView holding a divider, body
 * text, an icon, two buttons, an optional button row and two titles. bind is the only way to
 * create an instance; it looks up seven required children by ID plus one optional row. It builds
 * the binding only when every required view exists and otherwise throws a NullPointerException
 * naming the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;

/**
 * iconView comes from R.id.scrollIconView, titleView from R.id.scrollTitleView, subtitleView from
 * R.id.scrollSubtitleView and divider from R.id.scrollDivider.
 */
public final class ScrollButtonsBinding implements ViewBinding {
    private final NestedScrollView root;

    public final View divider;

    public final TextView bodyText;

    public final ImageView iconView;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    /**
     * This is the only field that may be null. Callers must check it before use, since bind stores
     * whatever the lookup returned.
     */
    public final LinearLayout buttonRow;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    /**
     * Private, so bind is the only caller; every argument except buttonRow is guaranteed non-null.
     */
    private ScrollButtonsBinding(NestedScrollView root, View divider, TextView bodyText,
            ImageView iconView, MaterialButton primaryButton, MaterialButton secondaryButton,
            LinearLayout buttonRow, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        this.root = root;
        this.divider = divider;
        this.bodyText = bodyText;
        this.iconView = iconView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonRow = buttonRow;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ScrollButtonsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends the search.
        int id;
        // Each required lookup first stores its ID in id, so a break reports that view. If both
        // secondaryButton and titleView are missing, only R.id.secondaryButton is reported.
        missingId: {
            id = R.id.scrollDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.bodyText;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.scrollIconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.primaryButton;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // Not required; may be null.
            LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, R.id.buttonRow);

            id = R.id.scrollTitleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.scrollSubtitleView;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // Reached once the seven required views are found, whether or not buttonRow exists.
            // Casting rootView requires a NestedScrollView root and throws ClassCastException
            // otherwise.
            return new ScrollButtonsBinding((NestedScrollView) rootView, divider, bodyText,
                    iconView, primaryButton, secondaryButton, buttonRow, titleView, subtitleView);
        }
        // Reached only through a break. The resource name makes the message readable; only the
        // first missing required view is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
