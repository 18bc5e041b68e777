/*
 * A DefaultLifecycleObserver that also takes intents to handle and explicit attach and detach
 * calls for a ComponentActivity.
 */
package app.deeplink2;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;

public interface DeepLinkActivityObserver extends DefaultLifecycleObserver {
    void handleIntent(ComponentActivity activity, Intent intent);
    void attachActivity(ComponentActivity activity);
    void detachActivity(ComponentActivity activity);

}
