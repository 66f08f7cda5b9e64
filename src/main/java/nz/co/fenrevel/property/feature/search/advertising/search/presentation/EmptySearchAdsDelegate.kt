/*
 * Stands in as a SearchAdsManager that does nothing: it holds its own LiveData and an
 * accessibility manager and keeps every default.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.presentation

import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.MutableLiveData

class EmptySearchAdsDelegate(override val adsViewEventLiveData: MutableLiveData<SearchAdViewEvent> = MutableLiveData(),
                        override var accessibilityManager: AccessibilityManager? = null
) : SearchAdsManager
