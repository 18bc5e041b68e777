/*
 * Declares a coroutine-style cleanup call and holds a fixed notification count of 49 in the
 * NotificationLimits singleton, whose private constructor leaves INSTANCE as its sole instance.
 */
package notifications;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NotificationCleaner {
    Object clearOldestOverLimit(int i, Continuation<? super Unit> continuation);

    public static final class NotificationLimits {
        public static final NotificationLimits INSTANCE = new NotificationLimits();
        private static final int maxNumberOfNotifications = 49;

        private NotificationLimits() {
        }

        public final int getMaxNumberOfNotifications() {
            return maxNumberOfNotifications;
        }
    }
}
