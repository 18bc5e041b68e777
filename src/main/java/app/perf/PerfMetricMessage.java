/*
 * Accessors over a protobuf message type (it extends O_2) that report whether application info, a
 * gauge metric or a session id is set, and return the values.
 */
package app.perf;

import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.f_2;
import com.google.firebase.perf.v1.i_2;
import com.google.protobuf.O_2;

public interface PerfMetricMessage extends O_2 {

    // region: methods
    boolean hasApplicationInfo();
    i_2 getApplicationInfo();
    f_2 getGaugeMetric();
    boolean hasGaugeMetric();
    NetworkRequestMetric getNetworkRequestMetric();
    boolean hasSessionId();
    // endregion
}
