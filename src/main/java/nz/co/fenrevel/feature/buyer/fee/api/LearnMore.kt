package nz.co.fenrevel.feature.buyer.fee.api

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * The buyer fee "learn more" block of a search response or a buyer fee sale. Its content is only
 * carried (saved state, parcels); no caller reads a field of it, so it keeps none.
 */
@Instrumented
@Parcelize
class LearnMore : Parcelable
