/*
 * Test video toggle, built on the abstract DevFeatureToggling base class.
 */
package tv.oneplusone.player.debug.toggle

class PlayTestVideoToggle : DevFeatureToggling()
