package app.di2;

import android.content.Context;
import com.ixdezo.android_avocado.util.NetworkTypeResolver;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for NetworkTypeResolver class.
 */
public abstract class ProvideAppUtilModule implements DiModule {

	/**
	 * NetworkTypeResolver is built by provideConnectionTypeProvider on the app module from the
	 * supplied Context.
	 */
	public static NetworkTypeResolver provideAppUtil(
			AppModule2 appModule, Context context
	) {
        return NullChecks.checkNotNull(appModule.provideConnectionTypeProvider(context));
	}
}
