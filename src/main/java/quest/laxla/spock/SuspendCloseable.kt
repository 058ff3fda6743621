package quest.laxla.spock

/**
 * A resource whose release may suspend until it is done.
 */
interface SuspendCloseable {
    suspend fun close()
}
