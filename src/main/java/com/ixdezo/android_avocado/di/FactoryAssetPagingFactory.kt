/*
 * Builds an AssetPagingFactory from one Sextuple passed as the first Koin parameter and fills the
 * remaining constructor slots from the scope. The six values are unpacked by position, so callers
 * must pack them in exactly this order.
 */
package com.ixdezo.android_avocado.di

import androidx.paging.DataSource
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.group.paging.PagingParams
import com.ixdezo.android_avocado.base.group.paging.PagingDependencies
import com.ixdezo.android_avocado.base.group.paging.factory.AssetPagingFactory
import com.ixdezo.android_avocado.helpers.Sextuple
import datasource.ContentSource
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import qualifier.ClassQualifier
import qualifier.Qualifiers
import service.SimpleService

internal object FactoryAssetPagingFactory : Function2<Scope, ParametersHolder, AssetPagingFactory> {
    override fun invoke(scope: Scope, params: ParametersHolder): AssetPagingFactory {
        // The cast checks only that the argument is a Sextuple; its element types are erased, so a
        // wrongly typed element fails later where it is used, not here.
        val (pagingParams,
            idPair,
            type,
            dataSourceFactory,
            dependencies,
            apiService) = params.component1() as Sextuple<PagingParams,
            Pair<String, String>,
            ContentGroup.AppearanceType,
            DataSource.Factory<*, *>,
            PagingDependencies,
            SimpleService>

        // The second half of the pair is passed on as the content group id.
        val contentGroupId = idPair.second

        // The group source is looked up by the name in the first half of the pair
        return AssetPagingFactory(pagingParams,
            dataSourceFactory,
            dependencies,
            scope.get(),
            type,
            scope.get(Qualifiers.named(idPair.first)),
            scope.get(ClassQualifier(ContentSource::class)),
            contentGroupId,
            apiService)
    }
}
