/*
 * Binds the auth_carousel_layout layout, whose ConstraintLayout root holds a title, a list view
 * and a footer. inflate creates the tree and bind resolves the three children in order. If any of
 * them is absent, bind throws a NullPointerException that names the first missing ID; otherwise it
 * returns a binding whose fields stay fixed for that tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyRecyclerView;

public final class CarouselListBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatTextView titleText;

  @NonNull public final AvocadedEpoxyRecyclerView listView;

  @NonNull public final AppCompatTextView footerText;

  private CarouselListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AvocadedEpoxyRecyclerView listView,
      @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.listView = listView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; the view is added to
    // parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.auth_carousel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselListBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order carouselTitleText, listView, carouselFooterText, and the field names
    // drop the carousel prefix of the IDs; the first ID found missing is the one reported.
    missingId: {
      id = R.id.carouselTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.listView;
      AvocadedEpoxyRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.carouselFooterText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only after all three lookups return views; the root must be a ConstraintLayout or
      // this cast throws.
      return new CarouselListBinding((ConstraintLayout) rootView, titleText, listView, footerText);
    }
    // id still holds the failed lookup's ID here, because the break happens right after that
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
