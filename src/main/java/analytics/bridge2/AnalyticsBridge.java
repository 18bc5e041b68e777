/*
 * Wraps a b1_2 instance and exposes its operations under descriptive method names. Each public
 * method hands its arguments unchanged to one delegate method and returns that method's result, if
 * any. The delegate is fixed at construction and is the only state, so calls need no particular
 * order and no argument is checked here.
 */
package analytics.bridge2;

import measurement.OnEventListener;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.List;
import java.util.Map;

public class AnalyticsBridge {
    private final b1_2 delegate;

    public AnalyticsBridge(b1_2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Adds nothing to OnEventListener; it only names the listener type that registerListener
     * accepts.
     */
    public interface AnalyticsEventListener extends OnEventListener {}

    public void logEvent(String origin, String name, Bundle bundle) {
        this.delegate.t(origin, name, bundle);
    }

    public List getConditionalUserProperties(String propertyName, String propertyNamePrefix) {
        return this.delegate.g(propertyName, propertyNamePrefix);
    }

    public int getMaxUserProperties(String origin) {
        return this.delegate.a(origin);
    }

    public Map getUserProperties(String origin, String propertyNamePrefix, boolean includeInternal) {
        return this.delegate.h(origin, propertyNamePrefix, includeInternal);
    }

    public void clearConditionalUserProperty(String propertyName, String clearEventName, Bundle bundle) {
        this.delegate.B(propertyName, clearEventName, bundle);
    }

    public void registerListener(AnalyticsEventListener analyticsEventListener) {
        this.delegate.j(analyticsEventListener);
    }

    public void setConditionalUserProperty(Bundle bundle) {
        this.delegate.l(bundle);
    }

    /**
     * The fourth argument is always true, so callers of this bridge cannot pass false.
     */
    public void setUserProperty(String origin, String name, Object value) {
        this.delegate.v(origin, name, value, true);
    }
}
