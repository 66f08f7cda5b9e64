/*
 * Starts Google Mobile Ads on a background IO coroutine at app startup and, once the SDK reports
 * completion, logs one debug line summarising each ad adapter's state and latency.
 */
package nz.co.fenrevel.property.feature.app.initializer

import android.content.Context

import androidx.startup.Initializer

import com.google.android.gms.ads.MobileAds
import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

@Instrumented
public class MobileAdsInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(context) { status ->
                try {
                    // Each adapter becomes "short name: state (latency ms)", joined by " | "; e.g.
                    // "a.b.FooAdapter" with state READY and latency 12 gives "FooAdapter: READY
                    // (12ms)", and a name with no dot is kept whole.
                    val statusSummary = status.getAdapterStatusMap().entries.joinToString(" | ") { (adapterName, adapterStatus) ->
                        "${adapterName.substringAfterLast(".")}: ${adapterStatus.initializationState} (${adapterStatus.latency}ms)"
                    }
                    Timber.tag(TAG).d("MobileAds initialization status: $statusSummary")
                } catch (e: Exception) {
                    // Status logging is best-effort only.
                }
            }
        }
    }

    /**
     * Makes androidx.startup run TimberInitializer before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(TimberInitializer::class.java)

    @Instrumented
    companion object {
        private const val TAG = "MobileAdsInitializer"
    }
}
