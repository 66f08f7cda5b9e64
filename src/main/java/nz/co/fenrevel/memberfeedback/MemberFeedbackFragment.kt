/*
 * The fragment loads a member's feedback from the API a page at a time and keeps what it has in a
 * ViewModel. A recreated view therefore redraws the loaded pages instead of fetching them again.
 * Below the member header view, the adapter shows an optional counts row, one row per item and one
 * trailing row, which is a spinner, an empty state or a footer. Scrolling to the end asks for the
 * next page while the ViewModel reports more pages and no load is running.
 */
package nz.co.fenrevel.memberfeedback

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.memberfeedback.analytics.MemberFeedbackAnalyticsProvider
import nz.co.fenrevel.memberfeedback.analytics.Screen
import nz.co.fenrevel.memberfeedback.databinding.FragmentMemberFeedbackBinding
import nz.co.fenrevel.memberfeedback.di.memberFeedbackComponent
import nz.co.fenrevel.memberfeedback.error.showAsDialog
import nz.co.fenrevel.memberfeedback.utils.CustomViewFactory
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Feedback
import nz.co.fenrevel.wrapper.model.FeedbackCount
import nz.co.fenrevel.wrapper.model.FeedbackItem
import nz.co.fenrevel.wrapper.model.Member

/**
 * The feedback a member has received: the member's header, the rating counts, then the feedback
 * items a page at a time as the list scrolls to its end.
 */
class MemberFeedbackFragment : Fragment() {
    /**
     * Set by memberFeedbackComponent in onAttach; every use comes later, in onViewCreated or
     * during a load.
     */
    lateinit var viewModelFactory: ViewModelFactory<MemberFeedbackViewModel>
    lateinit var analytics: MemberFeedbackAnalyticsProvider
    lateinit var sessionManager: SessionManager
    lateinit var logger: Logger
    lateinit var wrapper: FenreVelWrapper
    lateinit var alertables: Alertables

    private lateinit var viewModel: MemberFeedbackViewModel
    /**
     * Null after onDestroyView, hence the safe calls in the load callbacks.
     */
    private var binding: FragmentMemberFeedbackBinding? = null
    private val adapter = FeedbackAdapter()
    /**
     * Cleared, not disposed, in onDestroyView, so it still accepts loads for a later view of the
     * same fragment instance.
     */
    private val disposables = CompositeDisposable()

    /**
     * Read from the arguments on every access; a missing member fails with
     * IllegalArgumentException at first use.
     */
    private val member: Member
        get() = requireNotNull(requireArguments().getParcelable(ARG_MEMBER))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.memberFeedbackComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMemberFeedbackBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[MemberFeedbackViewModel::class.java]
        val binding = binding ?: return
        binding.toolbarLayout.toolbar.setTitle(R.string.feedback)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The third argument makes the header not selectable. ListView hands the adapter positions
        // that leave out the header.
        binding.listView.addHeaderView(
            CustomViewFactory.getMemberHeaderView(binding.listView, member, requireArguments().getString(ARG_PHOTO_URL)),
            null,
            false
        )
        binding.listView.adapter = adapter
        binding.listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) = Unit

            // totalItemCount includes the header, and the sum reaches it once the last row is on
            // screen. hasMore and loading stop the repeated scroll events from starting a second
            // load of the same page.
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                if (firstVisibleItem + visibleItemCount >= totalItemCount && viewModel.hasMore && !viewModel.loading) {
                    loadPage(viewModel.page + 1)
                }
            }
        })
        // A page of 0 means nothing has loaded yet, so the first page is fetched. Otherwise the
        // kept pages just redraw: after a rotation with page 3 loaded, up to 60 items show with no
        // request.
        if (viewModel.page == 0) loadPage(1) else adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        analytics.track(Screen.ScreenView.Feedback)
    }

    override fun onDestroyView() {
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    private fun loadPage(page: Int) {
        // Set before the request so that the scroll listener starts no second load. doFinally
        // resets it on success, on error or on disposal.
        viewModel.loading = true
        // The full spinner shows only for the first page; later pages rely on the adapter's
        // trailing progress row.
        binding?.progressBar?.visibility = if (page == 1) View.VISIBLE else View.GONE
        disposables.add(
            wrapper.membershipApi.retrieveMemberFeedbackRx(member.memberId, page, PAGE_SIZE)
                .bodyOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    viewModel.loading = false
                    binding?.progressBar?.visibility = View.GONE
                }
                .subscribe({ feedback ->
                    viewModel.add(page, feedback)
                    // add has already recorded the page and appended the items, so hasMore and the
                    // row count are current when the list redraws.
                    adapter.notifyDataSetChanged()
                }, { error ->
                    logger.log(Log.WARN, TAG, "Member feedback failed to load", error)
                    // failed turns hasMore off, so the trailing row becomes an empty state or
                    // footer and no further page loads. It also adds that row even when no page
                    // has loaded.
                    viewModel.failed = true
                    adapter.notifyDataSetChanged()
                    alertables.fromThrowable(error).showAsDialog(requireActivity(), childFragmentManager, TAG, null)
                })
        )
    }

    private inner class FeedbackAdapter : BaseAdapter() {
        private val hasCounts get() = viewModel.feedbackCount != null
        /**
         * Before the first page or a failure there is no trailing row, so an empty list shows only
         * the header and the full spinner.
         */
        private val trailingRow get() = viewModel.page > 0 || viewModel.failed

        override fun getCount(): Int =
            (if (hasCounts) 1 else 0) + viewModel.items.size + (if (trailingRow) 1 else 0)

        /**
         * Counts and trailing rows return null, which getItemViewType uses to tell them from
         * items. With counts and 20 items, position 1 is the first item and position 21 is null.
         */
        override fun getItem(position: Int): Any? = viewModel.items.getOrNull(position - if (hasCounts) 1 else 0)

        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * Must cover the five TYPE_ constants 0 to 4, because ListView recycles views by type.
         */
        override fun getViewTypeCount(): Int = 5

        /**
         * The order matters: a row that is neither counts nor item is a spinner while more pages
         * remain, the empty state when nothing came back, and otherwise the footer.
         */
        override fun getItemViewType(position: Int): Int = when {
            hasCounts && position == 0 -> TYPE_COUNTS
            getItem(position) != null -> TYPE_ITEM
            viewModel.hasMore -> TYPE_PROGRESS
            viewModel.items.isEmpty() -> TYPE_EMPTY
            else -> TYPE_FOOTER
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = LayoutInflater.from(parent.context)
            return when (getItemViewType(position)) {
                TYPE_COUNTS -> countsView(parent, requireNotNull(viewModel.feedbackCount))
                // Reuses a recycled cell when it is one; the counts and empty rows are inflated
                // afresh every time.
                TYPE_ITEM -> ((convertView as? FeedbackItemCell) ?: FeedbackItemCell(parent.context)).apply {
                    setFeedbackItem(getItem(position) as FeedbackItem, member.nickname)
                }
                TYPE_PROGRESS -> convertView ?: inflater.inflate(R.layout.cell_progress, parent, false)
                TYPE_EMPTY -> (inflater.inflate(R.layout.cell_feedback_empty_state, parent, false) as TextView).apply {
                    // The empty text differs when the logged-in member is looking at their own
                    // feedback.
                    setText(if (sessionManager.memberId == member.memberId) R.string.feedback_empty_state_self else R.string.feedback_empty_state_other)
                }
                else -> convertView ?: inflater.inflate(R.layout.cell_feedback_footer, parent, false)
            }
        }

        private fun countsView(parent: ViewGroup, counts: FeedbackCount): View {
            val rated = counts.uniquePositive + counts.uniqueNegative
            // Integer maths truncates to one decimal: 2 positive of 3 rated gives 2000 / 3 = 666,
            // then 66.6. With nobody rated the string is empty.
            val percentage = if (rated == 0) "" else getString(R.string.percent_positive_feedback, (counts.uniquePositive * 1000 / rated / 10.0).toString())
            return CustomViewFactory.getFeedbackCountsView(
                parent.context, counts.totalPositive, counts.totalNeutral, counts.totalNegative, percentage, parent
            )
        }
    }

    /**
     * Keeps the pages loaded so far across configuration changes.
     */
    class MemberFeedbackViewModel : ViewModel() {
        val items = mutableListOf<FeedbackItem>()
        var feedbackCount: FeedbackCount? = null
        var page = 0
        var totalCount = 0
        var loading = false
        var failed = false

        /**
         * There are no more pages after a failure, before any page has loaded, or once the kept
         * items reach totalCount.
         */
        val hasMore: Boolean
            get() = !failed && page > 0 && items.size < totalCount

        /**
         * Items are appended in call order, and a page without counts keeps the counts from an
         * earlier one.
         */
        fun add(page: Int, feedback: Feedback) {
            this.page = page
            failed = false
            totalCount = feedback.totalCount
            feedback.feedbackCount?.let { feedbackCount = it }
            items += feedback.feedbackItems.orEmpty()
        }
    }

    companion object {
        private const val TAG = "MemberFeedbackFragment"
        private const val ARG_MEMBER = "member"
        private const val ARG_PHOTO_URL = "member_photo_url"
        /**
         * The page size sent with each request; hasMore compares against the server's totalCount,
         * not this value.
         */
        private const val PAGE_SIZE = 20
        private const val TYPE_COUNTS = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_PROGRESS = 2
        private const val TYPE_EMPTY = 3
        private const val TYPE_FOOTER = 4

        /**
         * The keys must match the ones read by member and in onViewCreated.
         */
        fun buildIntentBundle(member: Member, memberPhotoUrl: String?): Bundle =
            bundleOf(ARG_MEMBER to member, ARG_PHOTO_URL to memberPhotoUrl)
    }
}
