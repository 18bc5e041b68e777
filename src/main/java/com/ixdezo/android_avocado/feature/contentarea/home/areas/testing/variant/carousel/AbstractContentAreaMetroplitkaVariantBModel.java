/*
 * Adds nothing to ContentAreaModel; ContentAreaMetroplitkaVariantBModel extends it.
 */
package com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.carousel;

import home.contentarea2.ContentAreaModel;

public abstract class AbstractContentAreaMetroplitkaVariantBModel extends ContentAreaModel {
}
