/*
 * Hands out the ErrorByCodeProvider built by WildfireModule.provideErrorByCodeProvider, and a null
 * return is turned into a NullPointerException before callers see it.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixdezo.android.wildfire.network.errors.ErrorByCodeProvider;

public abstract class ErrorByCodeProviderResolver implements Factory {
    public static ErrorByCodeProvider resolve(WildfireModule wildfireModule) {
        return (ErrorByCodeProvider) Preconditions.checkNotNullFromProvides(wildfireModule.provideErrorByCodeProvider());
    }
}
