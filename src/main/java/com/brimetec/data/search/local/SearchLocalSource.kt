/*
 * Declares the SearchLocalSource class, which has no members or constructor parameters.
 */
package com.brimetec.data.search.local

class SearchLocalSource
