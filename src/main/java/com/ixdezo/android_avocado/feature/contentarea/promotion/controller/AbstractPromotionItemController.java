/*
 * Base typed Epoxy controller for lists of PromoElement. It keeps a weak reference to an
 * ActionEvent LiveData and the id of its content area, both set once in the constructor and read
 * by subclasses through final getters.
 */
package com.ixdezo.android_avocado.feature.contentarea.promotion.controller;

import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.TypedEpoxyController;
import com.ixdezo.android.domain.model.ralteNex.PromoElement;

import com.ixdezo.android.core.navigation.ActionEvent;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class AbstractPromotionItemController extends TypedEpoxyController<List<? extends PromoElement>> {
    public static final int $stable = 8;
    /**
     * Held weakly, so get() can return null once the LiveData is gone; callers must check before
     * posting events.
     */
    private final WeakReference<MutableLiveData<ActionEvent>> eventLiveDataRef;
    /**
     * Immutable after construction, so every model built by this controller sees the same area id.
     */
    private final long contentAreaId;

    public AbstractPromotionItemController(WeakReference<MutableLiveData<ActionEvent>> eventLiveDataRef, long contentAreaId) {
        this.eventLiveDataRef = eventLiveDataRef;
        this.contentAreaId = contentAreaId;
    }

    protected final long getContentAreaId() {
        return this.contentAreaId;
    }

    protected final WeakReference<MutableLiveData<ActionEvent>> getEventLiveDataRef() {
        return this.eventLiveDataRef;
    }
}
