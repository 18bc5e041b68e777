/*
 * Extends Android's SearchRecentSuggestionsProvider without overriding anything; the companion
 * declares no members.
 */
package com.ixdezo.android.data.storage.provider

import android.content.SearchRecentSuggestionsProvider

class SuggestionProvider : SearchRecentSuggestionsProvider() {

    companion object
}
