/*
 * Callback contract that reports a page change as an asset group id and a total count.
 */
package com.ixdezo.android_avocado.base.group.paging;

public interface PageChangeListener {

  void notifyPageChanged(String assetGroupId, int total);
}
