package app.di2;

import com.lordeLio.dto.live.mapper.ProgramPlayTypeMapper;

import inject.DiModule;
import inject.NullChecks;

public abstract class ProgramPlayTypeProvisionModule implements  DiModule {

	/**
	 * Delegates wholly to AppModule3; every call reaches the module again.
	 */
	public static ProgramPlayTypeMapper provideProgramPlayTypeMapper(AppModule3 module) {
		return NullChecks.checkNotNull(module.provideProgramPlayTypeMapper());
	}
}
