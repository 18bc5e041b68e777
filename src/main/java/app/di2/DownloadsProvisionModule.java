/*
 * Supplies a DownloadsDb that the AppComponent creates from the Android context and an
 * InternalStorageProvider; a null database throws NullPointerException instead of being handed on.
 */
package app.di2;

import android.content.Context;

import com.ixdezo.android_avocado.downloads.database.DownloadsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.storage.InternalStorageProvider;

public abstract class DownloadsProvisionModule implements  Factory {

	public static DownloadsDb provideDownloadsDatabase(AppComponent component, Context context, InternalStorageProvider storageProvider) {
		return Preconditions.checkNotNull(component.provideDownloadsDb(context, storageProvider));
	}
}
