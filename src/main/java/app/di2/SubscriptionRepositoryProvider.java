/*
 * Returns the ProgramMapper from DataComponent.provideChannelItemMapper, which takes no inputs;
 * checkNotNull throws NullPointerException on null.
 */
package app.di2;

import app.channel.ProgramMapper;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class SubscriptionRepositoryProvider implements Factory
{
	public static ProgramMapper provideSubscriptionRepository(DataComponent dataComponent)
	{
		return checkNotNull(dataComponent.provideChannelItemMapper());
	}
}
