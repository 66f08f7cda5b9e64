package nz.co.fenrevel.feature.buyer.fee.api

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * The buyer fee details of a listing. Listings carry it through their parcels; no caller reads a
 * field of it, so it keeps none.
 */
@Instrumented
@Parcelize
class BuyerFeeInfo : Parcelable
