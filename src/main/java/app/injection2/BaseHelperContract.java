/*
 * Abstract type combining Li.d_2, Si.a_2 and ServiceInjector; it declares no members.
 */
package app.injection2;

import Si.a_2;

import app.services.ServiceInjector;

public abstract class BaseHelperContract implements Li.d_2, a_2, ServiceInjector {
}
