/*
 * Declares an interface with no members, extended by AssetRepository.
 */
package com.brimetec.domain.asset

interface SuggestionInMemoryStorage
