/*
 * Returns the ProductContentAreaMapper that DataComponent.provideProductContentAreaMapper builds
 * from the ResourceProvider, its only input; checkNotNull throws NullPointerException if the
 * component returns null.
 */
package app.di2;

import app.resources2.ResourceProvider;
import com.lordeLio.dto.area.mapper.ProductContentAreaMapper;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ProductContentAreaMapperProvider implements Factory
{
	public static ProductContentAreaMapper provideProductContentAreaMapper(
		DataComponent dataComponent,
		ResourceProvider resourceProvider
	) {
		return checkNotNull(dataComponent.provideProductContentAreaMapper(resourceProvider));
	}
}
