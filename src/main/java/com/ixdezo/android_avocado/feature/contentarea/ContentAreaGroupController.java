/*
 * Epoxy controller that turns a list of content-area previews into models. For each preview, in
 * order, a ContentAreaPreviewMapper builds a model, which is added to this controller. The
 * controller holds the event LiveData only through a weak reference and hands that same reference
 * to every built model.
 */
package com.ixdezo.android_avocado.feature.contentarea;

import androidx.lifecycle.MutableLiveData;

import app.home.contentarea.ContentAreaPreviewMapper;

import com.airbnb.epoxy.TypedEpoxyController;
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import com.ixdezo.android.core.navigation.ActionEvent;

public final class ContentAreaGroupController extends TypedEpoxyController<List<? extends ContentAreaPreview>> {
    public static final int $stable = 8;
    private final WeakReference<MutableLiveData<ActionEvent>> eventLiveDataRef;
    private final ContentAreaPreviewMapper bannerProvider = new ContentAreaPreviewMapper();

    public ContentAreaGroupController(WeakReference<MutableLiveData<ActionEvent>> eventLiveDataRef) {
        this.eventLiveDataRef = eventLiveDataRef;
    }

    public final WeakReference<MutableLiveData<ActionEvent>> getEventLiveDataRef() {
        return this.eventLiveDataRef;
    }

    protected void buildModels(List<? extends ContentAreaPreview> list) {
        // A null list builds no models, so the controller shows nothing, just as it would for an
        // empty list.
        if (list != null) {
            Iterator<? extends ContentAreaPreview> it = list.iterator();
            while (it.hasNext()) {
                this.bannerProvider.buildLayoutModel(it.next(), this.eventLiveDataRef).addTo(this);
            }
        }
    }
}
