package app.mapper;

import app.remote2.DataSourceProvider;

public abstract class DataSourceProviderResolver implements Ti.d_2 {
    /**
     * Wraps provideNetworkInfo, and the result is typed as DataSourceProvider here.
     */
    public static DataSourceProvider resolve(WildfireModule wildfireModule) {
        return (DataSourceProvider) Ti.c_2.c(wildfireModule.provideNetworkInfo());
    }
}
