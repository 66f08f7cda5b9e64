package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * Autocomplete data of a listing draft, sent and returned as is; no caller reads a field of it.
 */
@Instrumented
@Parcelize
class ListingAutocompleteData : Parcelable
