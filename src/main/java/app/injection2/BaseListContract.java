/*
 * Abstract type combining Li.g_2 and Si.a_2; it declares no members.
 */
package app.injection2;

import Si.a_2;

public abstract class BaseListContract implements Li.g_2, a_2 {
}
