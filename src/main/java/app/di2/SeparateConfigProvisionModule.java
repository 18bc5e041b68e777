/*
 * Supplies a ChipsGroupMapper from UiMapperModule with no other inputs; null throws
 * NullPointerException.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.content.mapping.ChipsGroupMapper;

public abstract class SeparateConfigProvisionModule implements  Factory {

	public static ChipsGroupMapper provideConfigC(UiMapperModule module) {
		return Preconditions.checkNotNull(module.provideChipsGroupMapper());
	}
}
