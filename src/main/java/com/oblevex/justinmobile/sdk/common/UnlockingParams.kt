package com.oblevex.justinmobile.sdk.common

/**
 * Class that contains the necessary info to perform the unlocking operation
 *
 */
class UnlockingParams(
    /**
     * Gets the unlocking mode.
     *
     * @return The unlocking mode.
     */
    val unlockingMode: UnlockingMode,
    /**
     * Gets the technology version.
     *
     * @return The technology version.
     */
    val technologyVersion: TechnologyVersion

) {

    /**
     * Class builder for the creation of instances of [UnlockingParams].
     *
     */
    data class Builder(
        private var unlockingMode: UnlockingMode = UnlockingMode.STANDARD_MODE,
        private var technologyVersion: TechnologyVersion = TechnologyVersion.V1
    ) {
        /**
         * Builds a new instance of [UnlockingParams].
         *
         * @return A new instance of [UnlockingParams].
         */
        fun build(): UnlockingParams = UnlockingParams(unlockingMode, technologyVersion)

        /**
         * Sets the technology version.
         *
         * @param technologyVersion The technology version.
         * @return This builder.
         */
        fun technologyVersion(technologyVersion: TechnologyVersion) = apply {
            // Returns this builder via apply so setters can be chained; any value not set keeps
            // its default, STANDARD_MODE or V1.
            this.technologyVersion = technologyVersion
        }

        /**
         * Sets the unlocking mode.
         *
         * @param unlockingMode The unlocking mode.
         * @return This builder.
         */
        fun unlockingMode(unlockingMode: UnlockingMode) = apply {
            // Calling a setter again replaces the earlier value, and build reads the fields only
            // when called, so instances already built keep their values.
            this.unlockingMode = unlockingMode
        }
    }
}
