/*
 * An RxPresenter subclass that passes an executor and holder to its superclass with null as the
 * third argument, and keeps a ProcessorConfigHolder in navigator2.
 */
package unnamed;

public class NavigatorHolder extends RxPresenter implements ReceiptService {

    public final ProcessorConfigHolder navigator2;

    public NavigatorHolder(JobExecutor executor, EmptyHolder holder, ProcessorConfigHolder navigator2) {
        super(executor, holder, null);
        this.navigator2 = navigator2;
    }
}
