/*
 * Supplies an Android ContentResolver through ActivityModule for a given Context.
 */
package app.di2;

import android.content.ContentResolver;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ContentResolver class.
 */
public abstract class ProvideContentResolverModule implements Factory {

	/**
	 * Forwards the context to provideContentResolver. A null resolver throws NullPointerException.
	 */
	public static ContentResolver provideContentResolver(
			ActivityModule activityModule, Context context
	) {
        return Preconditions.checkNotNull(activityModule.provideContentResolver(context));
	}
}
