/*
 * Epoxy row model for one search category, built on CategoryEpoxyModel and tied to the
 * item_search_category layout. Chained setters fill the selected flag, the text, the type and a
 * weak reference, and each calls onMutation first. Epoxy then compares models through equals and
 * hashCode, adds them through addTo, and calls the pre-bind, post-bind, unbind and visibility
 * hooks, which forward to optional listeners. The pre-bind and post-bind hooks check that the
 * model has not been edited since addTo.
 */
package com.ixdezo.android_avocado.feature.search.adapter.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.search.model.CategoryModel;

import java.lang.ref.WeakReference;

/**
 * Extends the hand-written category model with the Epoxy model contract and the chained setters,
 * so callers build rows through this class.
 */
public class CategoryEpoxyModel_ extends CategoryEpoxyModel implements GeneratedModel<CategoryEpoxyModel.CategoryHolder>, CategoryEpoxyModelBuilder {
  /**
   * The four listener fields follow one pattern: equals and hashCode look only at whether each is
   * set, and each hook calls its listener only when it is non-null.
   */
  private OnModelBoundListener<CategoryEpoxyModel_, CategoryEpoxyModel.CategoryHolder> boundListener;

  private OnModelUnboundListener<CategoryEpoxyModel_, CategoryEpoxyModel.CategoryHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CategoryEpoxyModel_, CategoryEpoxyModel.CategoryHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<CategoryEpoxyModel_, CategoryEpoxyModel.CategoryHolder> visibilityListener;

  public CategoryEpoxyModel_() {
    super();
  }

  /**
   * Decides whether Epoxy's diff sees a change. Type is checked first, then the base model's
   * equality, then each field in turn.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CategoryEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CategoryEpoxyModel_ that = (CategoryEpoxyModel_) o;
    // Listeners are compared only by being set or not, so swapping one non-null listener for
    // another does not count as a change and causes no rebind.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // The weak reference is also compared only by null-ness, so pointing it at a new target does
    // not make two models differ.
    if ((getListenerRef() == null) != (that.getListenerRef() == null)) {
      return false;
    }
    if (selected != that.selected) {
      return false;
    }
    // Text and type are compared null-safely: both null counts as equal, and one null against one
    // non-null counts as different.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the same fields in the same order as equals, so models equal by equals get equal hashes.
   * Each step is result = 31 * result + term, and int overflow wraps silently. For example,
   * turning selected from false to true raises that term by 1, and the two later steps multiply it
   * by 31 each, so the hash shifts by 961 (before wrapping).
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getListenerRef() != null ? 1 : 0);
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    return result;
  }

  /**
   * Called when a new view holder is needed; the parent is not used here.
   */
  @Override
  protected CategoryEpoxyModel.CategoryHolder createNewHolder(ViewParent parent) {
    return new CategoryEpoxyModel.CategoryHolder();
  }

  @Override
  public void handlePostBind(CategoryEpoxyModel.CategoryHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CategoryEpoxyModel.CategoryHolder object, int position) {
    // Runs before binding, so an edit made between addTo and binding is reported before any view
    // is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CategoryEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Builds the id from several numbers through the base id(Number...), so rows that share one
   * number can still get distinct ids.
   */
  public CategoryEpoxyModel_ setIds(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, then addWithDebugValidation records the model's state; the two
    // validate calls in the bind hooks check against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * isCategorySelected: whether the category is selected
   *
   * @param isCategorySelected boolean
   * @return CategoryEpoxyModel_
   */
  public CategoryEpoxyModel_ setCategorySelected(boolean isCategorySelected) {
    // onMutation runs before the field changes, so Epoxy can reject edits to a model that a
    // controller already holds.
    onMutation();
    this.selected = isCategorySelected;
    return this;
  }

  /**
   * name: the name of the category
   *
   * @param name String
   * @return CategoryEpoxyModel_
   */
  public CategoryEpoxyModel_ setName(String name) {
    onMutation();
    // The category name is kept in the base model's text field; equals, hashCode and toString read
    // it back through getText.
    super.setText(name);
    return this;
  }

  /**
   * onClickLiveData: weak reference held by the model
   *
   * @param reference WeakReference
   * @return CategoryEpoxyModel_
   */
  public CategoryEpoxyModel_ setReference(WeakReference reference) {
    onMutation();
    // Stored through the base setter; the raw WeakReference carries no type argument, so nothing
    // here checks what it points to.
    super.setListenerRef(reference);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int totalViewVisibleHeight, int totalViewVisibleWidth,
        CategoryEpoxyModel.CategoryHolder holder) {
    // The listener hears of the change first, and then the base model's own handling runs.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth);
    }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int currentVisibilityState,
        CategoryEpoxyModel.CategoryHolder holder) {
    // The state listener runs before the base model's handling, the same order as in
    // onVisibilityChanged.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, currentVisibilityState);
    }
        super.onVisibilityStateChanged(currentVisibilityState, holder);
  }

  /**
   * type: what type of category it is
   *
   * @param type CategoryModel.Type
   * @return CategoryEpoxyModel_
   */
  public CategoryEpoxyModel_ setType(CategoryModel.Type type) {
    onMutation();
    this.type = type;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Epoxy inflates this layout for the row unless another layout is set on the model.
    return R.layout.item_search_category;
  }

  @Override
  public void unbind(CategoryEpoxyModel.CategoryHolder holder) {
    // The base unbind runs before the listener, so the listener sees the holder after the base
    // cleanup.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public String toString() {
    // Labels differ from the setter names: "onClickLiveData" prints the weak reference and "name"
    // prints the text; the base model's string follows the closing brace.
    return "CategoryEpoxyModel_{"
        + "onClickLiveData=" + getListenerRef()
        + ", isCategorySelected=" + selected
        + ", name=" + getText()
        + ", type=" + type
        + "}"
        + super.toString();
  }
}
