/*
 * A search ads manager that only holds an event live data and an accessibility manager; every
 * other interface member keeps its default, so it starts no loading and hands back null.
 */
package nz.co.fenrevel.platform.ads.manager.api.model

import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdViewEvent

@Instrumented
class EmptySearchAdsDelegate(
    override val adsViewEventLiveData: MutableLiveData<SearchAdViewEvent> = MutableLiveData(),
    private var accessibilityManager: AccessibilityManager? = null
) : SearchAdsManager {

    /**
     * Overwrites any earlier reference, and null is stored as given.
     */
    override fun setAccessibilityManager(accessibilityManager: AccessibilityManager?) {
        this.accessibilityManager = accessibilityManager
    }
}
