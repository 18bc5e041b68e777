package app.avocado;

import com.ixdezo.android_avocado.config.ServerEnv;

/**
 * Supplies a rate API per server environment, plus a store name and URL.
 */
public interface RateEnvironment {
    RateApi createRateApi(ServerEnv serverEnv);

    RateApi getRateApi();

    String getStoreName();

    String getStoreUrl();
}
