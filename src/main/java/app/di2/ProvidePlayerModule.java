package app.di2;

import app.resources2.ResourceProvider;
import usersession.UserSessionState;
import com.ixdezo.android_avocado.feature.assetdetail.player.AssetSubtitleMapper;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for AssetSubtitleMapper class.
 */
public abstract class ProvidePlayerModule implements DiModule {

	/**
	 * AssetSubtitleMapper comes from provideAssetDetailPlayerModel, which receives the resource
	 * provider and then the session state.
	 */
	public static AssetSubtitleMapper providePlayer(
			UiMapperModule uiMapperModule, ResourceProvider resourceProvider, UserSessionState userSessionState
	) {
        return NullChecks.checkNotNull(uiMapperModule.provideAssetDetailPlayerModel(resourceProvider, userSessionState));
	}
}
