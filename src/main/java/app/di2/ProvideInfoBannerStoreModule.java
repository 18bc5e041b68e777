package app.di2;

import android.content.Context;
import com.ixdezo.android.data.storage.data_store.info_banner.InfoBannerDataStore;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for InfoBannerDataStore class.
 */
public abstract class ProvideInfoBannerStoreModule implements DiModule {

	/**
	 * The application component creates the info banner data store from the supplied Context.
	 */
	public static InfoBannerDataStore provideInfoBannerStore(
			AppComponent appComponent, Context context
	) {
        return NullChecks.checkNotNull(appComponent.provideInfoBannerDataStore(context));
	}
}
