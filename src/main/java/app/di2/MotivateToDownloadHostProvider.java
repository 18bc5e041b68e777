/*
 * Creates the MotivateToDownloadHost in DataModule from the MotivateToDownloadRepository and a
 * ConditionResolver, passed in that order; a null host from the module raises NullPointerException
 * instead of being returned.
 */
package app.di2;

import downloadmotivation.MotivateToDownloadRepository;
import app.download.motivate.ConditionResolver;
import app.download.motivate.MotivateToDownloadHost;

public abstract class MotivateToDownloadHostProvider implements dagger.internal.Factory {
    public static MotivateToDownloadHost provide(DataModule dataModule, MotivateToDownloadRepository motivateToDownloadRepository, ConditionResolver conditionResolver) {
        return (MotivateToDownloadHost) dagger.internal.Preconditions.checkNotNullFromProvides(dataModule.provideMotivateToDownloadHost(motivateToDownloadRepository, conditionResolver));
    }
}
