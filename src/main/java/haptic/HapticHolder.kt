/*
 * Declares no members, and its companion object is empty too.
 */
package haptic

class HapticHolder {
    companion object
}
