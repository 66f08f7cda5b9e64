/*
 * Each subtype's serial name is the value written to and read from "sourceType", so decoding
 * chooses the subtype by that string alone. Only the two data classes carry payload fields, while
 * the objects stand for a source type by itself.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonElement

/**
 * Referrer modelled as a sealed class representing the full union of potential Referrer shapes,
 * distinguished in JSON by the "sourceType" discriminator.
 */

@Instrumented
@Serializable
@JsonClassDiscriminator("sourceType")
sealed class Referrer {
    /**
     * searchParams defaults to an empty map, so JSON without it still decodes, and values stay raw
     * JsonElement so any shape is accepted.
     */
    @Instrumented
    @Serializable
    @SerialName("searchResults")
    data class SearchResults(
        val searchParams: Map<String, JsonElement> = emptyMap()
    ) : Referrer()

    /**
     * listingId has no default, so decoding fails when it is absent.
     */
    @Instrumented
    @Serializable
    @SerialName("listing")
    data class Listing(
        val listingId: String
    ) : Referrer()

    /**
     * A data object has no fields, so decoding "searchForm" yields this single shared instance.
     */
    @Instrumented
    @Serializable
    @SerialName("searchForm")
    data object SearchForm : Referrer()

    @Instrumented
    @Serializable
    @SerialName("homepage")
    data object Homepage : Referrer()

    @Instrumented
    @Serializable
    @SerialName("propertyHomepage")
    data object PropertyHomepage : Referrer()

    @Instrumented
    @Serializable
    @SerialName("direct")
    data object Direct : Referrer()
}
