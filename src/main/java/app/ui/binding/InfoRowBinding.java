/*
 * Binds the info_row layout, whose ConstraintLayout root doubles as the clickable area. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds an image and two text
 * views by id, treats the root as clickLayout, and throws naming the first required id it cannot
 * resolve.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;

public final class InfoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bigImageView;

  @NonNull
  public final ConstraintLayout clickLayout;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final TextView titleText;

  private InfoRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bigImageView,
      @NonNull ConstraintLayout clickLayout, @NonNull AppCompatTextView headerText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bigImageView = bigImageView;
    this.clickLayout = clickLayout;
    this.headerText = headerText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is a separate addView call, so bind
    // always gets the layout's own root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstImage;
      // bigImageView comes from R.id.firstImage, and headerText below from R.id.titleView. Only
      // titleText is read from an id matching its name.
      ImageView bigImageView = ViewBindings.findChildViewById(rootView, id);
      if (bigImageView == null) {
        break missingId;
      }

      // clickLayout and rootView are the same instance. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout clickLayout = (ConstraintLayout) rootView;

      id = R.id.titleView;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // headerText and titleText are two separate views, found under R.id.titleView and
      // R.id.titleText. Swapping the ids would silently exchange the fields.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new InfoRowBinding((ConstraintLayout) rootView, bigImageView, clickLayout, headerText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
