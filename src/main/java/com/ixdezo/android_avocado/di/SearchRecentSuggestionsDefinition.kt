/*
 * Creates a SearchRecentSuggestions helper that records recent queries through a suggestions
 * provider.
 */
package com.ixdezo.android_avocado.di

import android.content.Context
import android.provider.SearchRecentSuggestions
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object SearchRecentSuggestionsDefinition {
    fun provideSearchRecentSuggestions(
        scope: Scope,
        params: ParametersHolder
    ): SearchRecentSuggestions {
        val context: Context = scope.androidContext()

        // The authority string and the mode value 1 must equal the authority and mode that the
        // matching suggestions provider is set up with.
        return SearchRecentSuggestions(
            context,
            "com.ixdezo.SuggestionProvider",
            1
        )
    }
}
