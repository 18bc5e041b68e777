package unnamed;

import Ck.a_2;

/**
 * JSON-RPC call p185_1, posted to the base path, returning a Boolean result.
 */
public interface BooleanResponseApi {
    @Ck.o(".")
    @unnamed.JsonRpcMethod("p185_1")
    ej.t<Boolean> requestFlag(@a_2 com.google.gson.j_2 request);
}
