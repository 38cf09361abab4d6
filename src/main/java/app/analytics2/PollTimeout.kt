/*
 * Builds a poll timeout analytics event that carries the decrypt duration in milliseconds under
 * one computed key.
 */
package app.analytics2

internal class PollTimeout(decryptDurationMs: Int) : AnalyticsEvent(EventTypes.Poll.TIMEOUT,
  u3acu3c3u3acu3c3u3c3u3acu3ac.И0418И0418ИИ0418("",
    (u3aeu3aeu3aeu3b4u3aeu3aeu3ae.ЭЭ042DЭ042DЭ042D() xor 0x9c699781.toInt()).toChar(),
    (u3aeu3aeu3b4u3aeu3aeu3aeu3ae.ЭЭ042D042DЭЭ042D() xor 0x7f185eed).toChar()) to decryptDurationMs) {

}
