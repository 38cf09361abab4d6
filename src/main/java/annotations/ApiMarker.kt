package annotations

/**
 * Marks members of the SDK's public API.
 */
@Retention(AnnotationRetention.BINARY)
annotation class ApiMarker
