/*
 * Supplies a ContentGroupMapper from UiMapperModule with no other inputs; null throws
 * NullPointerException.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.content.mapping.ContentGroupMapper;

public abstract class ConfigDProvisionModule implements  Factory {

	public static ContentGroupMapper provideConfigD(UiMapperModule module) {
		return Preconditions.checkNotNull(module.provideContentGroupMapper());
	}
}
