package com.dortanex.zdk

/**
 * Policies for caching, applied where using local cache data is possible or not.
 */
enum class CachePolicy {
    /**
     * The local cache only will be checked, not server updates.
     * onFailure will be called if no cached data is available
     */
    CACHED_ONLY,

    /**
     * The data is first tried to be retrieved from cache and onSuccess is called.
     * If there is no cached data, but the device has network access,
     * the call is performed networked, updating internal cache
     */
    CACHED_ELSE_NETWORKED,

    /**
     * If device has network access, data is called networked, updating internal cache and onSuccess is called
     * If no network access, the method tries to fall back to reading cached data
     * before calling onFailure.
     */
    NETWORK_ELSE_CACHED,

    /**
     * Data is only called networked, updating internal cache.
     * onFailure will be called if no network access is possible
     */
    NETWORK_ONLY,
}
