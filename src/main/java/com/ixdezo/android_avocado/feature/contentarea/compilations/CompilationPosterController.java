/*
 * Builds one Epoxy item model for each QuickFilter of a content group, picking the model class
 * from the group's appearance type and image aspect ratio. buildModels chooses one of three
 * private builders. Each builder walks the compilation list in order and adds a model carrying the
 * filter, its list position and the shared click-event reference.
 */
package com.ixdezo.android_avocado.feature.contentarea.compilations;

import com.ixdezo.android_avocado.feature.contentarea.compilations.model.carousel.CompilationHorizontalItemModel_;
import com.ixdezo.android_avocado.feature.contentarea.compilations.model.carousel.CompilationSquarePosterItemModel_;
import com.ixdezo.android_avocado.feature.contentarea.compilations.model.carousel.CompilationVerticalPosterItemModel_;

import androidx.lifecycle.MutableLiveData;

import com.ixdezo.android.domain.model.filter.QuickFilter;

import java.lang.ref.WeakReference;
import java.util.List;

import com.ixdezo.android.core.navigation.ActionEvent;
import app.home.contentarea.ContentGroupUiModel;

public final class CompilationPosterController extends AbstractCompilationPosterController {

    public static final int $stable = 0;

    public CompilationPosterController(WeakReference<MutableLiveData<ActionEvent>> trackerReference) {
        super(trackerReference);
    }

    /**
     * Each filter id becomes the model id, and Epoxy expects ids to differ within one build, so
     * two filters with the same id would clash.
     */
    private void buildHorizontalModels(List<? extends QuickFilter> compilations) {
        // Positions count from 0 in list order and restart on every build. The value given to
        // the position therefore follows a filter's place in the list, not the filter itself.
        int index = 0;
        for (QuickFilter quickFilter : compilations) {
            new CompilationHorizontalItemModel_()
                .setUuid(quickFilter.getId())
                .withPosition(index++)
                .setQuickFilter(quickFilter)
                .setOnClickLiveData(getEventLiveDataRef())
                .addTo(this);
        }
    }

    private void buildSquareModels(List<? extends QuickFilter> compilations) {
        int index = 0;
        for (QuickFilter quickFilter : compilations) {
            new CompilationSquarePosterItemModel_()
                .setUuid(quickFilter.getId())
                .withPosition(index++)
                .setQuickFilter(quickFilter)
                .setOnClickLiveData(getEventLiveDataRef())
                .addTo(this);
        }
    }

    private void buildVerticalModels(List<? extends QuickFilter> compilations) {
        int index = 0;

        // Unlike the other two builders, this one hands the filter id to setTitle, and it sets the
        // position through position rather than withPosition.
        for (QuickFilter quickFilter : compilations) {
            new CompilationVerticalPosterItemModel_()
                .setTitle(quickFilter.getId())
                .position(index++)
                .setQuickFilter(quickFilter)
                .setOnClickLiveData(getEventLiveDataRef())
                .addTo(this);
        }
    }

    @Override
    protected void buildModels(ContentGroupUiModel data) {
        // With no data nothing is added, so the rebuilt list is empty.
        if (data == null) {
            return;
        }

        List<QuickFilter> compilations = data.getCompilations();

        // Only IMAGE_CARD looks at the aspect ratio, and every other appearance falls back to
        // horizontal models; for example, IMAGE_CARD with SQUARE and three filters adds three
        // square models at positions 0, 1 and 2.
        switch (data.getAppearanceType()) {
            case IMAGE_CARD -> {
                // An aspect ratio that matches none of these three cases adds no models.
                switch (data.getImageAspectRatio()) {
                    case SQUARE -> buildSquareModels(compilations);
                    case HORIZONTAL -> buildHorizontalModels(compilations);
                    case VERTICAL -> buildVerticalModels(compilations);
                }
            }
            default -> buildHorizontalModels(compilations);
        }
    }

}
