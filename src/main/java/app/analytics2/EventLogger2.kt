/*
 * Runs analytics events through the inherited EventPipeline steps and logs each event's payload.
 */
package app.analytics2

class EventLogger2 : EventPipeline {

    val logger = Reflect.loggerFor(EventLogger2::class.java)

    override fun transformAll(
        events: Iterable<EventTypes>
    ): Iterable<EventTypes> = transformSteps(events)

    override fun transformSteps(
        events: Iterable<EventTypes>
    ): List<EventTypes> = super.transformSteps(events)

    /**
     * Returns the same event it receives, so pipeline steps can chain after logging.
     */
    override fun logEvent(event: EventTypes): EventTypes {
        event.payload.log()
        event.details.toString()
        return event
    }
}
