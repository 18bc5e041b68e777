package app.di2;

import downloadmotivation.MotivateToDownloadRepository;
import app.download.motivate.ConditionResolver;
import app.download.motivate.MotivateToDownloadHost;

public abstract class MotivateToDownloadHostProvider implements Ti.d_2 {
    /**
     * Built by DataModule from the repository and condition resolver, passed in that order without
     * checks.
     */
    public static MotivateToDownloadHost provide(DataModule dataModule, MotivateToDownloadRepository motivateToDownloadRepository, ConditionResolver conditionResolver) {
        return (MotivateToDownloadHost) Ti.c_2.c(dataModule.provideMotivateToDownloadHost(motivateToDownloadRepository, conditionResolver));
    }
}
