/*
 * Creates an ElasticSearchApi around the ElasticsearchClient resolved from the scope. Parameters
 * are ignored, so every call builds the instance the same way.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android.data.network.elasticsearch.ElasticSearchApi
import com.ixdezo.android.data.network.elasticsearch.ElasticsearchClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SingleElasticsearchApi : Function2<Scope, ParametersHolder, ElasticSearchApi> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        ElasticSearchApi(scope.get<ElasticsearchClient>())
}
