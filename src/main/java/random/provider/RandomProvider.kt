/*
 * Gives each calling thread its own java.util.Random through a thread-local.
 */
package random.provider

import java.util.Random

class RandomProvider : RandomSource() {

    private val threadLocalRandom = RandomThreadLocal()

    override fun random(): Random = threadLocalRandom.get()
}
