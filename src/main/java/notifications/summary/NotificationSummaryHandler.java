/*
 * Three Kotlin suspending operations on notification summaries, keyed by group name or by
 * notification id, each finishing through its Continuation.
 */
package notifications.summary;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface NotificationSummaryHandler {
    Object clearNotificationOnSummaryClick(String group, Continuation<? super Unit> continuation);

    Object updatePossibleDependentSummaryOnDismiss(int notificationId, Continuation<? super Unit> continuation);

    Object updateSummaryNotificationAfterChildRemoved(String group, boolean dismissed, Continuation<? super Unit> continuation);
}
