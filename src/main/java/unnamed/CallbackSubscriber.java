package unnamed;

import nj.a_2;

/**
 * Subclasses must supply onError and onComplete; a() only defers to the superclass.
 */
public abstract class CallbackSubscriber extends a_2 {

    @Override
    public void a() {
        super.a();
    }

    @Override
    public abstract void onError(Throwable t);

    @Override
    public abstract void onComplete();

}
