// The card-payment SDK's executor of its server calls (no file of the tree holds it; the SDK is not
// served), written from its callers: RxPresenter subscribes each call on Schedulers.from(it).
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class JobExecutor implements Executor {
    private final ExecutorService threads = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable command) {
        threads.execute(command);
    }
}
