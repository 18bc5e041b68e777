package app.di2;

import app.channel.ProgramMapper;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class SubscriptionRepositoryProvider implements DiModule
{
	/**
	 * Returns the ProgramMapper from the data component's provideChannelItemMapper, without
	 * inputs.
	 */
	public static ProgramMapper provideSubscriptionRepository(DataComponent dataComponent)
	{
		return checkNotNull(dataComponent.provideChannelItemMapper());
	}
}
