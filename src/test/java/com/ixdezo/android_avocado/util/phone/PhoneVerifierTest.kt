/*
 * Checks that PhoneVerifier rewrites each accepted input form of one number into a single
 * 380-prefixed form, and that validate returns true for accepted forms and throws
 * WrongPhoneFormatException otherwise.
 */
package com.ixdezo.android_avocado.util.phone

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneVerifierTest {
  private val verifier = PhoneVerifier()

  @Test
  fun normalizeBringsEachFormToThe380Form() {
    assertEquals("380441234567", verifier.normalize("+380441234567"))
    assertEquals("380441234567", verifier.normalize("80441234567"))
    assertEquals("380441234567", verifier.normalize("0441234567"))
    assertEquals("380441234567", verifier.normalize("441234567"))
  }

  @Test
  fun validateAcceptsAKnownFormAndThrowsOnAnother() {
    assertTrue(verifier.validate("380441234567"))
    assertTrue(verifier.validate("0441234567"))
    // validate reports a bad number by throwing, not by returning false, so reaching the next line
    // means the check failed.
    try {
      verifier.validate("0141234567")
      throw AssertionError("a number with 1 after the 0 passed")
    } catch (expected: WrongPhoneFormatException) {
    }
  }
}
