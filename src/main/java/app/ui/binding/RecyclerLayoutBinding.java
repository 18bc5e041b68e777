/*
 * Wraps recycler_layout, whose root is itself the AvocadedEpoxyRecyclerView, so root and
 * recyclerView refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding implements ViewBinding {
    private final AvocadedEpoxyRecyclerView root;
    public final AvocadedEpoxyRecyclerView recyclerView;

    private RecyclerLayoutBinding(AvocadedEpoxyRecyclerView root, AvocadedEpoxyRecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    /**
     * No child lookup is needed; a null view raises a NullPointerException with the message
     * rootView, and a view of another type fails the cast.
     */
    public static RecyclerLayoutBinding bind(View rootView) {
        if (rootView != null) {
            AvocadedEpoxyRecyclerView avocadedEpoxyRecyclerView = (AvocadedEpoxyRecyclerView) rootView;
            return new RecyclerLayoutBinding(avocadedEpoxyRecyclerView, avocadedEpoxyRecyclerView);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Inflates unattached and adds the view to parent only when asked, so bind gets the recycler
     * itself; parent must be non-null if attachToRoot is true.
     */
    public static RecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.recycler_layout, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public AvocadedEpoxyRecyclerView getRoot() {
        return this.root;
    }
}
