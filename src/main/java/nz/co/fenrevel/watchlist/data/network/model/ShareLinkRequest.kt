/*
 * Carries an optional expiry in days and a role, encoded under PascalCase keys.
 */
package nz.co.fenrevel.watchlist.data.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, and are private.
 */
@Serializable
@Instrumented
data class ShareLinkRequest(
    @SerialName("ExpiryDays") private val expiryDays: Int? = null,
    @SerialName("Role") private val role: Int? = null
)
