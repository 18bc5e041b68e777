package unnamed;

import Ck.a_2;

import unnamed.JsonRpcMethod;

public interface PaymentApi {

    /**
     * The single JSON-RPC call; the remote method name comes from the annotation value.
     */
    @JsonRpcMethod(value = "p39_1") //NON-NLS
    @Ck.o(".")
    ej.t<com.google.gson.j_2> postJson(@a_2 com.google.gson.j_2 request);
}
