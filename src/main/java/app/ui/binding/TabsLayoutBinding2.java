/*
 * Binds a ConstraintLayout screen made of a ViewPager2, a TabLayout and a header container. It
 * looks each one up by ID in that order and throws a NullPointerException that names the first one
 * missing.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixdezo.android_avocado.R;

public final class TabsLayoutBinding2 implements ViewBinding {
    public final LinearLayoutCompat headerContainer;
    public final ViewPager2 pager;
    private final ConstraintLayout root;
    public final TabLayout tabLayout;

    private TabsLayoutBinding2(ConstraintLayout root, ViewPager2 pager, TabLayout tabLayout, LinearLayoutCompat headerContainer) {
        this.root = root;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.headerContainer = headerContainer;
    }

    public static TabsLayoutBinding2 bind(View view) {
        int id = R.id.pager_2;
        // The pager field uses ID pager_2, the TabLayout is found under ID pager and the header
        // container under ID actions, so any edit to these IDs in the layout must be matched here.
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pager_2);
        if (pager != null) {
            id = R.id.pager;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.pager);
            if (tabLayout != null) {
                id = R.id.actions;
                LinearLayoutCompat headerContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.actions);
                if (headerContainer != null) {
                    // The view passed in must itself be the ConstraintLayout root, or the cast
                    // throws.
                    return new TabsLayoutBinding2((ConstraintLayout) view, pager, tabLayout, headerContainer);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
