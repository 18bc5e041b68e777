/*
 * Supplies a HashMap from UtilityModule.
 */
package app.di2;

import java.util.HashMap;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for HashMap class.
 */
public abstract class ProvideHashMapModule implements Factory {

	/**
	 * Returns whatever provideHashMap builds and throws NullPointerException when that is null.
	 */
	public static HashMap provideHashMap(
			UtilityModule utilityModule
	) {
        return Preconditions.checkNotNull(utilityModule.provideHashMap());
	}
}
