/*
 * Holds one breadcrumb entry parsed from the recent-search JSON.
 */
package nz.co.fenrevel.recentsearch.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so an absent key leaves that field null instead of
 * failing decoding.
 */
@Serializable
@Instrumented
data class BreadcrumbsItem(

	@SerialName("CanonicalPathFragment")
	val canonicalPathFragment: String? = null,

	@SerialName("DisplayName")
	val displayName: String? = null,

	@SerialName("CanonicalPath")
	val canonicalPath: String? = null,

	@SerialName("Value")
	val value: String? = null,

	@SerialName("Name")
	val name: String? = null
)
