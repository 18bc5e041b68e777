/*
 * Interface pairing a call that applies a badge count to a component, which may throw
 * ShortcutBadgeException, with a list of supported launchers.
 */
package badge;

import android.content.ComponentName;
import android.content.Context;

import com.onesignal.notifications.internal.badges.impl.shortcutbadger.ShortcutBadgeException;

import java.util.List;

public interface BadgeExecutor {
    void executeBadge(Context context, ComponentName componentName, int badgeCount) throws ShortcutBadgeException;

    List<String> getSupportLaunchers();
}
