package nz.co.fenrevel.searchutil.api.model

import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Represents the model for a single search result. This is not a listing object model. It contains
 * the data necessary for displaying the search result.
 */
@Instrumented
interface SearchResultModel : Parcelable
