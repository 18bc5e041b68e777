/*
 * Remote-side ObjectWrapper that Stub.asInterface creates when the binder has no local
 * implementation.
 */
package dynamic;

import android.os.IBinder;

public final class ObjectWrapperProxy extends O6.a_2 implements ObjectWrapper {
    ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
