/*
 * A SearchAdsViewModel that keeps every no-op interface default and holds only its own live data
 * and optional accessibility manager.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation

import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.MutableLiveData

class EmptySearchAdsDelegate(
    override val adsViewEventLiveData: MutableLiveData<SearchAdViewEvent> = MutableLiveData(),
    override var accessibilityManager: AccessibilityManager? = null
) : SearchAdsViewModel
