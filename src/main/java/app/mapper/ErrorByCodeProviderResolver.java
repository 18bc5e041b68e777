package app.mapper;

import com.ixdezo.android.wildfire.network.errors.ErrorByCodeProvider;

public abstract class ErrorByCodeProviderResolver implements Ti.d_2 {
    /**
     * Built from the module, not MapperFactory. OkHttpClientResolver consumes the result.
     */
    public static ErrorByCodeProvider resolve(WildfireModule wildfireModule) {
        return (ErrorByCodeProvider) Ti.c_2.c(wildfireModule.provideErrorByCodeProvider());
    }
}
