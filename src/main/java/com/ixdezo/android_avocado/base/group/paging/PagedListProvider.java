/*
 * Single-method contract that supplies the paging library configuration for a PagedList.
 */
package com.ixdezo.android_avocado.base.group.paging;

import androidx.paging.PagedList;

public interface PagedListProvider {

  PagedList.Config createConfig();
}
