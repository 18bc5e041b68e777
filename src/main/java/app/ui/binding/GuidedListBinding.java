/*
 * Binds the guided_list layout: a ConstraintLayout root with four guidelines, a title, an image, a
 * RecyclerView, two buttons and two subtitle texts, all held as final public fields. inflate
 * creates the tree detached, optionally adds it to parent, and calls bind, which is the only place
 * an instance is created. bind resolves eleven child ids in a fixed sequence, guidelines first. It
 * throws a NullPointerException naming the first id that is absent, so every field of a returned
 * binding is non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;

public final class GuidedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id guidedListButton, not an id named actionButton; a missing button
   * is reported under guidedListButton.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView guidedListImage;

  @NonNull
  public final RecyclerView guidedListRecycler;

  @NonNull
  public final AppCompatTextView guidedListTitle;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final AppCompatTextView subTitleCaptionText;

  @NonNull
  public final AppCompatTextView subTitleLinkText;

  /**
   * The four Guideline fields are required just like the visible views: bind fails if any is
   * absent, even though a Guideline only positions other children.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * bind passes its views to these parameters by position, so any reorder of this list must be
   * mirrored in the call at the end of bind.
   */
  private GuidedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull AppCompatImageView guidedListImage,
      @NonNull RecyclerView guidedListRecycler, @NonNull AppCompatTextView guidedListTitle,
      @NonNull MaterialButton secondaryButton, @NonNull AppCompatTextView subTitleCaptionText,
      @NonNull AppCompatTextView subTitleLinkText, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineMiddle,
      @NonNull Guideline guidelineTop) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.guidedListImage = guidedListImage;
    this.guidedListRecycler = guidedListRecycler;
    this.guidedListTitle = guidedListTitle;
    this.secondaryButton = secondaryButton;
    this.subTitleCaptionText = subTitleCaptionText;
    this.subTitleLinkText = subTitleLinkText;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineTop = guidelineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated layout root as the return value so that bind receives the
    // ConstraintLayout; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.guided_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Guidelines are checked first, so a layout missing both guidelineTop and guidedListTitle
      // reports guidelineTop.
      id = R.id.guidelineTop;
      // findChildViewById is generic, so the assignment casts the found view; a view of another
      // type under this id throws ClassCastException rather than breaking to the message.
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidedListButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.guidedListImage;
      AppCompatImageView guidedListImage = ViewBindings.findChildViewById(rootView, id);
      if (guidedListImage == null) {
        break missingId;
      }

      id = R.id.guidedListRecycler;
      RecyclerView guidedListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (guidedListRecycler == null) {
        break missingId;
      }

      id = R.id.guidedListTitle;
      AppCompatTextView guidedListTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidedListTitle == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.subTitleCaptionText;
      AppCompatTextView subTitleCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleCaptionText == null) {
        break missingId;
      }

      id = R.id.subTitleLinkText;
      AppCompatTextView subTitleLinkText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLinkText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a root that is not a
      // ConstraintLayout therefore throws ClassCastException rather than the missing-view message.
      return new GuidedListBinding((ConstraintLayout) rootView, actionButton, guidedListImage,
          guidedListRecycler, guidedListTitle, secondaryButton, subTitleCaptionText,
          subTitleLinkText, guidelineBottom, guidelineCenter, guidelineMiddle, guidelineTop);
    }
    // Reached only through a break; id is the first one whose lookup returned null, and
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
