/*
 * Gives typed access to a header, a title, a subtitle, a content ConstraintLayout, a RecyclerView
 * and a MaterialButton, plus a Guideline and a HorizontalScrollView that may be absent. inflate
 * places the recycler_scroll views straight into a required parent and binds over that parent, so
 * getRoot returns the caller's parent. bind checks six required ids in order and throws naming the
 * first that is missing. The two optional lookups never stop binding; each leaves its field null
 * when its view is not present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerScrollBinding implements ViewBinding {
  /**
   * Kept as plain View because the root is whatever parent or view the caller supplies. It is
   * never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View headerView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Null when the bound view tree has no guideline_4, so callers must check before use.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null when the bound view tree has no scrollView_3, so callers must check before use.
   */
  @Nullable
  public final HorizontalScrollView scrollView;

  @NonNull
  public final AppCompatTextView subtitleView;

  /**
   * Filled from the id suffixInput.
   */
  @NonNull
  public final AppCompatTextView titleView;

  private RecyclerScrollBinding(@NonNull View rootView, @NonNull View headerView,
      @NonNull MaterialButton button, @NonNull ConstraintLayout contentLayout,
      @Nullable Guideline guideline, @NonNull RecyclerView recyclerView,
      @Nullable HorizontalScrollView scrollView, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerScrollBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not enforce non-null at run time. This check names the parameter instead
    // of letting bind fail later on a null rootView.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the views to parent, so binding
    // proceeds from parent rather than from the returned view.
    inflater.inflate(R.layout.recycler_scroll, parent);
    return bind(parent);
  }

  @NonNull
  public static RecyclerScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerView_2;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The title field is bound from suffixInput. The view under that id must be an
      // AppCompatTextView, or the cast throws.
      id = R.id.suffixInput;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView_3;
      AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.contentLayout_4;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Optional view, may be null
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_4);

      // The optional lookups pass their id directly and do not assign id. A later failure
      // therefore still reports a required id, never guideline_4 or scrollView_3.
      id = R.id.recyclerView_6;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Optional view, may be null
      HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView_3);

      id = R.id.button_2;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // guideline and scrollView may be null here. Every other argument has passed a null check
      // above.
      return new RecyclerScrollBinding(rootView, headerView, button, contentLayout, guideline,
          recyclerView, scrollView, subtitleView, titleView);
    }
    // Only the six required ids can appear here. For example, a missing button gives a message
    // ending in id/button_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
