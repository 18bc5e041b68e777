/*
 * Gives typed access to a ConstraintLayout root holding a ViewPager2, its TabLayout, an info row
 * (icon, title text and container) and a constraint Group. All six children are required. bind
 * looks them up in a fixed order and builds the binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixdezo.android_avocado.R;

public final class PagerTabsBinding implements ViewBinding {
    /**
     * A ConstraintLayout Group, which controls the visibility of the views it references rather
     * than containing them.
     */
    public final Group group;
    /**
     * Looked up under infoIcon; titleText likewise comes from infoTitle.
     */
    public final ImageView imageIcon;
    public final LinearLayoutCompat infoLayout;
    /**
     * Looked up under contentPager, and tabBar under contentTabs.
     */
    public final ViewPager2 pager;
    private final ConstraintLayout rootView;
    public final TabLayout tabBar;
    public final AppCompatTextView titleText;

    private PagerTabsBinding(ConstraintLayout rootView, ViewPager2 pager, TabLayout tabBar, ImageView imageIcon, AppCompatTextView titleText, LinearLayoutCompat infoLayout, Group group) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabBar = tabBar;
        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.group = group;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The lookup order is contentPager, contentTabs, infoIcon, infoTitle, infoLayout, group. For
     * example, a layout lacking only the group passes five lookups, sets id to R.id.group, and
     * throws naming group.
     */
    public static PagerTabsBinding bind(View rootView) {
        int id = R.id.contentPager;
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.contentPager);
        if (pager != null) {
            id = R.id.contentTabs;
            TabLayout tabBar = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.contentTabs);
            if (tabBar != null) {
                id = R.id.infoIcon;
                ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.infoIcon);
                if (imageIcon != null) {
                    id = R.id.infoTitle;
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.infoTitle);
                    if (titleText != null) {
                        id = R.id.infoLayout;
                        LinearLayoutCompat infoLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.infoLayout);
                        if (infoLayout != null) {
                            id = R.id.group;
                            Group group = (Group) ViewBindings.findChildViewById(rootView, R.id.group);
                            if (group != null) {
                                // The root is cast only here, after all six lookups succeed. A
                                // root that is not a ConstraintLayout therefore throws
                                // ClassCastException only when every child exists.
                                return new PagerTabsBinding((ConstraintLayout) rootView, pager, tabBar, imageIcon, titleText, infoLayout, group);
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
