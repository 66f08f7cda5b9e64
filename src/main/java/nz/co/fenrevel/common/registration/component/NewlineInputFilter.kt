/*
 * Android InputFilter that strips every newline from incoming text, so typed or pasted line breaks
 * never reach the field.
 */
package nz.co.fenrevel.common.registration.component

import android.text.InputFilter
import android.text.Spanned
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NewlineInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? = when {
        // Example: pasting "ab\ncd" yields "abcd" in the field.
        source.contains('\n') -> source.replace("\n".toRegex(), "")
        else -> null // keep original
    }
}
