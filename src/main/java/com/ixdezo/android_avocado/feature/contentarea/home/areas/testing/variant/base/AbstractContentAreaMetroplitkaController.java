/*
 * Base class for Epoxy controllers that take a list of ContentAreaData items and build models from
 * it; subclasses supply the model building.
 */
package com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.base;

import com.airbnb.epoxy.TypedEpoxyController;
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData;

import java.util.List;

public abstract class AbstractContentAreaMetroplitkaController extends TypedEpoxyController<List<? extends ContentAreaData>> {
    public static final int $stable = 0;
}
