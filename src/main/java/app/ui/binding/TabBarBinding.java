/*
 * Gives typed access to a ConstraintLayout root's two required children, a TabLayout and a footer
 * LinearLayoutCompat, and fails at bind time if either is missing.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixdezo.android_avocado.R;

public final class TabBarBinding implements ViewBinding {
    public final LinearLayoutCompat footerLayout;
    public final TabLayout tabBar;
    private final ConstraintLayout rootView;

    private TabBarBinding(ConstraintLayout rootView, TabLayout tabBar, LinearLayoutCompat footerLayout) {
        this.rootView = rootView;
        this.tabBar = tabBar;
        this.footerLayout = footerLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * For example, if tabBar is found but footerLayout is not, id was moved to R.id.footerLayout
     * and the message names it. The root is cast to ConstraintLayout only after both views are
     * found.
     */
    public static TabBarBinding bind(View rootView) {
        int id = R.id.tabBar;
        TabLayout tabBar = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabBar);
        if (tabBar != null) {
            id = R.id.footerLayout;
            LinearLayoutCompat footerLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.footerLayout);
            if (footerLayout != null) {
                return new TabBarBinding((ConstraintLayout) rootView, tabBar, footerLayout);
            }
        }
        // Reached only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
