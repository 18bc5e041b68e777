/*
 * Provides a NetworkTypeResolver, which AppModule2 builds from an Android Context.
 */
package app.di2;

import android.content.Context;
import com.ixdezo.android_avocado.util.NetworkTypeResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for NetworkTypeResolver class.
 */
public abstract class ProvideAppUtilModule implements Factory {

	/**
	 * Calls provideConnectionTypeProvider with the context and rejects a null result.
	 */
	public static NetworkTypeResolver provideAppUtil(
			AppModule2 appModule, Context context
	) {
        return Preconditions.checkNotNull(appModule.provideConnectionTypeProvider(context));
	}
}
