/*
 * A Jackson deserializer that returns the JSON value as text, with US thousands separators added
 * to each dollar amount, so "From $12500" becomes "From $12,500".
 */
package nz.co.fenrevel.wrapper.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import java.text.NumberFormat
import java.util.Locale

@Instrumented
class PriceFormattingDeserializer : JsonDeserializer<String?>() {
    @Throws(IOException::class)
    override fun deserialize(
        parser: JsonParser,
        ctxt: DeserializationContext
    ): String? {
        // If the parser gives no text value, the result is null.
        val price = parser.valueAsString ?: return null
        // Adds thousands separators to every "$<digits>" amount in the text
        val regex = Regex("""\$\d+""")
        try {
            return price.replace(regex) {
                // toInt throws for digit runs above Int.MAX_VALUE, and the catch then returns the
                // whole original text unformatted.
                val number = it.value.removePrefix("$").toInt()
                "\$" + NumberFormat.getNumberInstance(Locale.US).format(number)
            }
        } catch (e: Exception) {
            return price
        }
    }
}
