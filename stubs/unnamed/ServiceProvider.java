// The card-payment SDK's lazy holder of a payment service (no file of the tree holds it; the SDK is
// not served), written from its callers: the screens hand their presenters a getter of VelvetecSDK,
// which is called once, on the first get(); a presenter disposes only a service that was made.
package unnamed;

public class ServiceProvider {
    public interface Source {
        Object create();
    }

    private final Source source;
    private Object service;

    public ServiceProvider(Source source) {
        this.source = source;
    }

    public synchronized Object get() {
        if (service == null) {
            service = source.create();
        }
        return service;
    }

    public synchronized boolean isCreated() {
        return service != null;
    }
}
