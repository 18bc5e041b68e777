/*
 * Builds the AppCacheManager by forwarding seven dependencies to
 * AppComponent.provideAppCacheManager: the last-watched and session stores, a CacheCleaner, the
 * AssetRepository, the AssetsDb, a ToggleCallbackRegistry and the Context.
 */
package app.di2;

import android.content.Context;

import app.cache.CacheCleaner;
import app.content3.AssetRepository;
import prefs.storage.LastWatchedStore;
import app.session.SessionStore;
import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android_avocado.cache.AppCacheManager;
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class AppCacheManagerProvider implements Factory
{
	public static AppCacheManager provideAppCacheManager(
		AppComponent appComponent,
		LastWatchedStore lastWatchedStore,
		SessionStore sessionStore,
		CacheCleaner cacheCleaner,
		AssetRepository assetRepository,
		AssetsDb db,
		ToggleCallbackRegistry toggleCallbackRegistry,
		Context context
	) {
		// Arguments go through in declared order, and checkNotNull throws NullPointerException
		// here if the component yields no manager, so this method never hands back null.
		return checkNotNull(
			appComponent.provideAppCacheManager(
				lastWatchedStore,
				sessionStore,
				cacheCleaner,
				assetRepository,
				db,
				toggleCallbackRegistry,
				context
			)
		);
	}
}
