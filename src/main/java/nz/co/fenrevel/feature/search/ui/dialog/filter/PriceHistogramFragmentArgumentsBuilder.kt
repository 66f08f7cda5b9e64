/*
 * Builds a PriceHistogramFragment whose arguments bundle holds the given parameter name under the
 * "parameterName" key, set once at construction and shared by every fragment built.
 */
package nz.co.fenrevel.feature.search.ui.dialog.filter

import android.os.Bundle

class PriceHistogramFragmentArgumentsBuilder(parameterName: String) {
    private val arguments = Bundle()

    init {
        arguments.putString("parameterName", parameterName)
    }

    fun buildFragment(): PriceHistogramFragment {
        val fragment = PriceHistogramFragment()
        fragment.arguments = arguments
        return fragment
    }
}
