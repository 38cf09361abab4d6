/*
 * Draws random values from the calling thread's ThreadLocalRandom. nextBounded returns 0 up to
 * maxExclusive − 1, and nextInt throws unless maxExclusive is positive.
 */
package random.threadlocal

import randomsource.NoOpBooleanCallback

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : NoOpBooleanCallback() {
    override fun nextBounded(maxExclusive: Int) = ThreadLocalRandom.current().nextInt(0, maxExclusive)

    override fun getRandom(): Random = ThreadLocalRandom.current()
}
