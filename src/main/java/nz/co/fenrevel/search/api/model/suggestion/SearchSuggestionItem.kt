/*
 * A Parcelable suggestion entry with a nullable body, kept by @Keep through shrinking.
 */
package nz.co.fenrevel.search.api.model.suggestion

import android.os.Parcelable

import androidx.annotation.Keep

import com.newrelic.agent.android.instrumentation.Instrumented

@Keep
@Instrumented
interface SearchSuggestionItem : Parcelable {
    val body: String?
}
