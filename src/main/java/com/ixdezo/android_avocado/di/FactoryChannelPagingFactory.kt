/*
 * Builds a ChannelPagingFactory from five positional Koin parameters: search string, appearance
 * type, data source factory, dependencies and service, in that order. The other three constructor
 * arguments are resolved from the scope by their parameter types.
 */
package com.ixdezo.android_avocado.di

import androidx.paging.DataSource
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.group.paging.PagingDependencies
import com.ixdezo.android_avocado.base.group.paging.factory.ChannelPagingFactory
import datasource.ContentSource
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import qualifier.ClassQualifier
import service.SimpleService

internal object FactoryChannelPagingFactory :
    Function2<Scope, ParametersHolder, ChannelPagingFactory> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChannelPagingFactory {
        // Each cast throws if the caller passes fewer than five values or puts one in the wrong
        // slot, and the DataSource.Factory cast cannot check its key and value types.
        val searchContent = params.component1() as String
        val appearanceType = params.component2() as ContentGroup.AppearanceType
        val dataSourceFactory = params.component3() as DataSource.Factory<*, *>
        val dependencies = params.component4() as PagingDependencies
        val apiService = params.component5() as SimpleService

        return ChannelPagingFactory(searchContent,
            dataSourceFactory,
            dependencies,
            scope.get(),
            appearanceType,
            scope.get(ClassQualifier(ContentSource::class)),
            scope.get(),
            apiService)
    }
}
