/*
 * Epoxy view holder that binds no views, used by PlaceHolderEpoxyModel.
 */
package com.ixdezo.android_avocado.widget

import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

class PlaceHolder : KotlinEpoxyHolder()
