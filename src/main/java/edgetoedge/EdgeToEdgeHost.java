package edgetoedge;

/**
 * An activity that draws edge to edge and hands its window insets helper to the screens it hosts.
 */
public interface EdgeToEdgeHost {
    WindowInsetsHelper getWindowInsetsHelper();
}
