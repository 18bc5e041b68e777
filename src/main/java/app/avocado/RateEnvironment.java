/*
 * Supplies rate API configs, one of them built for a server environment, plus the store name and
 * URL.
 */
package app.avocado;

import com.ixdezo.android_avocado.config.ServerEnv;

public interface RateEnvironment {
    AvocadoConfig createRateApi(ServerEnv serverEnv);

    AvocadoConfig getRateApi();

    String getStoreName();

    String getStoreUrl();
}
