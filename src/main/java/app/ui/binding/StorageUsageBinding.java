/*
 * Gives typed references to the view_storage layout, whose top view is a ConstraintLayout holding
 * a barrier, three guidelines, a StorageUsageProgressView and three text labels. inflate builds
 * the layout and hands its root to bind; bind can also wrap a hierarchy inflated elsewhere. bind
 * resolves eight required children in a fixed order and creates the binding only when all eight
 * are found. A missing view ends the lookups and raises a NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.menu.settings.download.view.StorageUsageProgressView;

/**
 * topGuideline comes from R.id.storageTopGuideline and middleGuideline from R.id.innerGuideline,
 * so field names do not match the IDs for those two.
 */
public final class StorageUsageBinding implements ViewBinding {
    private final ConstraintLayout root;

    /**
     * Barriers and guidelines only position other views, yet each is required here: removing one
     * from the layout makes bind throw.
     */
    public final Barrier barrier;

    public final Guideline topGuideline;

    public final Guideline middleGuideline;

    public final Guideline bottomGuideline;

    /**
     * A custom view; the layout must use exactly this class or a subclass, or the typed lookup
     * fails with ClassCastException.
     */
    public final StorageUsageProgressView storageProgress;

    public final TextView usedLabel;

    public final TextView freeLabel;

    public final TextView totalLabel;

    /**
     * Private, so only bind creates instances, and only with views it has already found.
     */
    private StorageUsageBinding(ConstraintLayout root, Barrier barrier, Guideline topGuideline,
            Guideline middleGuideline, Guideline bottomGuideline,
            StorageUsageProgressView storageProgress, TextView usedLabel, TextView freeLabel,
            TextView totalLabel) {
        this.root = root;
        this.barrier = barrier;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.storageProgress = storageProgress;
        this.usedLabel = usedLabel;
        this.freeLabel = freeLabel;
        this.totalLabel = totalLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static StorageUsageBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends the search.
        int id;
        // id takes each ID just before its lookup so that a break leaves the failed one in place.
        // If storageProgress is absent, for example, the four layout helpers are found, id ends as
        // R.id.storageProgress, and the three labels are never searched.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.storageTopGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = R.id.innerGuideline;
            Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
            if (middleGuideline == null) {
                break missingId;
            }

            id = R.id.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.storageProgress;
            StorageUsageProgressView storageProgress = ViewBindings.findChildViewById(rootView, id);
            if (storageProgress == null) {
                break missingId;
            }

            id = R.id.usedLabel;
            TextView usedLabel = ViewBindings.findChildViewById(rootView, id);
            if (usedLabel == null) {
                break missingId;
            }

            id = R.id.freeLabel;
            TextView freeLabel = ViewBindings.findChildViewById(rootView, id);
            if (freeLabel == null) {
                break missingId;
            }

            id = R.id.totalLabel;
            TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalLabel == null) {
                break missingId;
            }

            // Reached only when all eight views exist. The cast comes last, so a root of another
            // type throws ClassCastException rather than the missing-view message.
            return new StorageUsageBinding((ConstraintLayout) rootView, barrier, topGuideline,
                    middleGuideline, bottomGuideline, storageProgress, usedLabel, freeLabel,
                    totalLabel);
        }
        // Reached only through a break; getResourceName supplies the readable ID name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * If attachToParent is true, parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static StorageUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root for that parent
        // without adding it; attaching happens below only on request.
        View root = inflater.inflate(R.layout.view_storage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws with the root already attached.
        return bind(root);
    }
}
