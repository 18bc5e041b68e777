package iteration;

import coroutines.Continuation;

import java.util.Iterator;

import lazyholder.Unit;

public abstract class SuspendingForEach {


    public abstract Object onEach(Object object, Continuation continuation);

    /**
     * Runs {@link #forEachIterator} over the iterator of <code>elementIterable</code>.
     *
     * @return the suspension marker if that call suspended, otherwise {@code Unit.INSTANCE}
     */
    public final Object forEach(ElementIterable elementIterable,
                                Continuation continuation) {

        // iterator() is taken once per call and passed on as is.
        Object suspFun_result = forEachIterator(elementIterable.iterator(), continuation);
        Object missed = suspFun_result;
        // Identity comparison: a suspension result is passed through unchanged so the caller
        // suspends too; any other result becomes Unit.INSTANCE.
        if (missed == kotlin.coroutines.intrinsics.a_2.e()) return missed;
        return Unit.INSTANCE;
    }

    public abstract Object forEachIterator(Iterator iterator,
                                           Continuation continuation);

}
