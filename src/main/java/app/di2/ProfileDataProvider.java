/*
 * Returns the NavigationMenuItemMapper that DataComponent.provideResourceBoundMapper builds from
 * the ResourceProvider; checkNotNull throws NullPointerException if the component returns null.
 */
package app.di2;

import app.menu.NavigationMenuItemMapper;
import app.resources2.ResourceProvider;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ProfileDataProvider implements Factory
{
	public static NavigationMenuItemMapper provideProfileData(
		DataComponent dataComponent,
		ResourceProvider resourceProvider
	) {
		return checkNotNull(dataComponent.provideResourceBoundMapper(resourceProvider));
	}
}
