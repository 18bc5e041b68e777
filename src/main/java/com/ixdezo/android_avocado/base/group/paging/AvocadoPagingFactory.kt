/*
 * Declares one method that returns a PagedList.Config, plus an empty companion object.
 */
package com.ixdezo.android_avocado.base.group.paging

import androidx.paging.PagedList

interface AvocadoPagingFactory {

    fun getConfig(): PagedList.Config

    companion object
}
