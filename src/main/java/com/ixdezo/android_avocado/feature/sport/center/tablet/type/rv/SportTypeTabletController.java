/*
 * Epoxy controller that turns a mixed list of sport-type items into row models. Category items and
 * sport-type items each get their own model class and key. Every model receives the same weak
 * reference to the click LiveData passed in at construction.
 */
package com.ixdezo.android_avocado.feature.sport.center.tablet.type.rv;

import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.TypedEpoxyController;
import com.ixdezo.android_avocado.feature.sport.center.tablet.type.model.AbstractSportTypeModel;
import com.ixdezo.android_avocado.feature.sport.center.tablet.type.model.SportTypeCategoryUiModel;
import com.ixdezo.android_avocado.feature.sport.center.tablet.type.model.SportTypeUiModel;

import app.sport.epoxy2.SportTypeCategoryModel;
import app.sport.epoxy2.SportTypeModel;

import java.lang.ref.WeakReference;
import java.util.List;

import navigation2.ActionEvent;

public final class SportTypeTabletController extends TypedEpoxyController<List<? extends AbstractSportTypeModel>> {

    /**
     * Only the WeakReference is held strongly, so the controller does not by itself keep the
     * LiveData alive.
     */
    private final WeakReference<MutableLiveData<ActionEvent>> eventLiveDataRef;

    public SportTypeTabletController(WeakReference<MutableLiveData<ActionEvent>> eventLiveDataRef) {
        this.eventLiveDataRef = eventLiveDataRef;
    }

    @Override
    protected void buildModels(List<? extends AbstractSportTypeModel> data) {
        // A null list builds no models; an empty list also builds none through the loop.
        if (data == null) return;
        for (AbstractSportTypeModel item : data) {
            // Keys join id and parent id with a space, e.g. id 7 under parent 3 gives "7 3". The
            // same category id under two parents therefore gets distinct keys.
            if (item instanceof SportTypeCategoryUiModel sportTypeCategory) {
                new SportTypeCategoryModel()
                    .setKey(sportTypeCategory.getId() + " " + sportTypeCategory.getParentId())
                    .setUiModel(sportTypeCategory)
                    .setOnClickLiveData(eventLiveDataRef)
                    .k1(this);
            } else if (item instanceof SportTypeUiModel sportType) {
                // Sport types are keyed by id alone. An item that is neither subtype gets no model
                // and is skipped.
                new SportTypeModel()
                    .setKey(sportType.getId())
                    .setUiModel(sportType)
                    .setOnClickLiveData(eventLiveDataRef)
                    .k1(this);
            }
        }
    }
}
