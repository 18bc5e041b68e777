package app.di2;

import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramPreviewMapper;

import inject.DiModule;
import inject.NullChecks;

public abstract class EpgProgramProvisionModule implements  DiModule {

	/**
	 * No inputs besides the module; each call asks AppModule3 again.
	 */
	public static ProgramPreviewMapper provideEpgProgramPresenter(AppModule3 module) {
		return NullChecks.checkNotNull(module.provideProgramPreviewMapper());
	}
}
