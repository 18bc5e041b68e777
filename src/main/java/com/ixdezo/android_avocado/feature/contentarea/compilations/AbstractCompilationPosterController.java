/*
 * Base for Epoxy controllers that build compilation poster rows from a ContentGroupUiModel; it
 * keeps the click-event LiveData reference given at construction and exposes it through a final
 * getter, which subclasses pass to each item model they add.
 */
package com.ixdezo.android_avocado.feature.contentarea.compilations;

import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.TypedEpoxyController;

import java.lang.ref.WeakReference;

import com.ixdezo.android.core.navigation.ActionEvent;
import app.home.contentarea.ContentGroupUiModel;

public abstract class AbstractCompilationPosterController extends TypedEpoxyController<ContentGroupUiModel> {

    public static final int $stable = 8;
    private final WeakReference<MutableLiveData<ActionEvent>> eventLiveDataRef;

    public AbstractCompilationPosterController(WeakReference<MutableLiveData<ActionEvent>> eventLiveDataRef) {
        this.eventLiveDataRef = eventLiveDataRef;
    }

    protected final WeakReference<MutableLiveData<ActionEvent>> getEventLiveDataRef() {
        return eventLiveDataRef;
    }
}
