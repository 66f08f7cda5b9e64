/*
 * Stores one typed result under a fixed bundle key and reads it back by checking the runtime class
 * it was given: strings and Parcelables are supported, and other types throw on read.
 */
package nz.co.fenrevel.watchlist.extensions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
abstract class SingleValueFragmentResultContract<T>(
    private val cls: Class<T>,
) : FragmentResultContract<T> {
    override fun toBundle(result: T): Bundle = bundleOf(RESULT_KEY to result)

    @Suppress("UNCHECKED_CAST")
    override fun fromBundle(bundle: Bundle): T = when {
        cls == String::class.java -> bundle.getString(RESULT_KEY)

        // On API 33 (TIRAMISU) and later, the typed getParcelable overload checks the class;
        // earlier versions fall back to the untyped get, whose value is then cast to T.
        Parcelable::class.java.isAssignableFrom(cls) -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(RESULT_KEY, cls)
        } else {
            @Suppress("DEPRECATION")
            bundle.get(RESULT_KEY)
        }

        else -> throw IllegalArgumentException(
            "Type-safe conversion of $cls not implemented yet. Please add implementation",
        )
    } as T

    companion object {
        private const val RESULT_KEY = "result"
    }
}
