package app.di2;

import android.content.Context;
import app.callbacks.ActionCallback;
import app.player.config.PlayerOptions;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for ActionCallback class.
 */
public abstract class ProvideActionCallbackModule implements DiModule {

	/**
	 * ActionCallback is built by providePlayerInitializer from the Context and then the
	 * PlayerOptions.
	 */
	public static ActionCallback provideActionCallback(
			PlayerModule playerModule, Context context, PlayerOptions playerOptions
	) {
        return NullChecks.checkNotNull(playerModule.providePlayerInitializer(context, playerOptions));
	}
}
