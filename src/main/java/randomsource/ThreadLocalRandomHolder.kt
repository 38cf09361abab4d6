/*
 * getRandom returns whatever this holder's RandomThreadLocal yields for the calling thread.
 */
package randomsource

import java.util.Random

class ThreadLocalRandomHolder : NoOpBooleanCallback() {
    val randomHolder = RandomThreadLocal()
    override fun getRandom(): Random {
        return randomHolder.get()
    }
}
