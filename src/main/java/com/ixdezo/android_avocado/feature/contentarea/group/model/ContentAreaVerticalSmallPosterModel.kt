/*
 * Epoxy model that reuses all of the vertical poster binding unchanged under its own class.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model

import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class ContentAreaVerticalSmallPosterModel : ContentAreaVerticalPosterModel()
