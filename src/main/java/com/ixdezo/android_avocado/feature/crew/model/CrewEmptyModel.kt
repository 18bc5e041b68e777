/*
 * An Epoxy model that declares no attributes, with a holder that binds no views of its own.
 */
package com.ixdezo.android_avocado.feature.crew.model

import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel

@EpoxyModelClass
abstract class CrewEmptyModel : ListModel<CrewEmptyModel.Holder>() {
    class Holder : KotlinEpoxyHolder()
}
