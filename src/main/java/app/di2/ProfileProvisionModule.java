/*
 * Supplies the SportTypesMapper from the AppComponent, with no other inputs; null throws
 * NullPointerException.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.sport.mapper.SportTypesMapper;

public abstract class ProfileProvisionModule implements  Factory {

	public static SportTypesMapper provideProfileStore(AppComponent component) {
		return Preconditions.checkNotNull(component.provideSportTypesMapper());
	}
}
