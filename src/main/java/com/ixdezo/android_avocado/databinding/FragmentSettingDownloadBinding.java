/*
 * Binds the download settings layout from an already inflated root, since the class offers bind
 * but no inflate. bind resolves eight required children in a fixed order, including two
 * StorageUsageView instances and the toolbar. It then passes them, with the root cast to
 * ConstraintLayout, to the private constructor. Any child not found ends the lookups at once and
 * raises an exception that names that child's resource.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.menu.settings.download.view.StorageUsageView;

public final class FragmentSettingDownloadBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout containerOverWifiOnly;

    public final LinearLayout containerStorageTypeSelect;

    /**
     * A LinearLayout found under its own id, separate from the tvDeleteAll text view found later.
     */
    public final LinearLayout deleteAll;

    public final SwitchCompat toggleDownloadWifi;

    public final ToolbarSimplyTitledBinding toolbar;

    public final AppCompatTextView tvDeleteAll;

    /**
     * Both storage fields share one class, so only their ids tell them apart; swapping the ids in
     * the layout swaps which view each field holds.
     */
    public final StorageUsageView viewExternalStorageUsage;

    public final StorageUsageView viewInternalStorageUsage;

    private FragmentSettingDownloadBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout containerOverWifiOnly, @NonNull LinearLayout containerStorageTypeSelect,
            @NonNull LinearLayout deleteAll, @NonNull SwitchCompat toggleDownloadWifi,
            @NonNull ToolbarSimplyTitledBinding toolbar, @NonNull AppCompatTextView tvDeleteAll,
            @NonNull StorageUsageView viewExternalStorageUsage, @NonNull StorageUsageView viewInternalStorageUsage) {
        this.rootView = rootView;
        this.containerOverWifiOnly = containerOverWifiOnly;
        this.containerStorageTypeSelect = containerStorageTypeSelect;
        this.deleteAll = deleteAll;
        this.toggleDownloadWifi = toggleDownloadWifi;
        this.toolbar = toolbar;
        this.tvDeleteAll = tvDeleteAll;
        this.viewExternalStorageUsage = viewExternalStorageUsage;
        this.viewInternalStorageUsage = viewInternalStorageUsage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingDownloadBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that after a break it still names the child that was
        // not found.
        int id;
        missingId: {
            id = R.id.containerOverWifiOnly;
            LinearLayout containerOverWifiOnly = ViewBindings.findChildViewById(rootView, id);
            if (containerOverWifiOnly == null) {
                break missingId;
            }

            id = R.id.containerStorageTypeSelect;
            LinearLayout containerStorageTypeSelect = ViewBindings.findChildViewById(rootView, id);
            if (containerStorageTypeSelect == null) {
                break missingId;
            }

            id = R.id.deleteAll;
            LinearLayout deleteAll = ViewBindings.findChildViewById(rootView, id);
            if (deleteAll == null) {
                break missingId;
            }

            // Typed as SwitchCompat, so a view of another class under this id makes the assignment
            // throw ClassCastException.
            id = R.id.toggleDownloadWifi;
            SwitchCompat toggleDownloadWifi = ViewBindings.findChildViewById(rootView, id);
            if (toggleDownloadWifi == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Created as soon as the toolbar view is found, so if any of the three later children
            // is missing, this nested bind has already run.
            ToolbarSimplyTitledBinding binding_toolbar = ToolbarSimplyTitledBinding.bind(toolbar);

            id = R.id.tvDeleteAll;
            AppCompatTextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAll == null) {
                break missingId;
            }

            // Example: if viewExternalStorageUsage is missing, the first six lookups succeed, id
            // equals R.id.viewExternalStorageUsage, and viewInternalStorageUsage is never
            // searched.
            id = R.id.viewExternalStorageUsage;
            StorageUsageView viewExternalStorageUsage = ViewBindings.findChildViewById(rootView, id);
            if (viewExternalStorageUsage == null) {
                break missingId;
            }

            // Looked up last, so it is reported only when every earlier child was found.
            id = R.id.viewInternalStorageUsage;
            StorageUsageView viewInternalStorageUsage = ViewBindings.findChildViewById(rootView, id);
            if (viewInternalStorageUsage == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the root cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new FragmentSettingDownloadBinding((ConstraintLayout) rootView, containerOverWifiOnly,
                    containerStorageTypeSelect, deleteAll, toggleDownloadWifi, binding_toolbar, tvDeleteAll,
                    viewExternalStorageUsage, viewInternalStorageUsage);
        }
        // getResourceName gives the full name of the constant left in id, which the exception
        // message then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
