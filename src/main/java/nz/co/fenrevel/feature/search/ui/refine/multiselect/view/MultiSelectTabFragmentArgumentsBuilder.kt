/*
 * Creates a MultiSelectTabFragment whose arguments carry the parameter name under the
 * "parameterName" key. MultiSelectTabFragment reads that key in onResumeDialog to find the
 * parameter to edit.
 */
package nz.co.fenrevel.feature.search.ui.refine.multiselect.view

import android.os.Bundle

class MultiSelectTabFragmentArgumentsBuilder(parameterName: String) {

    private val arguments: Bundle = Bundle()

    init {
        arguments.putString("parameterName", parameterName)
    }

    /**
     * Build [MultiSelectTabFragment] with specified arguments.
     *
     * @return instance of [MultiSelectTabFragment]
     */
    fun buildFragment(): MultiSelectTabFragment {
        val fragment = MultiSelectTabFragment()
        fragment.arguments = arguments
        return fragment
    }
}
