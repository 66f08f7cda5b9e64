/*
 * Base fragment that runs a toolbar supplied by the subclass, showing either a tinted back arrow
 * or no navigation icon. A click on the arrow navigates up and falls back to the activity's back
 * press. The toolbar is set up once the view exists and again on every change to
 * isBackButtonVisible.
 */
package nz.co.fenrevel.feature.account

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.trello.rxlifecycle3.components.support.RxFragment

@Instrumented
abstract class AccountBaseFragment : RxFragment() {
    abstract val toolbar: Toolbar

    /**
     * Each assignment reconfigures the toolbar straight away, so the subclass's toolbar must
     * already be reachable whenever this is set.
     */
    var isBackButtonVisible: Boolean = true
        set(value) {
            field = value
            setupToolbar()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    private fun setupToolbar() {
        if (isBackButtonVisible) {
            // mutate() gives this drawable its own state, so tinting it does not recolour other
            // users of the same resource.
            val arrow: Drawable? = ContextCompat.getDrawable(requireContext(), nz.norbenex.R.drawable.tg_arrow_back)?.mutate()
            arrow?.setTint(ContextCompat.getColor(requireContext(), nz.co.fenrevel.common.R.color.colorAccent))
            toolbar.navigationIcon = arrow
            toolbar.setNavigationOnClickListener {
                try {
                    // Falls back to onBackPressed when navigateUp reports that nothing was popped.
                    // findNavController throws IllegalStateException when the fragment has no
                    // NavController, and the catch below handles that case the same way.
                    if (findNavController()?.let { !NavigationController.navigateUp(it) } == true) {
                        requireActivity().onBackPressed()
                    }
                } catch (_: IllegalStateException) {
                    requireActivity().onBackPressed()
                }
            }
        } else {
            toolbar.navigationIcon = null
        }
    }

    fun setTitle(@StringRes title: Int) {
        toolbar.setTitle(title)
    }
}
