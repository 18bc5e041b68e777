/*
 * Binds a LinearLayoutCompat root holding two text views. Only bind is offered, so callers pass an
 * existing view, and both children must be found before an instance is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

public final class StatusPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private StatusPairBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The cast at the end requires the root to be a LinearLayoutCompat; any other root type fails
   * with ClassCastException.
   */
  @NonNull
  public static StatusPairBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new StatusPairBinding((LinearLayoutCompat) rootView, firstText, secondText);
    }
    // Example: if firstText is absent, id is R.id.firstText and secondText is never looked up. The
    // message names firstText even when both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
