/*
 * Connects the QR-code layout's already inflated view tree to typed fields. bind walks the tree
 * once, looks up each required child by id in a fixed order, and hands the found views to the
 * private constructor. The root must be a RegionPreviewView, and it is exposed twice: through
 * getRoot and through rootContainer. The toolbar child is wrapped in its own
 * ToolbarSimplyTitledBinding, so callers reach its views through a nested binding.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.connect_device.view.PovView;
import com.ixdezo.android_avocado.feature.connect_device.view.RegionPreviewView;

public final class FragmentQrCodeBinding implements ViewBinding {
    private final RegionPreviewView rootView;

    public final TextView errorText;

    public final PovView pov;

    /**
     * Holds the same object as rootView; it is filled by casting the root, not by an id lookup.
     */
    public final RegionPreviewView rootContainer;

    public final TextView subtitle;

    public final ToolbarSimplyTitledBinding toolbar;

    private FragmentQrCodeBinding(@NonNull RegionPreviewView rootView, @NonNull TextView errorText,
            @NonNull PovView pov, @NonNull RegionPreviewView rootContainer, @NonNull TextView subtitle,
            @NonNull ToolbarSimplyTitledBinding toolbar) {
        this.rootView = rootView;
        this.errorText = errorText;
        this.pov = pov;
        this.rootContainer = rootContainer;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RegionPreviewView getRoot() {
        return rootView;
    }

    /**
     * Looks up errorText, pov, subtitle and toolbarContainer in that order, and the first one not
     * found ends the labeled block. Example: if pov is absent, errorText was found, id equals
     * R.id.pov, and subtitle and the toolbar are never searched.
     */
    @NonNull
    public static FragmentQrCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.pov;
            PovView pov = ViewBindings.findChildViewById(rootView, id);
            if (pov == null) {
                break missingId;
            }

            // The root is used directly because the child lookup searches only beneath the root,
            // so the root's own id would never match.
            RegionPreviewView rootContainer = (RegionPreviewView) rootView;

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.toolbarContainer;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarSimplyTitledBinding binding_toolbar = ToolbarSimplyTitledBinding.bind(toolbar);

            return new FragmentQrCodeBinding((RegionPreviewView) rootView, errorText, pov, rootContainer, subtitle,
                    binding_toolbar);
        }
        // getResourceName turns the numeric id left by the failed lookup into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
