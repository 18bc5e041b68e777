/*
 * Obtains the AssetsDb from AppComponent.provideAssetsDb for the given Context; checkNotNull turns
 * a null result into a NullPointerException.
 */
package app.di2;

import android.content.Context;

import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class AssetsDbProvider implements Factory
{
	public static AssetsDb provideAssetsDb(AppComponent appComponent, Context context)
	{
		return checkNotNull(appComponent.provideAssetsDb(context));
	}
}
