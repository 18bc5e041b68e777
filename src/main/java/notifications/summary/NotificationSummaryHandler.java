package notifications.summary;

import lazyholder.s;

import yj.c_2;

public interface NotificationSummaryHandler {
    Object clearNotificationOnSummaryClick(String group, c_2<? super s> continuation);

    /**
     * Keyed by notification id, unlike the other two methods, which take a group string.
     */
    Object updatePossibleDependentSummaryOnDismiss(int notificationId, c_2<? super s> continuation);

    Object updateSummaryNotificationAfterChildRemoved(String group, boolean dismissed, c_2<? super s> continuation);
}
