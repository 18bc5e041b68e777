package com.ixdezo.android_avocado.base.group.paging;

import ej.t;

import Fj.a_2;

public interface PagingCallback {

  void onLoadStarted();

  void onLoadFinished();

  void onLoadError(Throwable error, a_2 retryAction);

  /**
   * Requests count items starting at offset. For example, offset 40 and count 20 covers items 40
   * to 59.
   */
  t requestPage(PagingParamsRequest pagingRequest, int count, int offset);

  abstract class PagingCallbackDefaults {
    public static void onStartDefault(PagingCallback callback) {}

    public static void onStopDefault(PagingCallback callback) {}
  }

}
