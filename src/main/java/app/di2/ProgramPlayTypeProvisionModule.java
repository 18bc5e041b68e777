/*
 * Supplies a ProgramPlayTypeMapper from AppModule3 with no other inputs, throwing
 * NullPointerException if the module returns null.
 */
package app.di2;

import com.lordeLio.dto.live.mapper.ProgramPlayTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProgramPlayTypeProvisionModule implements  Factory {

	public static ProgramPlayTypeMapper provideProgramPlayTypeMapper(AppModule3 module) {
		return Preconditions.checkNotNull(module.provideProgramPlayTypeMapper());
	}
}
