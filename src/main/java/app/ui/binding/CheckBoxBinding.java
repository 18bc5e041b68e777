/*
 * Binds a layout whose root view is itself an UntoggleableCheckBox, so the binding holds that one
 * view twice: as rootView and as the public checkBox field. inflate creates it detached,
 * optionally adds it to the parent, and passes it to bind, which only null-checks and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.base.ui.UntoggleableCheckBox;
import androidx.viewbinding.ViewBinding;

public final class CheckBoxBinding implements ViewBinding {
  @NonNull
  private final UntoggleableCheckBox rootView;

  @NonNull
  public final UntoggleableCheckBox checkBox;

  private CheckBoxBinding(@NonNull UntoggleableCheckBox rootView,
      @NonNull UntoggleableCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public UntoggleableCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxBinding bind(@NonNull View rootView) {
    // Guarded explicitly because @NonNull is not enforced at run time, and with no child ids to
    // look up there is no resource name to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    UntoggleableCheckBox checkBox = (UntoggleableCheckBox) rootView;

    return new CheckBoxBinding((UntoggleableCheckBox) rootView, checkBox);
  }
}
