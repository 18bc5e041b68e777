/*
 * Static provider that obtains a CurrentProgramResolver from UseCaseModule.provideLive, passing
 * the LiveChannelActions through, and returns it via inject.Preconditions.checkNotNull.
 */
package app.di2;

import app.live.CurrentProgramResolver;
import app.livetv.channel.LiveChannelActions;

public abstract class CurrentProgramResolverFactory implements dagger.internal.Factory {
    public static CurrentProgramResolver provideCurrentProgramResolver(UseCaseModule useCaseModule, LiveChannelActions actions) {
        return inject.Preconditions.checkNotNull(useCaseModule.provideLive(actions));
    }
}
