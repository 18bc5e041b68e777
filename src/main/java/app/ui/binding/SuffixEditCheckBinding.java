/*
 * Collects a SuffixEditText, a checkbox, a ConstraintLayout container and four text views for the
 * suffix_edit_check layout. inflate adds the layout's views straight into a required parent and
 * binds over that parent, so getRoot returns the caller's parent rather than a new child. bind
 * checks seven ids in a fixed order and builds the holder only when all are found. Otherwise it
 * throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.auth.view.SuffixEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuffixEditCheckBinding implements ViewBinding {
  /**
   * For a holder built by inflate, this is the caller's parent. bind never casts it.
   */
  @NonNull
  private final View rootView;

  /**
   * Filled from the id container_4.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView hintView;

  @NonNull
  public final AppCompatTextView linkView;

  /**
   * Filled from the id rememberCheckBox_2.
   */
  @NonNull
  public final AppCompatCheckBox rememberCheckBox;

  @NonNull
  public final SuffixEditText suffixInput;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  private SuffixEditCheckBinding(@NonNull View rootView, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView hintView, @NonNull AppCompatTextView linkView,
      @NonNull AppCompatCheckBox rememberCheckBox, @NonNull SuffixEditText suffixInput,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.hintView = hintView;
    this.linkView = linkView;
    this.rememberCheckBox = rememberCheckBox;
    this.suffixInput = suffixInput;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SuffixEditCheckBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not enforce non-null at run time. This check names the parameter instead
    // of letting bind fail later on a null rootView.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the views to parent, so binding
    // runs over parent and the returned view is ignored.
    inflater.inflate(R.layout.suffix_edit_check, parent);
    return bind(parent);
  }

  @NonNull
  public static SuffixEditCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first failure. For example, if both hintView and rememberCheckBox_2
      // are missing, the error names hintView because it is searched earlier.
      id = R.id.suffixInput;
      SuffixEditText suffixInput = (SuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (suffixInput == null) {
        break missingId;
      }

      id = R.id.hintView;
      AppCompatTextView hintView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.container_4;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Looked up fourth but passed as the last constructor argument. Lookup order and constructor
      // order are independent of each other.
      id = R.id.titleView_2;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.linkView;
      AppCompatTextView linkView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.subtitleView_2;
      AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.rememberCheckBox_2;
      AppCompatCheckBox rememberCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (rememberCheckBox == null) {
        break missingId;
      }

      // Arguments follow the field order, which differs from the lookup order above. A new view
      // must be placed to match the constructor's parameter positions.
      return new SuffixEditCheckBinding(rootView, container, hintView, linkView, rememberCheckBox,
          suffixInput, subtitleView, titleView);
    }
    // For example, a missing checkbox yields a message ending in id/rememberCheckBox_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
