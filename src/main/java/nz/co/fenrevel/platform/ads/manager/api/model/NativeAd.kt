/*
 * Wraps an optional SDK native ad as a NATIVE search ad, naming the SDK class in full to avoid the
 * clash with this class's name.
 */
package nz.co.fenrevel.platform.ads.manager.api.model

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType

@Instrumented
data class NativeAd(val ad: com.google.android.gms.ads.nativead.NativeAd? = null) : SearchAd(type = SearchAdType.NATIVE)
