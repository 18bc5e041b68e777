package app.di2;

import app.menu.NavigationMenuItemMapper;
import app.resources2.ResourceProvider;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class ProfileDataProvider implements DiModule
{
	/**
	 * Returns the NavigationMenuItemMapper built by provideResourceBoundMapper from the given
	 * resource provider.
	 */
	public static NavigationMenuItemMapper provideProfileData(
		DataComponent dataComponent,
		ResourceProvider resourceProvider
	) {
		return checkNotNull(dataComponent.provideResourceBoundMapper(resourceProvider));
	}
}
