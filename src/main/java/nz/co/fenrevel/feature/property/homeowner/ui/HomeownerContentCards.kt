/*
 * Pairs a section title with its Braze content cards; the card list may be null.
 */
package nz.co.fenrevel.feature.property.homeowner.ui

import com.braze.models.cards.Card
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class HomeownerContentCards(
    val title: String,
    val contentCards: List<Card>?
)
