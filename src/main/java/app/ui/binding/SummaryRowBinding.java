/*
 * Binds a small row layout rooted in a LinearLayout with a value TextView and two
 * AppCompatTextView labels. bind looks up the three children in order and returns the binding only
 * when all exist. Otherwise it throws a NullPointerException with the missing entry name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;

public final class SummaryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView detailText;

  private SummaryRowBinding(@NonNull LinearLayout rootView, @NonNull TextView valueText,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView detailText) {
    this.rootView = rootView;
    this.valueText = valueText;
    this.labelText = labelText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups are generic, so a child of the wrong class under a matching ID fails with
   * ClassCastException at the assignment, not with the missing-ID exception.
   */
  @NonNull
  public static SummaryRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.section_label;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.section_details;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the row layout.
      return new SummaryRowBinding((LinearLayout) rootView, valueText, labelText, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
