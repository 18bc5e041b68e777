/*
 * Supplies a ProgramPreviewMapper from AppModule3 with no inputs besides the module; null throws
 * NullPointerException.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramPreviewMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EpgProgramProvisionModule implements  Factory {

	public static ProgramPreviewMapper provideEpgProgramPresenter(AppModule3 module) {
		return Preconditions.checkNotNull(module.provideProgramPreviewMapper());
	}
}
