/*
 * Turns a list of category entries into Epoxy models, one per entry. Each model takes its id,
 * type, selected flag and name from the entry, plus the controller's weak reference to the event
 * LiveData. Set that reference before models are built, because each model receives whatever the
 * field holds at build time.
 */
package com.ixdezo.android_avocado.feature.search.adapter.controller;

import com.ixdezo.android_avocado.feature.search.adapter.model.CategoryEpoxyModel_;

import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.TypedEpoxyController;
import com.ixdezo.android_avocado.feature.search.model.CategoryModel;

import java.lang.ref.WeakReference;
import java.util.List;

import com.ixdezo.android.core.navigation.ActionEvent;

public final class CategoryController extends TypedEpoxyController<List<CategoryModel>> {
  public static final int $stable = 8;
  /**
   * Held weakly, so the controller does not keep the LiveData alive; it stays null until the
   * setter is called.
   */
  private WeakReference<MutableLiveData<ActionEvent>> eventLiveDataRef;

  public final WeakReference<MutableLiveData<ActionEvent>> getEventLiveDataRef() {
    return eventLiveDataRef;
  }

  public final void setEventLiveDataRef(
      WeakReference<MutableLiveData<ActionEvent>> weakReference) {
    this.eventLiveDataRef = weakReference;
  }

  @Override
  protected void buildModels(List<CategoryModel> list) {
    // A null list adds no models.
    if (list != null) {
      for (CategoryModel categoryModel : list) {
        CategoryEpoxyModel_ setOnClickLiveData = new CategoryEpoxyModel_().id(
                categoryModel.getId())
            .setType(categoryModel.getType())
            .setCategorySelected(categoryModel.isSelected())
            .setName(categoryModel.getName())
            .setReference(eventLiveDataRef);
        setOnClickLiveData.addTo(this);
      }
    }
  }
}
