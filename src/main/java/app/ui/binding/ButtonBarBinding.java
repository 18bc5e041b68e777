/*
 * Binds the button bar layout and offers three ways in: a one-argument inflate that builds a
 * detached tree, a three-argument inflate that can attach it to a parent, and bind for a view that
 * already exists. Both inflate paths end in bind, which checks container, backButton_2,
 * nextButton_2, subtitleView and titleView in that order and throws on the first missing id. The
 * bottomBar field is the root view itself. The views under subtitleView and titleView are stored
 * as label and value.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatImageButton nextButton;

  @NonNull
  public final AppCompatTextView value;

  private ButtonBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull ConstraintLayout bottomBar,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatImageButton nextButton,
      @NonNull AppCompatTextView label, @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomBar = bottomBar;
    this.container = container;
    this.nextButton = nextButton;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root takes no layout parameters
    // from a parent and is not attached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment happens only through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, R.id.backButton_2);
      if (backButton == null) {
        id = R.id.backButton_2;
        break missingId;
      }
      // The cast happens between the backButton_2 and nextButton_2 lookups. For example, a
      // FrameLayout root with container and backButton_2 present throws ClassCastException here
      // rather than the missing-view exception.
      ConstraintLayout bottomBarRoot = (ConstraintLayout) rootView;
      AppCompatImageButton nextButton = ViewBindings.findChildViewById(rootView, R.id.nextButton_2);
      if (nextButton == null) {
        id = R.id.nextButton_2;
        break missingId;
      }
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, R.id.subtitleView);
      if (label == null) {
        id = R.id.subtitleView;
        break missingId;
      }
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (value == null) {
        id = R.id.titleView;
        break missingId;
      }
      return new ButtonBarBinding((ConstraintLayout) rootView, backButton, bottomBarRoot, container,
          nextButton, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
