/*
 * Builds an AssetSubtitleMapper in UiMapperModule from a ResourceProvider and user session state.
 */
package app.di2;

import app.resources2.ResourceProvider;
import session.UserSessionState;
import com.ixdezo.android_avocado.feature.assetdetail.player.AssetSubtitleMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AssetSubtitleMapper class.
 */
public abstract class ProvidePlayerModule implements Factory {

	/**
	 * Delegates to provideAssetDetailPlayerModel with the resources first and the session second.
	 * A null mapper throws NullPointerException.
	 */
	public static AssetSubtitleMapper providePlayer(
			UiMapperModule uiMapperModule, ResourceProvider resourceProvider, UserSessionState userSessionState
	) {
        return Preconditions.checkNotNull(uiMapperModule.provideAssetDetailPlayerModel(resourceProvider, userSessionState));
	}
}
