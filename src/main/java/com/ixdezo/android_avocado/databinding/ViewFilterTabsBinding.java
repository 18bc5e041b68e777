/*
 * Binds the views of the view_filter_tabs layout to typed fields. Six of them must be present;
 * two, a Guideline and a HorizontalScrollView, may be absent and are then left null. inflate adds
 * the layout into the given parent and binds that parent as the root. bind checks the required ids
 * in order and throws a NullPointerException naming the first one missing. The optional lookups
 * never touch id and never cause an error, so callers must null-check splitterGuideline and
 * scrollRoot before use.
 */
package com.ixdezo.android_avocado.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

public final class ViewFilterTabsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as a plain View, so callers get no container-specific methods without a cast; found
   * under the id clButtonContainer.
   */
  @NonNull
  public final View buttonContainer;

  /**
   * Found under the id editTextField.
   */
  @NonNull
  public final AppCompatTextView editField;

  @NonNull
  public final AppCompatTextView filterCount;

  @NonNull
  public final ConstraintLayout filterMenu;

  /**
   * Null when the bound layout has no guidelineSplitter view; bind does not fail on its absence.
   */
  @Nullable
  public final Guideline splitterGuideline;

  @NonNull
  public final RecyclerView quickFiltersList;

  /**
   * Null when the layout has no scrollRoot view; callers must check before use.
   */
  @Nullable
  public final HorizontalScrollView scrollRoot;

  @NonNull
  public final MaterialButton sortingMenu;

  private ViewFilterTabsBinding(@NonNull View rootView, @NonNull View buttonContainer,
      @NonNull AppCompatTextView editField, @NonNull AppCompatTextView filterCount,
      @NonNull ConstraintLayout filterMenu, @Nullable Guideline splitterGuideline,
      @NonNull RecyclerView quickFiltersList, @Nullable HorizontalScrollView scrollRoot,
      @NonNull MaterialButton sortingMenu) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.editField = editField;
    this.filterCount = filterCount;
    this.filterMenu = filterMenu;
    this.splitterGuideline = splitterGuideline;
    this.quickFiltersList = quickFiltersList;
    this.scrollRoot = scrollRoot;
    this.sortingMenu = sortingMenu;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Always adds the layout's views into parent; parent then serves as the root returned by
   * getRoot.
   */
  @NonNull
  public static ViewFilterTabsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent before inflating anything.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_filter_tabs, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFilterTabsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each required lookup sets id first, so a break leaves the failing id for the message below.
    missingId: {
      id = R.id.clButtonContainer;
      View buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.editTextField;
      AppCompatTextView editField = ViewBindings.findChildViewById(rootView, id);
      if (editField == null) {
        break missingId;
      }

      id = R.id.filterCount;
      AppCompatTextView filterCount = ViewBindings.findChildViewById(rootView, id);
      if (filterCount == null) {
        break missingId;
      }

      id = R.id.filterMenu;
      ConstraintLayout filterMenu = ViewBindings.findChildViewById(rootView, id);
      if (filterMenu == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      Guideline splitterGuideline = ViewBindings.findChildViewById(rootView,
          R.id.guidelineSplitter);

      id = R.id.quickFiltersList;
      RecyclerView quickFiltersList = ViewBindings.findChildViewById(rootView, id);
      if (quickFiltersList == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      HorizontalScrollView scrollRoot = ViewBindings.findChildViewById(rootView, R.id.scrollRoot);

      // The optional lookups pass their ids directly without assigning id, so they can never
      // change which id an error reports.
      id = R.id.sortingMenu;
      MaterialButton sortingMenu = ViewBindings.findChildViewById(rootView, id);
      if (sortingMenu == null) {
        break missingId;
      }

      // splitterGuideline and scrollRoot are passed on as found and may be null here.
      return new ViewFilterTabsBinding(rootView, buttonContainer, editField, filterCount,
          filterMenu, splitterGuideline, quickFiltersList, scrollRoot, sortingMenu);
    }
    // Reports the first required id missing in lookup order; for example, if filterMenu and
    // sortingMenu were both absent, the message names filterMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
