/*
 * Lifecycle adapter that forwards lifecycle events to a VotingOnAuthObserver. When callMethods
 * receives ON_START, it calls the observer's onStart; it ignores every other event and the onAny
 * pass.
 */
package com.ixdezo.android_avocado.feature.voting.authobserver;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class VotingOnAuthObserver_LifecycleAdapter implements GeneratedAdapter {
  final VotingOnAuthObserver observer;

  VotingOnAuthObserver_LifecycleAdapter(VotingOnAuthObserver observer) {
    this.observer = observer;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) return;
    if (event == Lifecycle.Event.ON_START) {
      // A logger, when present, must approve the call, so onStart is not invoked twice for the
      // same event.
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        observer.onStart();
      }
    }
  }
}
