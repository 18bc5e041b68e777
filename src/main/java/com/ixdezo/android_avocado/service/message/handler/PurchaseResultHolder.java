/*
 * Keeps the latest purchase result and offers it in two ways: a one-shot pull through
 * takePurchaseResult, and a push to active collectors of the shared flow. publishResult stores the
 * value and re-arms the pull before emitting, and clear disarms the pull without publishing
 * anything.
 */
package com.ixdezo.android_avocado.service.message.handler;

import com.ixdezo.android.domain.model.billing.OrderPurchaseResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlow;

public final class PurchaseResultHolder {
    private OrderPurchaseResult purchaseResult;
    private boolean consumed;
    /**
     * No replay and one buffer slot, so a collector that subscribes later misses earlier results,
     * and emit suspends only while a slow collector still holds the buffered value; with no
     * collectors the emission is dropped and only the stored copy remains.
     */
    private final MutableSharedFlow mutableFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    private final SharedFlow flow = mutableFlow;

    public final void clear() {
        purchaseResult = null;
        // Marking consumed as well means takePurchaseResult returns null until the next publish.
        consumed = true;
    }

    public final OrderPurchaseResult takePurchaseResult() {
        OrderPurchaseResult orderPurchaseResult;
        // Hands out each published result at most once; a second call returns null until
        // publishResult runs again.
        if (!consumed && (orderPurchaseResult = purchaseResult) != null) {
            consumed = true;
            return orderPurchaseResult;
        }
        return null;
    }

    public final Object publishResult(OrderPurchaseResult orderPurchaseResult, Continuation continuation) {
        // The value is stored before emit, so it is already in place if the emit suspends.
        purchaseResult = orderPurchaseResult;
        consumed = false;

        Object emit = mutableFlow.emit(orderPurchaseResult, continuation);
        // Follows the suspend-call convention: the suspension marker is passed up if emit
        // suspended, otherwise Unit.
        return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
    }

    public final SharedFlow getFlow() {
        return flow;
    }
}
