/*
 * Checks EmptyStateUtil.configureEmptyState on an empty-state layout inflated under a
 * MaterialComponents theme wrapper. It passes an icon, a title, a body and an action string
 * resource, plus an optional click listener. A zero id for the body or the action hides that view,
 * and a non-zero one shows it with its text.
 */
package nz.co.fenrevel.emptystate.util

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.emptystate.databinding.EmptyStateLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmptyStateUtilTest {

    private val binding = EmptyStateLayoutBinding.inflate(
        LayoutInflater.from(
            ContextThemeWrapper(
                ApplicationProvider.getApplicationContext(),
                com.google.android.material.R.style.Theme_MaterialComponents_DayNight,
            )
        ),
        null,
        false,
    )

    @Test
    fun configureEmptyState_hidesTheBodyAndTheActionThatHaveNoText() {
        // The body and the action get 0 with a null listener. The title reads "OK", the platform's
        // ok string in Robolectric's default English.
        EmptyStateUtil.configureEmptyState(binding.root, android.R.drawable.ic_menu_search, android.R.string.ok, 0, 0, null)

        assertEquals("OK", binding.emptyStateTitle.text.toString())
        assertEquals(View.GONE, binding.emptyStateBody.visibility)
        assertEquals(View.GONE, binding.emptyStateAction.visibility)
    }

    @Test
    fun configureEmptyState_showsTheBodyAndTheActionThatCallsTheListener() {
        var clicked = false

        EmptyStateUtil.configureEmptyState(
            binding.root, android.R.drawable.ic_menu_search, android.R.string.ok, android.R.string.cancel,
            android.R.string.search_go, { clicked = true },
        )
        // The action is clicked before the assertions, so clicked shows whether the listener was
        // wired to it.
        binding.emptyStateAction.performClick()

        assertEquals(View.VISIBLE, binding.emptyStateBody.visibility)
        assertEquals("Cancel", binding.emptyStateBody.text.toString())
        assertEquals(View.VISIBLE, binding.emptyStateAction.visibility)
        assertTrue(clicked)
    }
}
