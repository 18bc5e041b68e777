/*
 * Declares no views, so the dummy row binds nothing from its layout.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.holder

import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

class NoEventDummyHolder : KotlinEpoxyHolder()
