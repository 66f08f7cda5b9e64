/*
 * Names two countries, with asString returning each one's display text, such as "New Zealand".
 */
package nz.co.fenrevel.wrapper.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class Country(private val country: String) {
    NEW_ZEALAND("New Zealand"),
    AUSTRALIA("Australia");

    fun asString() = country
}
