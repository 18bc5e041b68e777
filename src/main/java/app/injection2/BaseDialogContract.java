/*
 * Abstract type combining Li.f_2, Pi.c_2.d_2 and Si.a_2; it declares no members.
 */
package app.injection2;

import Pi.c_2;

import Si.a_2;

public abstract class BaseDialogContract implements Li.f_2, c_2.d_2, a_2 {
}
