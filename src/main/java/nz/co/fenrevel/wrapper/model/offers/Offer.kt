package nz.co.fenrevel.wrapper.model.offers

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * An offer on a listing, as the offer responses return it; no caller reads a field of it.
 */
@Instrumented
@Parcelize
class Offer : Parcelable
