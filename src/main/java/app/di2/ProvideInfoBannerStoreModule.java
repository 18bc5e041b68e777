/*
 * Provides the InfoBannerDataStore from the app component for a given Context.
 */
package app.di2;

import android.content.Context;
import com.ixdezo.android.data.storage.data_store.info_banner.InfoBannerDataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for InfoBannerDataStore class.
 */
public abstract class ProvideInfoBannerStoreModule implements Factory {

	/**
	 * Forwards the context to provideInfoBannerDataStore. Preconditions.checkNotNull throws
	 * NullPointerException on a null store.
	 */
	public static InfoBannerDataStore provideInfoBannerStore(
			AppComponent appComponent, Context context
	) {
        return Preconditions.checkNotNull(appComponent.provideInfoBannerDataStore(context));
	}
}
