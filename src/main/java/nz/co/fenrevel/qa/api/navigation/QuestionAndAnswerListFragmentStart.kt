/*
 * Single-method functional interface that starts the question and answer list for a listing from a
 * Context, called like a function; question may be null.
 */
package nz.co.fenrevel.qa.api.navigation

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingQuestionAndAnswer

@Instrumented
fun interface QuestionAndAnswerListFragmentStart {
    operator fun invoke(
        context: Context,
        listing: Listing,
        question: ListingQuestionAndAnswer?,
        useListingCache: Boolean
    )
}
