/*
 * Wraps the button_text2 layout in a holder of typed view references. inflate builds the tree and
 * passes its root to bind, which looks up six required children by id in a fixed order and then
 * returns a binding whose fields never change. A missing child ends the lookups at that id and
 * throws a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;

public final class ButtonTextBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final AppCompatTextView paymentDescription;

  @NonNull
  public final AppCompatTextView paymentTitle;

  /**
   * This refers to the same ConstraintLayout as rootView: it is the cast root, not a looked-up
   * child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton tariffPlanButton;

  @NonNull
  public final AppCompatImageView tariffPlanIcon;

  private ButtonTextBinding2(@NonNull ConstraintLayout rootView, @NonNull View lineView,
      @NonNull MaterialButton materialButton, @NonNull AppCompatTextView paymentDescription,
      @NonNull AppCompatTextView paymentTitle, @NonNull ConstraintLayout root,
      @NonNull MaterialButton tariffPlanButton, @NonNull AppCompatImageView tariffPlanIcon) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.materialButton = materialButton;
    this.paymentDescription = paymentDescription;
    this.paymentTitle = paymentTitle;
    this.root = root;
    this.tariffPlanButton = tariffPlanButton;
    this.tariffPlanIcon = tariffPlanIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned View is the layout's own root. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.button_text2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonTextBinding2 bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures, and every break leaves id at the lookup
    // that returned null. For example, a layout that lacks paymentTitle but has the three earlier
    // views reports paymentTitle.
    missingId: {
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.materialButton;
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.paymentDescription;
      AppCompatTextView paymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescription == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      AppCompatTextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      // Because this cast sits between lookups, a root that is not a ConstraintLayout throws
      // ClassCastException only after lineView through paymentTitle have been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tariffPlanButton;
      MaterialButton tariffPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (tariffPlanButton == null) {
        break missingId;
      }

      id = R.id.tariffPlanIcon;
      AppCompatImageView tariffPlanIcon = ViewBindings.findChildViewById(rootView, id);
      if (tariffPlanIcon == null) {
        break missingId;
      }

      // rootView is cast again here, so rootView and root both point at one object.
      return new ButtonTextBinding2((ConstraintLayout) rootView, lineView, materialButton,
          paymentDescription, paymentTitle, root, tariffPlanButton, tariffPlanIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
