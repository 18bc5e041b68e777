/*
 * Holds typed references to the panel, title, two buttons and message view of the button_panel2
 * layout, so callers avoid repeated id lookups. inflate adds the layout's views directly into a
 * required parent and then binds over that parent, so the parent itself becomes the root. bind
 * looks up each required id in a fixed order. It either builds the holder with all five views or
 * throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

public final class ButtonPanelBinding2 implements ViewBinding {
  /**
   * The view the lookups were run against. For inflate this is the caller's parent, not a newly
   * created child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat panel;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final AppCompatTextView messageView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ButtonPanelBinding2(@NonNull View rootView, @NonNull LinearLayoutCompat panel,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatButton primaryButton,
      @NonNull AppCompatButton secondaryButton, @NonNull AppCompatTextView messageView) {
    this.rootView = rootView;
    this.panel = panel;
    this.titleView = titleView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time. Without this check, inflating into null
    // would leave the views detached, and bind(null) would then fail with a NullPointerException
    // on rootView instead of naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent. The
    // returned view is therefore ignored, and lookups start from parent.
    inflater.inflate(R.layout.button_panel2, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonPanelBinding2 bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was missing. A
    // full pass through the block returns the holder instead.
    missingId: {
      id = R.id.panel;
      LinearLayoutCompat panel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.titleView_2;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      AppCompatButton primaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.messageView;
      AppCompatTextView messageView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new ButtonPanelBinding2(rootView, panel, titleView, primaryButton, secondaryButton,
          messageView);
    }
    // getResourceName gives the package:type/entry form, so a missing panel produces a message
    // ending in id/panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
