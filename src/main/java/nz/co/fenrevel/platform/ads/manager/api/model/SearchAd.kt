/*
 * Closed base of the search ad kinds, holding each ad's type, optional rank and an id that
 * defaults to a random UUID.
 */
package nz.co.fenrevel.platform.ads.manager.api.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType

/**
 * These properties sit outside the subclasses' data class equals, so ads with equal content
 * compare equal despite different ids.
 */
@Instrumented
sealed class SearchAd(var id: String = UUID.randomUUID().toString(), val type: SearchAdType, var rank: Int? = null)
