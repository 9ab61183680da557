/*
 * Supplies PlatformRandom with the java.util.Random held by randomHolder on each access.
 */
package random

import java.util.Random

internal class ThreadLocalPlatformRandom : PlatformRandom() {

    private val randomHolder: RandomThreadLocal = RandomThreadLocal()

    override val random: Random get() = randomHolder.get()

}
