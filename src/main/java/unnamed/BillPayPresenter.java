/*
 * Extends RxPresenter by also holding a BillRequester; the other three dependencies go unchanged
 * to the superclass.
 */
package unnamed;

public class BillPayPresenter extends RxPresenter {
  public final BillRequester billRequester;

  public BillPayPresenter(JobExecutor jobExecutor, EmptyHolder emptyHolder,
                          ErrorFactory errorFactory, BillRequester billRequester) {
    super(jobExecutor, emptyHolder, errorFactory);
    this.billRequester = billRequester;
  }
}
