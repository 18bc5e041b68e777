/*
 * Empty class with no properties or behavior.
 */
package com.brimetec.domain.model

class SuggestionData
