/*
 * Gives typed access to sixteen child views of a layout whose root is a FlowLayout: containers,
 * icons and texts for dislike, download, like, recommend and share actions, plus a
 * CircularProgressView for download progress. bind is the only way to build an instance. It looks
 * up each child by ID in a fixed order and casts the root partway through. It then either returns
 * a binding with every field non-null or throws, naming the first ID it could not find. The root
 * FlowLayout is exposed twice, through getRoot and through the public field layout.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.nex3z.flowlayout.FlowLayout;
import com.ixdezo.android_avocado.widget.CircularProgressView;

public final class ItemAssetActionBarBinding implements ViewBinding {
    /**
     * Same object as layout; kept private so callers reach it through getRoot, whose return type
     * is narrowed to FlowLayout.
     */
    private final FlowLayout rootView;
    public final AppCompatTextView dislikeCountView;
    public final AppCompatImageView dislikeView;
    public final LinearLayoutCompat dislikeViewContainer;
    public final LinearLayoutCompat downloadContainer;
    public final AppCompatImageView downloadIcon;
    public final CircularProgressView downloadProgressIcon;
    public final AppCompatTextView downloadText;
    /**
     * Not a child lookup: bind passes the root FlowLayout into this slot too, so layout ==
     * getRoot() for every instance bind creates.
     */
    public final FlowLayout layout;
    public final AppCompatTextView likeCountView;
    public final AppCompatImageView likeView;
    public final LinearLayoutCompat likeViewContainer;
    public final LinearLayoutCompat recommendContainer;
    public final AppCompatImageView recommendIcon;
    public final AppCompatTextView recommendText;
    public final LinearLayoutCompat shareContainer;
    public final AppCompatImageView shareIcon;
    public final AppCompatTextView shareText;

    /**
     * Parameters are assigned in the fields' declaration order, with the root first and layout
     * ninth. Several parameters share a type, such as the five AppCompatTextView ones, so swapping
     * two of them at a call site would still compile yet bind the wrong views.
     */
    private ItemAssetActionBarBinding(FlowLayout flowLayout, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, AppCompatImageView appCompatImageView2, CircularProgressView circularProgressView, AppCompatTextView appCompatTextView2, FlowLayout flowLayout2, AppCompatTextView appCompatTextView3, AppCompatImageView appCompatImageView3, LinearLayoutCompat linearLayoutCompat3, LinearLayoutCompat linearLayoutCompat4, AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView4, LinearLayoutCompat linearLayoutCompat5, AppCompatImageView appCompatImageView5, AppCompatTextView appCompatTextView5) {
        this.rootView = flowLayout;
        this.dislikeCountView = appCompatTextView;
        this.dislikeView = appCompatImageView;
        this.dislikeViewContainer = linearLayoutCompat;
        this.downloadContainer = linearLayoutCompat2;
        this.downloadIcon = appCompatImageView2;
        this.downloadProgressIcon = circularProgressView;
        this.downloadText = appCompatTextView2;
        this.layout = flowLayout2;
        this.likeCountView = appCompatTextView3;
        this.likeView = appCompatImageView3;
        this.likeViewContainer = linearLayoutCompat3;
        this.recommendContainer = linearLayoutCompat4;
        this.recommendIcon = appCompatImageView4;
        this.recommendText = appCompatTextView4;
        this.shareContainer = linearLayoutCompat5;
        this.shareIcon = appCompatImageView5;
        this.shareText = appCompatTextView5;
    }

    /**
     * i is set to each ID just before its lookup, so at the throw it holds the first ID whose
     * lookup returned null. For example, if the first seven lookups succeed and likeCountView is
     * absent, the message names likeCountView and the remaining eight lookups are skipped.
     */
    public static ItemAssetActionBarBinding bind(View view) {
        int i = R.id.dislikeCountView;
        // findChildViewById searches the view's descendants, not the view itself, and returns null
        // when no match exists; a match of the wrong class fails the cast with ClassCastException
        // instead.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.dislikeCountView);
        if (appCompatTextView != null) {
            i = R.id.dislikeView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.dislikeView);
            if (appCompatImageView != null) {
                i = R.id.dislikeViewContainer;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.dislikeViewContainer);
                if (linearLayoutCompat != null) {
                    i = R.id.downloadContainer;
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.downloadContainer);
                    if (linearLayoutCompat2 != null) {
                        i = R.id.downloadIcon;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.downloadIcon);
                        if (appCompatImageView2 != null) {
                            i = R.id.downloadProgressIcon;
                            // CircularProgressView comes from the app's own widget package, so the
                            // layout must declare this class or a subclass under this ID, or the
                            // cast fails.
                            CircularProgressView circularProgressView = (CircularProgressView) ViewBindings.findChildViewById(view, R.id.downloadProgressIcon);
                            if (circularProgressView != null) {
                                i = R.id.downloadText;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.downloadText);
                                if (appCompatTextView2 != null) {
                                    // The root is cast here, after seven successful lookups and
                                    // before the remaining nine, so a non-FlowLayout root fails
                                    // with ClassCastException only if the first seven children
                                    // exist.
                                    FlowLayout flowLayout = (FlowLayout) view;
                                    i = R.id.likeCountView;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.likeCountView);
                                    if (appCompatTextView3 != null) {
                                        i = R.id.likeView;
                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.likeView);
                                        if (appCompatImageView3 != null) {
                                            i = R.id.likeViewContainer;
                                            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.likeViewContainer);
                                            if (linearLayoutCompat3 != null) {
                                                i = R.id.recommendContainer;
                                                LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.recommendContainer);
                                                if (linearLayoutCompat4 != null) {
                                                    i = R.id.recommendIcon;
                                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.recommendIcon);
                                                    if (appCompatImageView4 != null) {
                                                        i = R.id.recommendText;
                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.recommendText);
                                                        if (appCompatTextView4 != null) {
                                                            i = R.id.shareContainer;
                                                            LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.shareContainer);
                                                            if (linearLayoutCompat5 != null) {
                                                                i = R.id.shareIcon;
                                                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.shareIcon);
                                                                if (appCompatImageView5 != null) {
                                                                    i = R.id.shareText;
                                                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.shareText);
                                                                    if (appCompatTextView5 != null) {
                                                                        // flowLayout fills both the root slot and the ninth
                                                                        // slot, which becomes the layout field.
                                                                        return new ItemAssetActionBarBinding(flowLayout, appCompatTextView, appCompatImageView, linearLayoutCompat, linearLayoutCompat2, appCompatImageView2, circularProgressView, appCompatTextView2, flowLayout, appCompatTextView3, appCompatImageView3, linearLayoutCompat3, linearLayoutCompat4, appCompatImageView4, appCompatTextView4, linearLayoutCompat5, appCompatImageView5, appCompatTextView5);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message;
        // it runs only on failure, so successful binds never resolve names.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public FlowLayout getRoot() {
        // The return type is narrowed from View to FlowLayout, so callers get FlowLayout methods
        // without a cast.
        return this.rootView;
    }
}
