/*
 * Adds to RateEnvironment read access to the rate flow state and callback, and setters for extras,
 * flow type, rate API and callback.
 */
package app.avocado;

import com.ixdezo.android_avocado.feature.rate.flow.RateFlow;

import java.util.HashMap;

public interface RateController extends RateEnvironment {
    RateUsConfig getRateFlowState();

    InAppUpdateConfig getRateCallback();

    void setExtras(HashMap<String, Object> hashMap);

    void setFlowType(RateFlow.Type type);

    void setRateApi(AvocadoConfig rateApi);

    void setRateCallback(InAppUpdateConfig inAppUpdateConfig);
}
