/*
 * Icon and ordering data for an attribute; by default valueOverrideRule returns null and
 * showIfNoOrNoneValue is true.
 */
package nz.co.fenrevel.torvinex.attributes

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface IconisedAttribute {
	val icon: PropertyIconAttribute.Icon
	val order: Int?

	fun valueOverrideRule(value: String): String? = null
	val showIfNoOrNoneValue: Boolean
		get() = true
}
