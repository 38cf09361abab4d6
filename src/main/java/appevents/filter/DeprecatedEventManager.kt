/*
 * Loads event deprecation rules from the fetched app settings and removes events with deprecated
 * names from a batch. loadDeprecatedEvents reads a JSON object keyed by event name. Entries
 * flagged is_deprecated_event add their key to deprecatedEventNames. Other entries become
 * DeprecatedEvent records listing their deprecated_param names. removeDeprecatedEvents checks only
 * deprecatedEventNames, and only while enabled is true. Both methods return early while CrashGuard
 * reports a crash and hand unexpected throwables to CrashGuard.
 */
package appevents.filter

import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager

import crashguard.CrashGuard
import sdkconfig.SdkConfig
import sdkinternal.JsonUtils

import org.json.JSONArray
import org.json.JSONObject

object DeprecatedEventManager {
    @JvmField
    val deprecatedEvents = ArrayList<DeprecatedEvent>()
    @JvmField
    val deprecatedEventNames = HashSet<String>()
    @JvmField
    var enabled = false

    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashGuard.isCrashing(this)) {
            return
        }
        try {
            val settings = FetchedAppSettingsManager.f(
                SdkConfig.getApplicationId(), false)
                ?: return
            // Get Restrictive Data Filter Response
            val string = settings.restrictiveDataSetting
            if (string != null && string.isNotEmpty()) {
                // Load deprecation rules
                val jsonRoot = JSONObject(string)
                // Only the parameter rules are reset on reload; names already in
                // deprecatedEventNames stay from earlier loads.
                deprecatedEvents.clear()
                val it = jsonRoot.keys()
                while (it.hasNext()) {
                    val key = it.next()
                    val filterObject = jsonRoot.getJSONObject(key)
                    if (filterObject == null) {
                        continue
                    }
                    // optBoolean gives false when the flag is absent, so such entries become
                    // parameter rules.
                    if (filterObject.optBoolean("is_deprecated_event")) {
                        deprecatedEventNames.add(key)
                    } else {
                        var params: JSONArray? = filterObject.optJSONArray("deprecated_param")
                        val paramsList: ArrayList<String> = ArrayList<String>()
                        val rule: DeprecatedEvent = DeprecatedEvent(key, paramsList)
                        // Without a deprecated_param array, the rule keeps the empty list created
                        // above.
                        if (params != null) {
                            rule.deprecateParams = JsonUtils.toStringList(params)
                        }
                        deprecatedEvents.add(rule)
                    }
                }
            }
        } catch (e: Exception) {
            // ignore
        } catch (e: Throwable) {
            // Ordinary exceptions, such as malformed JSON, are dropped by the catch above and can
            // leave deprecatedEvents partly filled; only other throwables reach CrashGuard.
            CrashGuard.handleThrowable(this, e)
        }
    }

    class DeprecatedEvent(var eventName: String, var deprecateParams: List<String>)

    @JvmStatic
    fun removeDeprecatedEvents(events: ArrayList<AppEvent>) {
        if (CrashGuard.isCrashing(DeprecatedEventManager::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Marks first, then removes from the end so earlier indices stay valid. For example,
            // with [A, B, C] and A and C deprecated, the marks are [true, false, true], index 2
            // goes, then index 0, leaving [B].
            val indices = BooleanArray(events.size)
            for (i in indices.indices) {
                val eventName = events[i].c()
                if (deprecatedEventNames.contains(eventName)) {
                    indices[i] = true
                }
            }
            for (i in indices.indices.reversed()) {
                if (indices[i]) {
                    events.removeAt(i)
                }
            }

        } catch (e: Throwable) {
            CrashGuard.handleThrowable(DeprecatedEventManager::class.java, e)
        }
    }
}
