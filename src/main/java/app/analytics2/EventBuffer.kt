package app.analytics2

import logging.Logger
import java.lang.reflect.InvocationTargetException

/**
 * When Event.POLL stop has been linked to an Event.POLL start, use the stop event and apply with the tag from start
 * If no match of a POLL stop event when a POLL REST DATA_START has been received, discard the tag
 * A pending stop event is emitted unchanged once the timeout (5 seconds by default) has passed
 */
class EventBuffer(
  val eventCompositionTimeout: Int = 5_000
): EventFilter {

  val logger: Logger = loggerFor(EventBuffer::class.java)

  var pending: Pair<Long, PollState>? = null

  private fun isExpired(pending: Pair<Long, EventTypes>): Boolean {
    val now = try {
      Class.forName(u3acu3c3u3acu3c3u3c3u3acu3ac.И0418И0418ИИ0418("",
        (u3aeu3aeu3aeu3b4u3aeu3aeu3ae.ЭЭ042DЭ042DЭ042D() xor 0x9c699716.toInt()).toChar(),
        (u3aeu3aeu3b4u3aeu3aeu3aeu3ae.ЭЭ042D042DЭЭ042D() xor 0x7f185ee1).toChar()))
        .getMethod(u3acu3c3u3acu3c3u3c3u3acu3ac.И0418И0418ИИ0418("",
          (u3aeu3b4u3aeu3aeu3aeu3aeu3ae.ЭЭЭ042DЭЭ042D() xor 0x75655).toChar(),
          (u3aeu3aeu3b4u3aeu3aeu3aeu3ae.ЭЭ042D042DЭЭ042D() xor 0x7f185ee3).toChar()))
        .invoke(null) as Long
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    }
    return now > (pending.first + eventCompositionTimeout)
  }

  // Stores the new stop event; a stop that was still waiting is handed on as is
  private fun exchangePending(stop: PollState): PollState? {
    val prev = pending?.second
    val now = try {
      Class.forName(u3acu3c3u3acu3c3u3c3u3acu3ac.И0418И0418ИИ0418("",
        (u3aeu3b4u3b4u3aeu3aeu3aeu3ae.Э042DЭ042D042DЭ042D() xor 0xe746d242.toInt()).toChar(),
        (u3aeu3aeu3b4u3aeu3aeu3aeu3ae.ЭЭ042D042DЭЭ042D() xor 0x7f185ee6).toChar()))
        .getMethod(u3acu3c3u3acu3c3u3c3u3acu3ac.И041804180418ИИ0418("",
          (u3aeu3aeu3aeu3b4u3aeu3aeu3ae.ЭЭ042DЭ042DЭ042D() xor 0x9c6997b0.toInt()).toChar(),
          (u3aeu3aeu3b4u3aeu3aeu3aeu3ae.ЭЭ042D042DЭЭ042D() xor 0x7f185e38).toChar(),
          (u3aeu3b4u3b4u3aeu3aeu3aeu3ae.Э042DЭ042D042DЭ042D() xor 0xe746d24b.toInt()).toChar()))
        .invoke(null) as Long
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    }
    pending = Pair(now, stop)
    if(prev != null) {
      logger.debug("Releasing previous poll stop {}", describeEvent(prev))
      return prev
    }
    return null
  }

  private fun consumePending(poll: RawEvent): PollState? {
    val pending = pending?.second
    if(pending == null) {
      logger.debug("No pending poll stop for {}", describeEvent(poll))
      return null
    }
    this.pending = null
    return pending.copy(category = poll.category, action = poll.action)
  }

  private fun resolve(event: EventTypes): EventTypes? {
    if(event is PollState) {
      return exchangePending(event)
    }else if(event is RawEvent) {
      return consumePending(event)
    }
    return event
  }

  override fun filterEvents(events: Iterable<EventTypes>): Iterable<EventTypes> {
    var result = events.mapNotNull { resolve(it) }
    this.pending?.also {
      if(isExpired(it)) {
        this.pending = null
        result += it.second
      }
    }

    return result
  }

}
