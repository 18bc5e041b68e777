/*
 * Registers listeners and triggers an update notice; listeners hear a forced update, a dismissal
 * or a postponement.
 */
package com.ixdezo.android_avocado.update;

public interface UpdateNotifier {

    void addListener(UpdateNotifierListener listener);

    void removeListener(UpdateNotifierListener listener);

    void notifyUpdate();

    interface UpdateNotifierListener {

        void onForceUpdate();

        void onUpdateDismissed();

        void onUpdateLater();

    }

}
