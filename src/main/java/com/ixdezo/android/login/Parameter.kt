/*
 * Marker interface with no members; ServerType extends it to tag server choices.
 */
package com.ixdezo.android.login

interface Parameter
