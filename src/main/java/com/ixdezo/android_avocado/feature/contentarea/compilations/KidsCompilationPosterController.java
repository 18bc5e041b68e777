/*
 * Builds the kids variant of the compilation row: one KidsCompilationPosterItemModel_ for each
 * QuickFilter, in list order, each with the filter, its position and the shared click-event
 * reference.
 */
package com.ixdezo.android_avocado.feature.contentarea.compilations;

import androidx.lifecycle.MutableLiveData;

import com.ixdezo.android.domain.model.filter.QuickFilter;

import java.lang.ref.WeakReference;
import java.util.List;

import com.ixdezo.android.core.navigation.ActionEvent;
import com.ixdezo.android_avocado.feature.contentarea.compilations.model.carousel.holder.KidsCompilationPosterItemModel_;
import app.home.contentarea.ContentGroupUiModel;

public final class KidsCompilationPosterController extends AbstractCompilationPosterController {

    public static final int $stable = 0;

    public KidsCompilationPosterController(WeakReference<MutableLiveData<ActionEvent>> trackerReference) {
        super(trackerReference);
    }

    @Override
    protected void buildModels(ContentGroupUiModel data) {
        if (data == null) {
            return;
        }

        List<QuickFilter> compilations = data.getCompilations();
        // A missing compilation list is treated like missing data and leaves the row without
        // models.
        if (compilations == null) {
            return;
        }

        // Positions restart at 0 on each build, so they follow list order: the third filter gets
        // 2.
        int index = 0;
        for (QuickFilter quickFilter : compilations) {
            new KidsCompilationPosterItemModel_()
                .setTitle(quickFilter.getId())
                .position(index++)
                .setQuickFilter(quickFilter)
                .setOnClickLiveData(getEventLiveDataRef())
                .addTo(this);
        }
    }

}
