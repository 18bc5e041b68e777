/*
 * Binds the invoice details layout, a ConstraintLayout with four guidelines, a divider view and
 * five text views, either from a fresh inflation or from an existing view. inflate creates the
 * tree without attaching it and then calls bind, which checks ten ids in a fixed order and throws
 * on the first one absent. Several fields are filled from ids with other names: centerGuideline
 * from endGuideline, dateText from vDuration, statusText from vOldPrice, titleText from
 * subtitleText and valueText from titleText. Only getRoot exposes the root; no field refers to it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

public final class InvoiceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView valueText;

  private InvoiceDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountText,
      @NonNull Guideline bottomGuideline, @NonNull Guideline centerGuideline,
      @NonNull TextView dateText, @NonNull View leftDivider, @NonNull Guideline startGuideline,
      @NonNull TextView statusText, @NonNull TextView titleText, @NonNull Guideline topGuideline,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.bottomGuideline = bottomGuideline;
    this.centerGuideline = centerGuideline;
    this.dateText = dateText;
    this.leftDivider = leftDivider;
    this.startGuideline = startGuideline;
    this.statusText = statusText;
    this.titleText = titleText;
    this.topGuideline = topGuideline;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Adding it to the parent
    // happens through addView afterwards, so attachToParent true is valid only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.invoice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceDetailsBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // None of the ten lookups depends on another, so their order only decides which id the
      // exception names when several are missing. For example, bottomGuideline is reported ahead
      // of topGuideline.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, R.id.bottomGuideline);
      if (bottomGuideline == null) {
        id = R.id.bottomGuideline;
        break missingId;
      }
      View leftDivider = ViewBindings.findChildViewById(rootView, R.id.leftDivider);
      if (leftDivider == null) {
        id = R.id.leftDivider;
        break missingId;
      }
      TextView amountText = ViewBindings.findChildViewById(rootView, R.id.amountText);
      if (amountText == null) {
        id = R.id.amountText;
        break missingId;
      }
      // Declared as a Guideline, so whatever sits under endGuideline in this layout must be a
      // Guideline, or this assignment throws ClassCastException.
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, R.id.endGuideline);
      if (centerGuideline == null) {
        id = R.id.endGuideline;
        break missingId;
      }
      TextView dateText = ViewBindings.findChildViewById(rootView, R.id.vDuration);
      if (dateText == null) {
        id = R.id.vDuration;
        break missingId;
      }
      TextView statusText = ViewBindings.findChildViewById(rootView, R.id.vOldPrice);
      if (statusText == null) {
        id = R.id.vOldPrice;
        break missingId;
      }
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.subtitleText);
      if (titleText == null) {
        id = R.id.subtitleText;
        break missingId;
      }
      TextView valueText = ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (valueText == null) {
        id = R.id.titleText;
        break missingId;
      }
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, R.id.startGuideline);
      if (startGuideline == null) {
        id = R.id.startGuideline;
        break missingId;
      }
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, R.id.topGuideline);
      if (topGuideline == null) {
        id = R.id.topGuideline;
        break missingId;
      }
      // Arguments go in constructor order, which is alphabetical by field name rather than lookup
      // order. Swapping two same-typed arguments would still compile but would mix up the text
      // views.
      return new InvoiceDetailsBinding((ConstraintLayout) rootView, amountText, bottomGuideline,
          centerGuideline, dateText, leftDivider, startGuideline, statusText, titleText, topGuideline,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
