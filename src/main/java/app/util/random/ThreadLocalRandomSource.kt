/*
 * Implements RandomSource by delegating each call to the calling thread's ThreadLocalRandom. from
 * is inclusive and until exclusive, and from must be below until.
 */
package app.util.random

import random.provider.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSource() {
    override fun nextInt(from: Int, until: Int) = ThreadLocalRandom.current()
        .nextInt(from, until)

    override fun nextLong(from: Long, until: Long) = ThreadLocalRandom.current()
        .nextLong(from, until)

    /**
     * Each read returns the instance of the reading thread, and that instance rejects setSeed.
     */
    override val javaRandom: Random
        get() = ThreadLocalRandom.current()
}
