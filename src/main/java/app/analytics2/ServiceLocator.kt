/*
 * Holds one lazily created ServiceClient, built on the first getServiceClient call.
 */
package app.analytics2

object ServiceLocator {
    private val lazyService = lazy(::ServiceClient)

    fun getServiceClient(): ServiceApi = lazyService.value
}
