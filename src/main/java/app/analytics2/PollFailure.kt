/*
 * Builds a poll failure analytics event that passes an HTTP status, a status value and the poll
 * count to the AnalyticsEvent constructor as key/value pairs. The three keys are computed once in
 * the companion object, and both constructors use them, so every failure event carries the same
 * three keys.
 */
package app.analytics2

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode

internal class PollFailure: AnalyticsEvent {

  companion object {
    private val httpStatusKey = u3acu3c3u3acu3c3u3c3u3acu3ac.И0418И0418ИИ0418("",
      (u3aeu3b4u3b4u3aeu3aeu3aeu3ae.Э042DЭ042D042DЭ042D() xor 0xe746d25b.toInt()).toChar(),
      (u3aeu3aeu3b4u3aeu3aeu3aeu3ae.ЭЭ042D042DЭЭ042D() xor 0x7f185ee5).toChar())
    private val statusKey = u3acu3c3u3acu3c3u3c3u3acu3ac.И041804180418ИИ0418("",
      (u3aeu3aeu3aeu3b4u3aeu3aeu3ae.ЭЭ042DЭ042DЭ042D() xor 0x9c699700.toInt()).toChar(),
      (u3aeu3b4u3b4u3aeu3aeu3aeu3ae.Э042DЭ042D042DЭ042D() xor 0xe746d298.toInt()).toChar(),
      (u3aeu3b4u3aeu3aeu3aeu3aeu3ae.ЭЭЭ042DЭЭ042D() xor 0x7563b).toChar())
    private val pollCountKey = u3acu3c3u3acu3c3u3c3u3acu3ac.И0418И0418ИИ0418("",
      (u3aeu3b4u3aeu3aeu3aeu3aeu3ae.ЭЭЭ042DЭЭ042D() xor 0x75628).toChar(),
      (u3aeu3aeu3aeu3b4u3aeu3aeu3ae.ЭЭ042DЭ042DЭ042D() xor 0x9c699739.toInt()).toChar())
  }

  /**
   * Used when there is no internal error code: the status entry gets a fixed string that is
   * computed at this point.
   */
  constructor(httpStatus:Int, pollCount: Int): super(EventTypes.Poll.FAILURE,
    httpStatusKey to httpStatus,
    statusKey to u3acu3c3u3acu3c3u3c3u3acu3ac.И0418И0418ИИ0418("",
      (u3aeu3aeu3aeu3b4u3aeu3aeu3ae.ЭЭ042DЭ042DЭ042D() xor 0x9c699783.toInt()).toChar(),
      (u3aeu3aeu3aeu3b4u3aeu3aeu3ae.ЭЭ042DЭ042DЭ042D() xor 0x9c699736.toInt()).toChar()),
    pollCountKey to pollCount)

  /**
   * Here the status entry holds the name of the given error code.
   */
  constructor(httpStatus:Int, status: InternalErrorCode, pollCount: Int): super(EventTypes.Poll.FAILURE,
    httpStatusKey to httpStatus,
    statusKey to status.name,
    pollCountKey to pollCount)
}
