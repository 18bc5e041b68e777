package app.di2;

import android.content.Context;

import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class AssetsDbProvider implements DiModule
{
	/**
	 * The AssetsDb is created by the app component from this context.
	 */
	public static AssetsDb provideAssetsDb(AppComponent appComponent, Context context)
	{
		return checkNotNull(appComponent.provideAssetsDb(context));
	}
}
