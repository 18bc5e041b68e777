/*
 * Deprecated repository contract whose only stated role is extending SuggestionInMemoryStorage.
 */
package com.brimetec.domain.asset

@Deprecated("")
interface AssetRepository : SuggestionInMemoryStorage
