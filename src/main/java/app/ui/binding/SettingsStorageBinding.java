/*
 * Binds an already inflated storage settings screen: three rows, an auto-delete switch, an
 * included toolbar, a usage label and two storage usage views under a ConstraintLayout root. bind
 * resolves the eight children in field order and wraps the toolbar in its own ToolbarBinding. If
 * any child is absent it stops and throws a NullPointerException that names the first missing ID.
 * No inflate method exists here, so the caller supplies the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.menu.settings.download.view.StorageUsageView;

public final class SettingsStorageBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final LinearLayout firstRow;

  @NonNull public final LinearLayout secondRow;

  @NonNull public final LinearLayout thirdRow;

  @NonNull public final SwitchCompat autoDeleteSwitch;

  /**
   * A nested binding for the included toolbar; its inner views come from ToolbarBinding, not from
   * this class's lookups.
   */
  @NonNull public final ToolbarBinding toolbar;

  @NonNull public final AppCompatTextView usageLabel;

  /**
   * Has the same type as externalUsage; the two differ only by the IDs internalUsage and
   * externalUsage.
   */
  @NonNull public final StorageUsageView internalUsage;

  @NonNull public final StorageUsageView externalUsage;

  private SettingsStorageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
      @NonNull LinearLayout thirdRow, @NonNull SwitchCompat autoDeleteSwitch,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView usageLabel,
      @NonNull StorageUsageView internalUsage, @NonNull StorageUsageView externalUsage) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.autoDeleteSwitch = autoDeleteSwitch;
    this.toolbar = toolbar;
    this.usageLabel = usageLabel;
    this.internalUsage = internalUsage;
    this.externalUsage = externalUsage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsStorageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so that a break reports the view that was not found; rows
      // are checked before the switch, toolbar and usage views.
      id = R.id.firstRow;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.secondRow;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.autoDeleteSwitch;
      SwitchCompat autoDeleteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoDeleteSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's children are resolved inside the included view by ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.usageLabel;
      AppCompatTextView usageLabel = ViewBindings.findChildViewById(rootView, id);
      if (usageLabel == null) {
        break missingId;
      }

      id = R.id.internalUsage;
      StorageUsageView internalUsage = ViewBindings.findChildViewById(rootView, id);
      if (internalUsage == null) {
        break missingId;
      }

      id = R.id.externalUsage;
      StorageUsageView externalUsage = ViewBindings.findChildViewById(rootView, id);
      if (externalUsage == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a ConstraintLayout makes
      // the cast throw.
      return new SettingsStorageBinding((ConstraintLayout) rootView, firstRow, secondRow, thirdRow,
          autoDeleteSwitch, binding_toolbar, usageLabel, internalUsage, externalUsage);
    }
    // Uses the ID left in id by the failing step to build a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
