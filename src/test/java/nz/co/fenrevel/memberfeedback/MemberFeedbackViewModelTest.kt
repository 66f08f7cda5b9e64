/*
 * Checks the paging bookkeeping of MemberFeedbackFragment's view model: each added page's items
 * pile up, hasMore compares what is loaded with the reported total, and a failure turns loading
 * more off.
 */
package nz.co.fenrevel.memberfeedback

import nz.co.fenrevel.wrapper.model.Feedback
import nz.co.fenrevel.wrapper.model.FeedbackItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MemberFeedbackViewModelTest {

    /**
     * Builds a Feedback page holding `items` empty FeedbackItems and reporting `total` as the
     * overall count.
     */
    private fun page(items: Int, total: Int) = Feedback().apply {
        feedbackItems = List(items) { FeedbackItem() }
        totalCount = total
    }

    @Test
    fun pagesAddUpUntilTheTotalAndAFailureStopsLoadingMore() {
        val viewModel = MemberFeedbackFragment.MemberFeedbackViewModel()
        assertFalse(viewModel.hasMore)

        viewModel.add(1, page(20, 25))
        assertTrue(viewModel.hasMore)

        viewModel.failed = true
        assertFalse(viewModel.hasMore)

        viewModel.add(2, page(5, 25))
        assertEquals(25, viewModel.items.size)
        assertEquals(2, viewModel.page)
        assertFalse(viewModel.hasMore)
    }
}
