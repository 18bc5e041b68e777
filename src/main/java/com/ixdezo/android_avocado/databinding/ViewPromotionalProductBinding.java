/*
 * Binds seven required views of the view_promotional_product layout to typed final fields: four
 * Guidelines, a background View and two TextViews. inflate adds the layout's views into the given
 * parent and binds the parent, so the parent is the root. bind looks each id up in field order. It
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * missing id.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class ViewPromotionalProductBinding implements ViewBinding {
  /**
   * Root for getRoot; after inflate this is the caller's parent rather than a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  /**
   * bottomIndent and the other three Guidelines are required, so a layout without any of them
   * makes bind throw.
   */
  @NonNull
  public final Guideline bottomIndent;

  @NonNull
  public final View cardBackground;

  @NonNull
  public final Guideline leftIndent;

  @NonNull
  public final TextView paymentDescription;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final Guideline rightIndent;

  @NonNull
  public final Guideline topIndent;

  private ViewPromotionalProductBinding(@NonNull View rootView, @NonNull Guideline bottomIndent,
      @NonNull View cardBackground, @NonNull Guideline leftIndent,
      @NonNull TextView paymentDescription, @NonNull TextView paymentTitle,
      @NonNull Guideline rightIndent, @NonNull Guideline topIndent) {
    this.rootView = rootView;
    this.bottomIndent = bottomIndent;
    this.cardBackground = cardBackground;
    this.leftIndent = leftIndent;
    this.paymentDescription = paymentDescription;
    this.paymentTitle = paymentTitle;
    this.rightIndent = rightIndent;
    this.topIndent = topIndent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is always attached into parent; no flag controls this.
   */
  @NonNull
  public static ViewPromotionalProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_promotional_product, parent);
    // Binds parent because the inflated views were added as its children.
    return bind(parent);
  }

  @NonNull
  public static ViewPromotionalProductBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each failed lookup breaks to the throw below; for example, if only paymentTitle is absent,
    // four views are found first and the error names paymentTitle.
    missingId: {
      id = R.id.bottomIndent;
      Guideline bottomIndent = ViewBindings.findChildViewById(rootView, id);
      if (bottomIndent == null) {
        break missingId;
      }

      id = R.id.cardBackground;
      View cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.leftIndent;
      Guideline leftIndent = ViewBindings.findChildViewById(rootView, id);
      if (leftIndent == null) {
        break missingId;
      }

      id = R.id.paymentDescription;
      TextView paymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescription == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.rightIndent;
      Guideline rightIndent = ViewBindings.findChildViewById(rootView, id);
      if (rightIndent == null) {
        break missingId;
      }

      id = R.id.topIndent;
      Guideline topIndent = ViewBindings.findChildViewById(rootView, id);
      if (topIndent == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point, so the result holds no null field.
      return new ViewPromotionalProductBinding(rootView, bottomIndent, cardBackground, leftIndent,
          paymentDescription, paymentTitle, rightIndent, topIndent);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
