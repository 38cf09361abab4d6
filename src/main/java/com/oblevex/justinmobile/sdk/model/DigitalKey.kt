package com.oblevex.justinmobile.sdk.model

import com.oblevex.justinmobile.obscured.KeyTag
import com.oblevex.justinmobile.obscured.KeyTagContainer
import com.oblevex.justinmobile.sdk.exceptions.JustinException

/**
 * Represents a digital key, which is a container for key tags.
 * The class provides methods for retrieving key tags and merging digital keys.
 *
 * @param hexData The hexadecimal representation of the digital key.
 */

open class DigitalKey @Throws(JustinException::class) constructor(hexData: String) : KeyTagContainer(hexData) {

    /**
     * Merges the updated digital key into the current digital key.
     * If a key tag does not exist in the updated digital key and is flagged with REMOVE_IF_ABSENT, it will be removed from the current digital key.
     * If a key tag exists in both the current and updated digital keys, it will be overwritten if the updated key tag is flagged with OVERWRITE_IF_PRESENT.
     * If a key tag exists in the updated digital key but not in the current digital key, it will be added to the current digital key.
     *
     * @param updatedDigitalKey The updated digital key to merge into the current digital key.
     * @return The merged digital key.
     */
    @Synchronized
    open fun merge(updatedDigitalKey: DigitalKey): DigitalKey {
        // Remove KeyTag from this DigitalKey if it is not present in the response with the
        // REMOVE_IF_ABSENT policy
        keyTags.keys.removeAll { identifier ->
            val keyTag = getKeyTag(identifier)
            val updatedKeyTag = updatedDigitalKey.getKeyTag(identifier)
            // A tag missing from the update is dropped if it is legacy or carries
            // REMOVE_IF_ABSENT. When the tag or its flags are null, the fallback 0 differs from
            // -1, so the tag is dropped too.
            updatedKeyTag == null && (keyTag?.isLegacyTag == true || (keyTag?.flags?.lastIndexOf(KeyTag.TagFlag.REMOVE_IF_ABSENT) ?: 0) != -1)
        }
        
        // Runs after removal, so only tags kept locally are compared. Legacy tags are always
        // replaced; others only when the incoming tag has OVERWRITE_IF_PRESENT.
        for (identifier in tagSet) {
            val keyTag = getKeyTag(identifier)
            val updatedKeyTag = updatedDigitalKey.getKeyTag(identifier)

            updatedKeyTag?.let {
                if (keyTag!!.isLegacyTag) {
                    keyTags[it.identifier] = it
                } else if (it.flags!!.lastIndexOf(KeyTag.TagFlag.OVERWRITE_IF_PRESENT) != -1) {
                    keyTags[it.identifier] = it
                }
            }
        }

        // Tags present only in the update are added as they are, whatever their flags.
        for (identifier in updatedDigitalKey.tagSet) {
            if (!this.containsKeyTag(identifier)) {
                updatedDigitalKey.getKeyTag(identifier)!!.let {
                    keyTags[it.identifier] = it
                }
            }
        }

        // The receiver itself is changed and returned. Only this key's lock is held, not the lock
        // of the update.
        return this
    }
}
