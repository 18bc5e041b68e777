/*
 * Abstract type combining Li.b_2, Qi.a_2.a_3, Qi.b_2.d_2 and Si.a_2; it has no members of its own.
 */
package app.injection2;

import Li.b_2;

import Qi.a_2;

public abstract class BaseFeatureContract implements b_2, a_2.a_3, Qi.b_2.d_2, Si.a_2 {
}
