package unnamed;

import Ck.a_2;

/**
 * JSON-RPC call p302, posted to the base path, returning a String result.
 */
public interface TextResponseApi {
    @Ck.o(".")
    @unnamed.JsonRpcMethod("p302")
    ej.t<String> requestText(@a_2 com.google.gson.j_2 request);
}
