/*
 * Wraps an optional custom-format SDK ad as a VIDEO search ad, inheriting its id and rank from
 * SearchAd.
 */
package nz.co.fenrevel.platform.ads.manager.api.model

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType

@Instrumented
data class VideoAd(val ad: NativeCustomFormatAd? = null) : SearchAd(type = SearchAdType.VIDEO)
