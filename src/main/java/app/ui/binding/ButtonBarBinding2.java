/*
 * Wraps an already inflated linear layout together with the one button it must contain, so callers
 * reach the button through a field rather than searching by id each time. Only bind is offered,
 * and it either returns a complete instance or throws.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;

public final class ButtonBarBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  private ButtonBarBinding2(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBarBinding2 bind(@NonNull View rootView) {
    AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, R.id.bar_action_button);
    if (actionButton == null) {
      // A missing button is reported by its full resource name, which ends in
      // id/bar_action_button.
      String missingId = rootView.getResources().getResourceName(R.id.bar_action_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ButtonBarBinding2((LinearLayout) rootView, actionButton);
  }
}
