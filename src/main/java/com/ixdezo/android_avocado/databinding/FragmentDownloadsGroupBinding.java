/*
 * Binds the downloads-group screen's views, including a nested toolbar binding. Instances come
 * from bind, applied to a view tree the caller has already created. bind searches for seven ids in
 * order and throws a NullPointerException naming the first one not found. Once all seven are
 * found, it wraps the toolbarContainer child in its own binding and stores the result with the
 * other views.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.kyivstar.tv.mobile.R;

public final class FragmentDownloadsGroupBinding implements ViewBinding {
    /**
     * appBarLayout is found under the id id_toolbar_container, while toolbarContainer is found
     * under toolbarContainer, and guideline comes from guideline7. Changing one of these ids means
     * editing the matching lookup in bind.
     */
    public final AppBarLayout appBarLayout;
    public final AppCompatTextView downloadsOccupiedSpace;
    public final AppCompatTextView externalStorageInfo;
    public final Guideline guideline;
    public final AppCompatTextView internalStorageInfo;
    public final EpoxyRecyclerView myListRecyclerView;
    private final ConstraintLayout rootLayout;
    /**
     * Holds a binding rather than a view. bind passes the found child to
     * ToolbarSimplyTitledBinding.bind, and the toolbar's own views are reached through that
     * object's members.
     */
    public final ToolbarSimplyTitledBinding toolbarContainer;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Parameter order differs from field order: appBarLayout comes after guideline here. The
     * arguments are positional, so swapping the three AppCompatTextView parameters compiles but
     * misassigns them.
     */
    private FragmentDownloadsGroupBinding(ConstraintLayout rootLayout, AppCompatTextView downloadsOccupiedSpace, AppCompatTextView externalStorageInfo, Guideline guideline, AppBarLayout appBarLayout, AppCompatTextView internalStorageInfo, EpoxyRecyclerView myListRecyclerView, ToolbarSimplyTitledBinding toolbarContainer) {
        this.rootLayout = rootLayout;
        this.downloadsOccupiedSpace = downloadsOccupiedSpace;
        this.externalStorageInfo = externalStorageInfo;
        this.guideline = guideline;
        this.appBarLayout = appBarLayout;
        this.internalStorageInfo = internalStorageInfo;
        this.myListRecyclerView = myListRecyclerView;
        this.toolbarContainer = toolbarContainer;
    }

    public static FragmentDownloadsGroupBinding bind(View view) {
        int i = R.id.downloadsOccupiedSpace;
        AppCompatTextView downloadsOccupiedSpace = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.downloadsOccupiedSpace);
        if (downloadsOccupiedSpace != null) {
            i = R.id.externalStorageInfo;
            AppCompatTextView externalStorageInfo = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.externalStorageInfo);
            if (externalStorageInfo != null) {
                i = R.id.guideline7;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline7);
                if (guideline != null) {
                    i = R.id.id_toolbar_container;
                    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.id_toolbar_container);
                    if (appBarLayout != null) {
                        i = R.id.internalStorageInfo;
                        AppCompatTextView internalStorageInfo = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.internalStorageInfo);
                        if (internalStorageInfo != null) {
                            i = R.id.myListRecyclerView;
                            EpoxyRecyclerView myListRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.myListRecyclerView);
                            if (myListRecyclerView != null) {
                                i = R.id.toolbarContainer;
                                // Fetched as a plain View with no cast, so any view type passes
                                // this step. Whatever ToolbarSimplyTitledBinding.bind requires of
                                // it is checked only in that call.
                                View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbarContainer);
                                if (toolbarView != null) {
                                    // The nested bind runs only after all seven lookups succeed,
                                    // and the root is cast to ConstraintLayout in the same
                                    // expression.
                                    return new FragmentDownloadsGroupBinding((ConstraintLayout) view, downloadsOccupiedSpace, externalStorageInfo, guideline, appBarLayout, internalStorageInfo, myListRecyclerView, ToolbarSimplyTitledBinding.bind(toolbarView));
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id whose lookup returned null, so the message gives that view's full
        // resource name, for example one ending in id/guideline7.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
