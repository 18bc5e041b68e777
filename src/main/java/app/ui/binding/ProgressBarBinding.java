/*
 * Binds a layout whose root is itself the ProgressBar, so there are no children to look up, and
 * progress and getRoot return the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progress;

  private ProgressBarBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, because casting null does not throw and the
    // binding would otherwise hold null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ProgressBar progress = (ProgressBar) rootView;
    return new ProgressBarBinding((ProgressBar) rootView, progress);
  }
}
