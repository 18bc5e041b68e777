/*
 * Builds an ElasticSearchHelper from the Retrofit registered under the elastic_retrofit qualifier,
 * the DEFAULT search mode, a flag fixed when the definition is constructed, and an
 * ElasticSearchApi taken from the scope.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android.data.network.elasticsearch.ElasticSearchApi
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchConfig
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * isEllasticNeeded is captured once for each definition instance and passed unchanged to every
 * helper that instance creates.
 */
class ElasticSearchHelperDefinition(private val isEllasticNeeded: Boolean) :
    (Scope, ParametersHolder) -> ElasticSearchHelper {
    override fun invoke(scope: Scope, params: ParametersHolder): ElasticSearchHelper = createElasticSearchHelper(scope, params)

    fun createElasticSearchHelper(scope: Scope, params: ParametersHolder): ElasticSearchHelper = ElasticSearchHelper(
        scope.get<Retrofit>(
            named("elastic_retrofit"),
        ),
        ElasticSearchConfig.ElasticSearchMode.DEFAULT,
        isEllasticNeeded,
        scope.get<ElasticSearchApi>(),
    )
}
