/*
 * Gives typed access to a ConstraintLayout root's TabLayout and ViewPager2, plus an included
 * placeholder laid out as ShimmerRecyclerBinding; all three are required. The placeholder is bound
 * first, so its own five required children are checked before the tabs and pager are looked up.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixdezo.android_avocado.R;

public final class TabPagerBinding implements ViewBinding {
    /**
     * Built from placeholderContainer. Its own includedBinding nests one level deeper, down to an
     * ImageOverlayBinding.
     */
    public final ShimmerRecyclerBinding includedBinding;
    public final ViewPager2 pager;
    public final TabLayout tabBar;
    private final ConstraintLayout rootView;

    private TabPagerBinding(ConstraintLayout rootView, ShimmerRecyclerBinding includedBinding, TabLayout tabBar, ViewPager2 pager) {
        this.rootView = rootView;
        this.includedBinding = includedBinding;
        this.tabBar = tabBar;
        this.pager = pager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static TabPagerBinding bind(View rootView) {
        int id = R.id.placeholderContainer;
        View placeholderView = ViewBindings.findChildViewById(rootView, R.id.placeholderContainer);
        if (placeholderView != null) {
            // If a view inside the placeholder is missing, ShimmerRecyclerBinding throws naming
            // that inner id. The message can therefore name a view such as listView rather than an
            // id of this layout.
            ShimmerRecyclerBinding includedBinding = ShimmerRecyclerBinding.bind(placeholderView);
            id = R.id.tabLayout;
            // The tabs use id tabLayout and the pager uses id pager. id is moved to each before
            // its check so the throw below names the right one.
            TabLayout tabBar = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
            if (tabBar != null) {
                id = R.id.pager;
                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.pager);
                if (pager != null) {
                    return new TabPagerBinding((ConstraintLayout) rootView, includedBinding, tabBar, pager);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
