/*
 * When run, schedules one deliverable in the queue's store and returns the id the store assigns,
 * or null. A null type or content is logged as an error and never reaches the store.
 */
package calmetia.analytics

import java.util.concurrent.Callable

class ScheduleDeliveryCallable(
    val queue: DeliveryQueue,
    val type: String?,
    val content: String?,
    val userIdentifier: String,
) : Callable<Long?> {
    override fun call(): Long? {
        val logger: AnalyticsLogger = queue.logger
        if (null == type || null == content) {
            logger.error(
                "CalmeTiaAnalytics",
                "All deliverable must provide not null values for type and content.",
                null,
            )
            return null
        }
        val result: Long = queue.store.schedule(type, content, userIdentifier)
        // Only ids above zero count as scheduled. For example, a result of 0 or -1 is logged as
        // not scheduled and returned as null.
        return if (result > 0L) {
            logger.verbose(
                "CalmeTiaAnalytics",
                String.format("%s scheduled for delivery. id: %d", type, result),
            )
            result
        } else {
            logger.error("CalmeTiaAnalytics", String.format("%s NOT scheduled for delivery!", type), null)
            null
        }
    }
}
