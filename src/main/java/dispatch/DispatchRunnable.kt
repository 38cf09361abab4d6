package dispatch

import android.util.Log
import androidx.fragment.app.strictmode.Violation
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.`RemoteConfigKt$configUpdates$1$registration$1`
import kotlinx.coroutines.channels.ProducerScope

/**
 * Runs one of two deferred tasks: for [kind] 0 it logs and rethrows a fragment strict-mode
 * violation, otherwise it forwards a config update to its producer scope.
 */
class DispatchRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {
    public override fun run() {
        // Kind 0 needs a String and a Violation; any other kind needs a ProducerScope and a
        // ConfigUpdate. Other types throw ClassCastException.
        when (kind) {
            0 -> {
                val fragmentName = first as String
                val violation = second as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", violation)
                // Rethrown after logging, so the violation crashes whichever thread runs this.
                throw violation
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val scope = first as ProducerScope<ConfigUpdate>
                `RemoteConfigKt$configUpdates$1$registration$1`.a(scope, second as ConfigUpdate)
            }
        }
    }
}
