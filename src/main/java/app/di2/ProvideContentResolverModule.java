package app.di2;

import android.content.ContentResolver;
import android.content.Context;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for ContentResolver class.
 */
public abstract class ProvideContentResolverModule implements DiModule {

	/**
	 * The resolver is obtained from the given Context through
	 * activityModule.provideContentResolver.
	 */
	public static ContentResolver provideContentResolver(
			ActivityModule activityModule, Context context
	) {
        return NullChecks.checkNotNull(activityModule.provideContentResolver(context));
	}
}
