package app.di2;

import java.util.HashMap;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for HashMap class.
 */
public abstract class ProvideHashMapModule implements DiModule {

	/**
	 * Returned as a raw HashMap, so no key or value types are fixed.
	 */
	public static HashMap provideHashMap(
			UtilityModule utilityModule
	) {
        return NullChecks.checkNotNull(utilityModule.provideHashMap());
	}
}
