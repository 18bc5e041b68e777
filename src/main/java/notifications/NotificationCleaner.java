package notifications;

import lazyholder.s;
import yj.c_2;

public interface NotificationCleaner {
    Object clearOldestOverLimit(int i, c_2<? super s> continuation);

    public static final class NotificationLimits {
        public static final NotificationLimits INSTANCE = new NotificationLimits();
        /**
         * Fixed at 49. getMaxNumberOfNotifications always returns it through the single INSTANCE.
         */
        private static final int maxNumberOfNotifications = 49;

        private NotificationLimits() {
        }

        public final int getMaxNumberOfNotifications() {
            return maxNumberOfNotifications;
        }
    }
}
