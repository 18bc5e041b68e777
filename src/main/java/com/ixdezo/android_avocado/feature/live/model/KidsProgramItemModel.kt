/*
 * Abstract Epoxy model for kids program items; Epoxy generates its concrete subclass.
 */
package com.ixdezo.android_avocado.feature.live.model

import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class KidsProgramItemModel : BaseProgramItemModel<KidsProgramItemHolder>()
