package unnamed;

public final class GooglePayReadyListener implements a7.e_2 {
    public final GooglePayHelper googlePayHelper;

    public GooglePayReadyListener(GooglePayHelper googlePayHelper) {
        this.googlePayHelper = googlePayHelper;
    }

    @Override
    public final void a(a7.j_2 remoteTask) {
        // Forwards the finished task to the helper's static bridge, which calls its private
        // handler.
        GooglePayHelper.handleReadyTask(this.googlePayHelper, remoteTask);
    }
}
