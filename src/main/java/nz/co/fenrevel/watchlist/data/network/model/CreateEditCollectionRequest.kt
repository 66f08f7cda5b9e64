/*
 * Serializes a collection name as a JSON object with a single Name key; callers outside the class
 * cannot read it back.
 */
package nz.co.fenrevel.watchlist.data.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class CreateEditCollectionRequest(
    @SerialName("Name") private var collectionName: String)
