/*
 * Keeps the ModelSource given at construction and a per-instance x_2 obtained from F_2.b with the
 * tag "common".
 */
package app.mlkit.common;

import com.google.android.gms.internal.mlkit_common.F_2;
import com.google.android.gms.internal.mlkit_common.x_2;

import model.ModelSource;

public final class CommonModelHolder {

    private final x_2 logger = F_2.b("common");

    private final ModelSource modelSource;

    public CommonModelHolder(ModelSource modelSource) {
        this.modelSource = modelSource;

    }
}
