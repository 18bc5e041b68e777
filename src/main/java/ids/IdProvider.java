package ids;

import java.util.UUID;

import yj.c_2;

public interface IdProvider {
    /**
     * The UUID is delivered through the continuation argument.
     */
    Object getId(c_2<? super UUID> continuation);
}
