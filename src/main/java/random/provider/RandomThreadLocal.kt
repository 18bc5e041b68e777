/*
 * Creates one new java.util.Random per thread on that thread's first get.
 */
package random.provider

import java.util.Random

internal class RandomThreadLocal : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
