/*
 * Binds an already inflated search screen to typed fields: a title, a carousel, a results list,
 * and a text input with its enclosing layout. There is no inflate method, so callers inflate the
 * layout and pass its root to bind. bind checks five required children in order and throws naming
 * the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the project's own carousel type, so the view under the carousel id must be that
   * class or a subclass.
   */
  @NonNull
  public final AvocadedEpoxyCorousel carousel;

  @NonNull
  public final EpoxyRecyclerView resultsRecycler;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final AppCompatTextView titleText;

  private SearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvocadedEpoxyCorousel carousel, @NonNull EpoxyRecyclerView resultsRecycler,
      @NonNull TextInputEditText searchInput,
      @NonNull TextInputLayout searchLayout, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.resultsRecycler = resultsRecycler;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first although it is the last constructor argument; lookup order only decides
      // which id is reported when several are missing.
      id = R.id.titleText_9;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.carousel;
      AvocadedEpoxyCorousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.resultsRecycler;
      EpoxyRecyclerView resultsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecycler == null) {
        break missingId;
      }

      // The edit text and its TextInputLayout are each looked up from the root; the edit text is
      // not reached through its layout.
      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed.
      return new SearchBinding((ConstraintLayout) rootView, carousel, resultsRecycler,
          searchInput, searchLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
