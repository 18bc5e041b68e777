package app.di2;

import inject.DiModule;
import inject.NullChecks;
import app.sport.mapper.SportTypesMapper;

public abstract class ProfileProvisionModule implements  DiModule {

	/**
	 * Asks the component for a SportTypesMapper on every call; nothing is cached here.
	 */
	public static SportTypesMapper provideProfileStore(AppComponent component) {
		return NullChecks.checkNotNull(component.provideSportTypesMapper());
	}
}
