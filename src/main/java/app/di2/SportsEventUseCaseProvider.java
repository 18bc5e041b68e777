/*
 * Returns the SportEventMapper that UseCaseComponent.provideSportEventModelMapper builds from an
 * IxveTixMapper, a DevicePoolLabelMapper and an AssetModelPlayableItemsDictionaryMapper.
 */
package app.di2;

import app.ixvetix.IxveTixMapper;
import asset.mapping.DevicePoolLabelMapper;
import asset.mapping.AssetModelPlayableItemsDictionaryMapper;
import com.ixdezo.android_avocado.feature.sport.event.SportEventMapper;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class SportsEventUseCaseProvider implements Factory
{
	public static SportEventMapper provideSportsEventUseCase(
		UseCaseComponent useCaseComponent,
		IxveTixMapper ixveTixMapper,
		DevicePoolLabelMapper devicePoolLabelMapper,
		AssetModelPlayableItemsDictionaryMapper assetModelPlayableItemsDictionaryMapper
	) {
		// The three mappers pass through in declared order; checkNotNull throws
		// NullPointerException if the component returns null, so the failure shows at injection
		// time.
		return checkNotNull(
			useCaseComponent.provideSportEventModelMapper(
				ixveTixMapper,
				devicePoolLabelMapper,
				assetModelPlayableItemsDictionaryMapper
			)
		);
	}
}
