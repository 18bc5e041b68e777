/*
 * Routes lifecycle events to an ObserveCurrentVotingUseCase: ON_START calls its onStart and
 * ON_STOP calls its onStop. The onAny pass and all other events do nothing. When a
 * MethodCallsLogger is given, it must approve each call before it runs.
 */
package com.ixdezo.android_avocado.feature.voting.usecase;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ObserveCurrentVotingUseCase_LifecycleAdapter implements GeneratedAdapter {
  final ObserveCurrentVotingUseCase useCase;

  ObserveCurrentVotingUseCase_LifecycleAdapter(ObserveCurrentVotingUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) return;
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        useCase.onStart();
      }
      // Returning here keeps an ON_START event from reaching the ON_STOP check.
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onStop", 1)) {
        useCase.onStop();
      }
    }
  }
}
