/*
 * Hands out one tracker per configuration key and forwards every tracking call unchanged to a
 * delegate built from the same context and configuration.
 */
package app.analytics2

import android.content.Context

class Tracker2 private constructor(context: Context, config: TrackerConfig) :
    TrackerApi {

    companion object {
        // One tracker per configuration, keyed by the configuration's hash
        private val instances: MutableMap<String, Tracker2> = mutableMapOf()

        @JvmStatic
        fun getInstance(context: Context, config: TrackerConfig): Tracker2 {
            // The tracker is built only the first time a key is seen; a later call with the same
            // key returns that instance, and its context argument goes unused.
            return instances.getOrPut(KeyHasher.hash(config)) {
                Tracker2(context, config)
            }
        }
    }

    private val delegate: TrackerDelegate = TrackerDelegate(context, config)

    override fun track(eventName: String) = delegate.track(eventName)
    override fun setProperty(propertyName: String) = delegate.setProperty(propertyName)
    override fun setProperties(properties: Map<String, Any?>) = delegate.setProperties(properties)
    /**
     * Properties may be null here and are passed on as given.
     */
    override fun trackEvent(eventName: String, properties: Map<String, Any?>?) {
        delegate.trackEvent(eventName, properties)
    }
    override fun flush(completion: () -> Unit) = delegate.flush(completion)

}
