/*
 * Chainable builder contract for the circle poster model; every method returns the builder so
 * calls can be chained.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model.kidsModels;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.menu.service.ProductType;

import java.lang.ref.WeakReference;

@EpoxyBuildScope
public interface KidsContentAreaCirclePosterModelBuilder {
    /**
     * The model turns this text into its Epoxy id rather than storing it.
     */
    KidsContentAreaCirclePosterModelBuilder title(CharSequence charSequence);

    /**
     * The model compares this reference only by whether it is null.
     */
    KidsContentAreaCirclePosterModelBuilder weakReferenceLiveData(WeakReference weakReference);

    KidsContentAreaCirclePosterModelBuilder previewUrl(String str);

    /**
     * Apart from title, this is the only method whose model implementation skips onMutation.
     */
    KidsContentAreaCirclePosterModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    KidsContentAreaCirclePosterModelBuilder onClickListenerId(String str);

    KidsContentAreaCirclePosterModelBuilder uuid(String str);

    KidsContentAreaCirclePosterModelBuilder type(IxveTix.ContentType contentType);

    KidsContentAreaCirclePosterModelBuilder purchaseState(IxveTix.PurchaseState purchaseState);

    KidsContentAreaCirclePosterModelBuilder productType(ProductType productType);

    KidsContentAreaCirclePosterModelBuilder imageUrl(String str);
}
