package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * A category suggested while typing a listing title; only carried in the suggestion collection.
 */
@Instrumented
@Parcelize
class CategoryAutocompleteSuggestion : Parcelable
