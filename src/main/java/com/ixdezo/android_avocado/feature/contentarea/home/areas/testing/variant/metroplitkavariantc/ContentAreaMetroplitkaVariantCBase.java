/*
 * Abstract variant C model base that adds nothing to ContentAreaModel.
 */
package com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.metroplitkavariantc;

import home.contentarea2.ContentAreaModel;

public abstract class ContentAreaMetroplitkaVariantCBase extends ContentAreaModel {
}
