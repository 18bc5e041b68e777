/*
 * Gives typed access to a FlowLayout root's three tile buttons, its title row (icon, loader and
 * text) and its footer row (icon and message). bind checks ten child views one after another in a
 * fixed order and builds the binding only when every one is found. The first missing id ends the
 * search and is named in a NullPointerException. The root also serves as flowContent, so that
 * field and getRoot return the same instance.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.base.ui.buttons.tile.TileButtonView;
import com.ixdezo.android_avocado.widget.CircularProgressView;

public final class FlowTileBinding implements ViewBinding {
    /**
     * The root FlowLayout itself rather than a child; bind assigns it from the cast root.
     */
    public final FlowLayout flowContent;
    public final LinearLayoutCompat footerLayout;
    public final AppCompatImageView footerImage;
    public final AppCompatTextView footerText;
    public final AppCompatImageView imageIcon;
    public final CircularProgressView progressView;
    /**
     * Holds the view with id titleLayout. Several fields differ from their resource ids: imageIcon
     * is titleIcon, progressView is titleLoader, footerLayout is tileFooter, footerImage is
     * tileFooterIcon and footerText is tileFooterMessage.
     */
    public final LinearLayoutCompat sectionLayout;
    public final TileButtonView tileButtonPrimary;
    public final TileButtonView tileButtonSecondary;
    public final TileButtonView tileButtonTertiary;
    public final AppCompatTextView titleText;
    private final FlowLayout rootView;

    private FlowTileBinding(FlowLayout rootView, TileButtonView tileButtonPrimary, LinearLayoutCompat sectionLayout, AppCompatImageView imageIcon, CircularProgressView progressView, AppCompatTextView titleText, FlowLayout flowContent, TileButtonView tileButtonSecondary, LinearLayoutCompat footerLayout, AppCompatImageView footerImage, AppCompatTextView footerText, TileButtonView tileButtonTertiary) {
        this.rootView = rootView;
        this.tileButtonPrimary = tileButtonPrimary;
        this.sectionLayout = sectionLayout;
        this.imageIcon = imageIcon;
        this.progressView = progressView;
        this.titleText = titleText;
        this.flowContent = flowContent;
        this.tileButtonSecondary = tileButtonSecondary;
        this.footerLayout = footerLayout;
        this.footerImage = footerImage;
        this.footerText = footerText;
        this.tileButtonTertiary = tileButtonTertiary;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FlowLayout getRoot() {
        return this.rootView;
    }

    /**
     * The lookup order is tileButtonPrimary, titleLayout, titleIcon, titleLoader, titleText,
     * tileButtonSecondary, tileFooter, tileFooterIcon, tileFooterMessage, tileButtonTertiary. Only
     * the first missing view in that order is reported, even when later ones are also absent. For
     * example, if the whole footer row is removed, the message names tileFooter and the tertiary
     * button is never looked up.
     */
    public static FlowTileBinding bind(View rootView) {
        int id = R.id.tileButtonPrimary;
        TileButtonView tileButtonPrimary = (TileButtonView) ViewBindings.findChildViewById(rootView, R.id.tileButtonPrimary);
        if (tileButtonPrimary != null) {
            id = R.id.titleLayout;
            LinearLayoutCompat sectionLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.titleLayout);
            if (sectionLayout != null) {
                id = R.id.titleIcon;
                AppCompatImageView imageIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.titleIcon);
                if (imageIcon != null) {
                    id = R.id.titleLoader;
                    CircularProgressView progressView = (CircularProgressView) ViewBindings.findChildViewById(rootView, R.id.titleLoader);
                    if (progressView != null) {
                        id = R.id.titleText;
                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
                        if (titleText != null) {
                            // The cast happens only after the five title-row lookups succeed. A
                            // root that is not a FlowLayout therefore throws ClassCastException
                            // here, not during the earlier checks.
                            FlowLayout flowContent = (FlowLayout) rootView;
                            id = R.id.tileButtonSecondary;
                            TileButtonView tileButtonSecondary = (TileButtonView) ViewBindings.findChildViewById(rootView, R.id.tileButtonSecondary);
                            if (tileButtonSecondary != null) {
                                id = R.id.tileFooter;
                                LinearLayoutCompat footerLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.tileFooter);
                                if (footerLayout != null) {
                                    id = R.id.tileFooterIcon;
                                    AppCompatImageView footerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.tileFooterIcon);
                                    if (footerImage != null) {
                                        id = R.id.tileFooterMessage;
                                        AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tileFooterMessage);
                                        if (footerText != null) {
                                            id = R.id.tileButtonTertiary;
                                            TileButtonView tileButtonTertiary = (TileButtonView) ViewBindings.findChildViewById(rootView, R.id.tileButtonTertiary);
                                            if (tileButtonTertiary != null) {
                                                // The same root object is passed twice, once as
                                                // rootView and once as flowContent.
                                                return new FlowTileBinding((FlowLayout) rootView, tileButtonPrimary, sectionLayout, imageIcon, progressView, titleText, flowContent, tileButtonSecondary, footerLayout, footerImage, footerText, tileButtonTertiary);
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
        // id holds the last id assigned before the failing null check, which is the first missing
        // view in the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
