/*
 * Gives typed references to the views of the selection_panel layout, whose top view is a
 * ConstraintLayout. inflate builds that layout and passes its root to bind; bind can also be
 * called directly on a hierarchy inflated elsewhere. bind looks up seventeen required children by
 * resource ID, in a fixed order, and builds the binding through the private constructor only when
 * every one is found. The first missing view stops the lookups and produces a NullPointerException
 * that names its ID, so callers never receive a binding with null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;

/**
 * Three field names differ from their IDs: titleView comes from R.id.panelTitleView, subtitleView
 * from R.id.panelSubtitleView and captionView from R.id.panelCaptionView. The other fields use IDs
 * of the same name.
 */
public final class ContentPanelBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; its type has to match the layout's top view, because bind
     * casts to ConstraintLayout.
     */
    private final ConstraintLayout root;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final LinearLayoutCompat firstRow;

    public final LinearLayoutCompat secondRow;

    public final LinearLayoutCompat thirdRow;

    /**
     * Declared as AppCompatButton, so the view with R.id.actionButton in this layout must be that
     * class or a subclass. The generic lookup otherwise fails with ClassCastException.
     */
    public final AppCompatButton actionButton;

    public final ConstraintLayout headerLayout;

    public final FrameLayout contentFrame;

    public final LinearLayout footerLayout;

    public final AppCompatTextView leftLabel;

    public final AppCompatTextView rightLabel;

    /**
     * A plain ProgressBar. This class only finds the view and changes neither its visibility nor
     * its progress.
     */
    public final ProgressBar loadingIndicator;

    public final LinearLayoutCompat statusRow;

    /**
     * Typed as the framework TextView rather than AppCompatTextView, unlike the other labels.
     * Changing its widget class in the layout to one outside TextView's hierarchy breaks bind.
     */
    public final TextView messageView;

    /**
     * A Space is still a required view here: removing it from the layout makes bind throw, even
     * though it draws nothing.
     */
    public final Space spacer;

    public final AppCompatTextView captionView;

    public final AppCompatImageView iconView;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ContentPanelBinding(ConstraintLayout root, AppCompatTextView titleView,
            AppCompatTextView subtitleView, LinearLayoutCompat firstRow,
            LinearLayoutCompat secondRow, LinearLayoutCompat thirdRow,
            AppCompatButton actionButton, ConstraintLayout headerLayout, FrameLayout contentFrame,
            LinearLayout footerLayout, AppCompatTextView leftLabel, AppCompatTextView rightLabel,
            ProgressBar loadingIndicator, LinearLayoutCompat statusRow, TextView messageView,
            Space spacer, AppCompatTextView captionView, AppCompatImageView iconView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.contentFrame = contentFrame;
        this.footerLayout = footerLayout;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.loadingIndicator = loadingIndicator;
        this.statusRow = statusRow;
        this.messageView = messageView;
        this.spacer = spacer;
        this.captionView = captionView;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * rootView has to be the selection_panel top view itself, not an ancestor of it, since the
     * constructor call casts it to ConstraintLayout.
     */
    @NonNull
    public static ContentPanelBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends the search.
        int id;
        // Assigning id before every lookup lets one shared error path report whichever view
        // failed. For example, if only spacer is missing, the fifteen lookups before it succeed,
        // the break leaves id equal to R.id.spacer, and captionView and iconView are never
        // searched.
        missingId: {
            id = R.id.panelTitleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.panelSubtitleView;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.firstRow;
            LinearLayoutCompat firstRow = ViewBindings.findChildViewById(rootView, id);
            if (firstRow == null) {
                break missingId;
            }

            id = R.id.secondRow;
            LinearLayoutCompat secondRow = ViewBindings.findChildViewById(rootView, id);
            if (secondRow == null) {
                break missingId;
            }

            id = R.id.thirdRow;
            LinearLayoutCompat thirdRow = ViewBindings.findChildViewById(rootView, id);
            if (thirdRow == null) {
                break missingId;
            }

            id = R.id.actionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.contentFrame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.leftLabel;
            AppCompatTextView leftLabel = ViewBindings.findChildViewById(rootView, id);
            if (leftLabel == null) {
                break missingId;
            }

            id = R.id.rightLabel;
            AppCompatTextView rightLabel = ViewBindings.findChildViewById(rootView, id);
            if (rightLabel == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.statusRow;
            LinearLayoutCompat statusRow = ViewBindings.findChildViewById(rootView, id);
            if (statusRow == null) {
                break missingId;
            }

            id = R.id.messageView;
            TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.panelCaptionView;
            AppCompatTextView captionView = ViewBindings.findChildViewById(rootView, id);
            if (captionView == null) {
                break missingId;
            }

            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the cast of rootView happens
            // last, so a root of another type throws ClassCastException instead of the
            // missing-view message.
            return new ContentPanelBinding((ConstraintLayout) rootView, titleView, subtitleView,
                    firstRow, secondRow, thirdRow, actionButton, headerLayout, contentFrame,
                    footerLayout, leftLabel, rightLabel, loadingIndicator, statusRow, messageView,
                    spacer, captionView, iconView);
        }
        // Reached only by a break. getResourceName converts the numeric id into the full resource
        // name so the message shows which view is absent. Only the first missing view, in lookup
        // order, appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * attachToParent true with a null parent makes parent.addView throw NullPointerException, so a
     * parent is required whenever attaching is requested.
     */
    @NonNull
    public static ContentPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create matching layout params; attachToRoot is
        // false and attaching is done separately below.
        View root = inflater.inflate(R.layout.selection_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a failed lookup leaves the inflated root
        // already added to parent.
        return bind(root);
    }
}
