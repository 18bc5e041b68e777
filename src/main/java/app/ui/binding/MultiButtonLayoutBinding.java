/*
 * Exposes the buttons, icons, texts, tag and guideline of the multi_button_layout layout as typed
 * fields. inflate creates the view tree and passes its root to bind, which searches for fifteen
 * required children in a fixed order and stops at the first one not found. On success one holder
 * is built, and its fields never change. On failure a NullPointerException names the missing id,
 * so a layout change that drops a view shows up at bind time. The root must be a ConstraintLayout,
 * while the nested layouts are looked up as ordinary children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;

public final class MultiButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final AppCompatImageView btnPrimaryIcon;

  /**
   * This is a ConstraintLayout inside the root. btnPrimary and btnPrimaryIcon are also found from
   * the root, because the lookup reaches into each child's subtree.
   */
  @NonNull
  public final ConstraintLayout btnPrimaryLayout;

  @NonNull
  public final MaterialButton btnSecondary;

  /**
   * This field is filled from the id constraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView vLeftIcon;

  @NonNull
  public final AppCompatImageView vRightIcon;

  @NonNull
  public final AppCompatTextView vSubTitle1;

  /**
   * bind casts the view found under vSubTitle2 to AppCompatImageView, so the layout must hold an
   * image view there or a ClassCastException is thrown.
   */
  @NonNull
  public final AppCompatImageView vSubTitle2;

  @NonNull
  public final Guideline vSubTitleCenter;

  @NonNull
  public final AppCompatTextView vTag;

  @NonNull
  public final AppCompatTextView vTitle;

  @NonNull
  public final AppCompatImageView vTitleIcon;

  private MultiButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull AppCompatImageView btnPrimaryIcon,
      @NonNull ConstraintLayout btnPrimaryLayout, @NonNull MaterialButton btnSecondary,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title, @NonNull AppCompatImageView vLeftIcon,
      @NonNull AppCompatImageView vRightIcon, @NonNull AppCompatTextView vSubTitle1,
      @NonNull AppCompatImageView vSubTitle2, @NonNull Guideline vSubTitleCenter,
      @NonNull AppCompatTextView vTag, @NonNull AppCompatTextView vTitle,
      @NonNull AppCompatImageView vTitleIcon) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnPrimaryIcon = btnPrimaryIcon;
    this.btnPrimaryLayout = btnPrimaryLayout;
    this.btnSecondary = btnSecondary;
    this.container = container;
    this.subTitle = subTitle;
    this.title = title;
    this.vLeftIcon = vLeftIcon;
    this.vRightIcon = vRightIcon;
    this.vSubTitle1 = vSubTitle1;
    this.vSubTitle2 = vSubTitle2;
    this.vSubTitleCenter = vSubTitleCenter;
    this.vTag = vTag;
    this.vTitle = vTitle;
    this.vTitleIcon = vTitleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the layout root comes back. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.multi_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching. For example, with btnPrimary and btnPrimaryIcon
    // found but btnPrimaryLayout missing, the message names btnPrimaryLayout, and the twelve later
    // views are never searched.
    missingId: {
      id = R.id.btnPrimary;
      // The search covers the children of rootView and their subtrees, but not rootView itself, so
      // the root cannot satisfy any of these ids.
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnPrimaryIcon;
      AppCompatImageView btnPrimaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryIcon == null) {
        break missingId;
      }

      id = R.id.btnPrimaryLayout;
      ConstraintLayout btnPrimaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryLayout == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // title is filled from the id title_2.
      id = R.id.title_2;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vLeftIcon;
      AppCompatImageView vLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (vLeftIcon == null) {
        break missingId;
      }

      id = R.id.vRightIcon;
      AppCompatImageView vRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (vRightIcon == null) {
        break missingId;
      }

      id = R.id.vSubTitle1;
      AppCompatTextView vSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vSubTitle1 == null) {
        break missingId;
      }

      id = R.id.vSubTitle2;
      AppCompatImageView vSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vSubTitle2 == null) {
        break missingId;
      }

      id = R.id.vSubTitleCenter;
      // A Guideline is a zero-size helper, but it must still be present under this id.
      Guideline vSubTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (vSubTitleCenter == null) {
        break missingId;
      }

      id = R.id.vTag;
      AppCompatTextView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      id = R.id.vTitle;
      AppCompatTextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vTitleIcon;
      AppCompatImageView vTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vTitleIcon == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups pass, so a wrong root type throws
      // ClassCastException at this point.
      return new MultiButtonLayoutBinding((ConstraintLayout) rootView, btnPrimary, btnPrimaryIcon,
          btnPrimaryLayout, btnSecondary, container, subTitle, title, vLeftIcon, vRightIcon,
          vSubTitle1, vSubTitle2, vSubTitleCenter, vTag, vTitle, vTitleIcon);
    }
    // getResourceName turns the int id back into its package:type/name form, which is used only
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
