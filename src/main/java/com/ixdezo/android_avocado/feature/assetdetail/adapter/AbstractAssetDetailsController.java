/*
 * Base Epoxy controller for the asset details list. buildModels receives the details and adds
 * nothing when they are null. Otherwise it adds a related-items title, followed by the related
 * models the subclass builds, when any exist. Subclasses supply the cast, playable-content and
 * related builders, and keep a started-to-play flag and a weak event reference. createCarousel and
 * createTitle are helpers they share.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter;

import androidx.lifecycle.x_2;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.TypedEpoxyController;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.base.epoxy.CarouselModel;

import java.lang.ref.WeakReference;
import java.util.List;

import assetdetails.AssetContentItem;
import assetdetails.AssetDetails;

import related.RelatedAssetItem;

import resources.ResourcesProvider;

import title.TitleModel;

import jz.a_2;

public abstract class AbstractAssetDetailsController extends TypedEpoxyController<AssetDetails> {

    public static final Companion Companion = new Companion();
    public static final long RECYCLER_ID_CONTENT = 103L;
    public static final long RELATED_ITEMS_GRID_ID = 8004L;
    public static final int PADDING = 8;
    public static final int SCREEN_PADDING = 16;
    public static final int $stable = 8;
    private final ResourcesProvider resourcesProvider;

    public AbstractAssetDetailsController(ResourcesProvider resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    public abstract void buildCastAndCrew(List<AssetContentItem> list);

    public abstract void buildPlayableContent(List<AssetContentItem> list);

    public abstract void buildRelated(List<RelatedAssetItem> list);

    public abstract boolean getAlreadyStartedToPlay();

    public abstract WeakReference<x_2> getEventLiveDataRef();

    public abstract void setAlreadyStartedToPlay(boolean z);

    public abstract void setEventLiveDataRef(WeakReference<x_2> weakReference);

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Each call adds one carousel with the fixed id 103 that holds the builder's models, with each
     * item sized by CarouselSpanCount.
     */
    public final void createCarousel(a_2 builder) {
        CarouselModel carouselModel = new CarouselModel();
        carouselModel.id(RECYCLER_ID_CONTENT);
        carouselModel.padding(Carousel.Padding.a(SCREEN_PADDING, 0, 0, 0, 8));
        carouselModel.spanSizeOverride(CarouselSpanCount.INSTANCE);
        carouselModel.models((List) builder.invoke());
        add(carouselModel);
    }

    @Override
    protected void buildModels(AssetDetails assetDetails) {
        // Null data, such as before details load, yields an empty model list.
        if (assetDetails == null) {
            return;
        }

        if (!assetDetails.getRelatedItems().isEmpty()) {
            createTitle(resourcesProvider.getString(R.string.asset_header_row_related));
            buildRelated(assetDetails.getRelatedItems());
        }
    }

    /**
     * The text doubles as the model id, so two titles with the same text share an id.
     */
    protected final void createTitle(String id) {
        TitleModel titleModel = new TitleModel();
        titleModel.id(id);
        titleModel.title(id);
        add(titleModel);
    }
}
