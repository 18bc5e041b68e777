package unnamed;

/**
 * Holds the navigation host so it can be passed around as one dependency.
 */
public class RouterHolder {
    public final NavigationHost router;

    public RouterHolder(NavigationHost navigationHost) {
        this.router = navigationHost;
    }
}
