/*
 * Contract for a paged loader: implementers fetch a page as a Single from a request, a count and
 * an offset, and report a failure together with a retry action. The start and finish hooks
 * delegate to helpers that do nothing, so implementers override them only when they need them.
 */
package com.ixdezo.android_avocado.base.group.paging;

import java.util.List;

import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PagingCallback {

  default void onLoadStarted() {
    PagingCallbackDefaults.onStartDefault(this);
  }

  default void onLoadFinished() {
    PagingCallbackDefaults.onStopDefault(this);
  }

  void onLoadError(Throwable error, Function0<Unit> retryAction);

  Single<? extends List<?>> loadPage(PagingParamsRequest pagingRequest, int count, int offset);

  abstract class PagingCallbackDefaults {
    public static void onStartDefault(PagingCallback callback) {}

    public static void onStopDefault(PagingCallback callback) {}
  }

}
