/*
 * Builds an Android RemoteAction from an icon, a title, a content description and the
 * PendingIntent that fires when the action is chosen.
 */
package app.pip;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;

public abstract class RemoteActions {
    public static RemoteAction createRemoteAction(Icon icon,
            CharSequence title,
            CharSequence contentDescription,
            PendingIntent pendingIntent) {
        return new RemoteAction(icon, title, contentDescription, pendingIntent);
    }
}
