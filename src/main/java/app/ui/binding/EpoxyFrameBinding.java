/*
 * Gives typed access to a FrameLayout root that holds an Epoxy recycler view and an included state
 * layout. The included layout is wrapped in its own EmptyStateBinding2, which this binding holds
 * as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ixdezo.android_avocado.R;

public final class EpoxyFrameBinding implements ViewBinding {
    /**
     * The nested binding built from the child with id state_essential; that child's own views are
     * reached through it.
     */
    public final EmptyStateBinding2 includedBinding;
    public final EpoxyRecyclerView recyclerView;
    private final FrameLayout rootView;

    private EpoxyFrameBinding(FrameLayout rootView, EpoxyRecyclerView recyclerView, EmptyStateBinding2 includedBinding) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static EpoxyFrameBinding bind(View rootView) {
        int id = R.id.recyclerView;
        EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.state_essential;
            // The included view is found as a plain View and handed to EmptyStateBinding2.bind.
            // Any exception that call throws leaves this method unchanged, instead of going
            // through the throw below.
            View stateView = ViewBindings.findChildViewById(rootView, R.id.state_essential);
            if (stateView != null) {
                EmptyStateBinding2 includedBinding = EmptyStateBinding2.bind(stateView);
                return new EpoxyFrameBinding((FrameLayout) rootView, recyclerView, includedBinding);
            }
        }
        // id names recyclerView if that lookup failed, or state_essential if the included view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
