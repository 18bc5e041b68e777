/*
 * Builds a VodPagingFactory from one Sextuple first parameter, unpacked by position, and picks a
 * named definition from the scope.
 */
package com.ixdezo.android_avocado.di

import androidx.paging.DataSource
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.group.paging.PagingDependencies
import com.ixdezo.android_avocado.base.group.paging.factory.VodPagingFactory
import com.ixdezo.android_avocado.helpers.Sextuple
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import qualifier.Qualifiers
import service.SimpleService

internal object FactoryVodPagingFactory : Function2<Scope, ParametersHolder, VodPagingFactory> {
    override fun invoke(scope: Scope, params: ParametersHolder): VodPagingFactory {
        // The pair is split: its first half names the qualified definition fetched below and its
        // second half becomes the group id. For example, ("x", "y") looks up the definition named
        // "x" and passes "y". The generic element types are not checked by this cast.
        val (contentGroup, idPair, type, dataSourceFactory, dependencies, apiService) = params.component1() as Sextuple<String,
                Pair<String, String>, ContentGroup.AppearanceType, DataSource.Factory<*, *>, PagingDependencies, SimpleService>

        return VodPagingFactory(contentGroup,
            dataSourceFactory,
            dependencies,
            scope.get(),
            type,
            scope.get(Qualifiers.named(idPair.first)),
            idPair.second,
            apiService)
    }
}
