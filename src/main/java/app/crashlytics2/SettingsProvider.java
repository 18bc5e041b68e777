/*
 * Declares access to settings both as a RemoteTask and directly through get().
 */
package app.crashlytics2;

import executor.RemoteTask;

import com.google.firebase.crashlytics.internal.settings.c_2;

public interface SettingsProvider {
    RemoteTask getSettingsTask();

    c_2 get();
}
