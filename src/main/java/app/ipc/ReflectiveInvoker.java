/*
 * Calls static methods through reflection, using lists of TypedArgument. invokeStatic splits the
 * arguments into matching arrays of types and values, finds the declared method with exactly those
 * parameter types and calls it with no receiver. The two public entry points choose the class and
 * a fixed method name.
 */
package app.ipc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectiveInvoker {

    private static Object invokeStatic(Class<?> clazz, String func, Object args, boolean getParamsValueOnly, TypedArgument... params)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int paramSize = params.length;
        Class<?>[] formalArgTypes = new Class<?>[paramSize];
        Object[] actualArgValues = new Object[paramSize];
        for (int i = 0; i < params.length; i++) {
            formalArgTypes[i] = params[i].getType();
            actualArgValues[i] = params[i].getValue();
        }
        // getDeclaredMethod matches parameter types exactly and looks only in this class, not in
        // superclasses. An inherited method, or a mismatch between boxed and primitive types,
        // gives NoSuchMethodException.
        Method method = clazz.getDeclaredMethod(func, formalArgTypes);

        // A null receiver works only for static methods; an instance method throws
        // NullPointerException. There is no setAccessible call, so a method not accessible from
        // here throws IllegalAccessException. Any exception the target throws arrives wrapped in
        // InvocationTargetException.
        return method.invoke(null, actualArgValues);
    }

    public static Object invokeIsIsolated(Class<?> clazz, String func, TypedArgument... params) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Looks up a static method named isIsolated on clazz, with the parameter types taken from
        // params.
        return invokeStatic(clazz, "isIsolated", null, false, params);
    }

    public static Object invokeReportRequestStats(String className, String func, ClassLoader classLoader, TypedArgument... params)  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The class is loaded by name through the given loader, so it must be visible to that
        // loader or ClassNotFoundException is thrown.
        Class<?> clazz = classLoader.loadClass("com.google.android.gms.common.security.ProviderInstallerImpl");

        return invokeStatic(clazz, "reportRequestStats2", null, false, params);
    }

}
