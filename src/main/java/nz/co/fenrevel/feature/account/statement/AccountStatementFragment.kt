/*
 * Injects its dependencies and builds the view model in onCreate. onViewCreated wires a paging
 * adapter to the recycler view and feeds it the view model's statement flow while the view is
 * started. The adapter's load states drive the spinners, the empty state and the error dialog. The
 * balance text follows a separate LiveData from the view model.
 */
package nz.co.fenrevel.feature.account.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.common2.arch.viewBinding
import nz.co.fenrevel.feature.account.AccountBaseFragment
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.databinding.AccountStatementFragmentBinding
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.feature.account.internalutils.showAsDialog

/**
 * The member's account statement: the balance, then the transactions page by page, newest first.
 * A transaction with a listing opens it; pulling down reloads.
 */
class AccountStatementFragment : AccountBaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AccountStatementViewModel>

    @Inject
    lateinit var accountListener: AccountListener

    @Inject
    lateinit var alertables: Alertables

    @Inject
    lateinit var accountLeakListener: AccountLeakListener

    private lateinit var viewModel: AccountStatementViewModel

    /**
     * The second lambda hands each bound reference and its description to the leak listener's
     * watchRef.
     */
    private val binding by viewBinding(
        { AccountStatementFragmentBinding.bind(requireView()) },
        { ref, description -> accountLeakListener.watchRef(ref, description) },
    )

    override val toolbar: Toolbar
        get() = binding.toolbarLayout.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because the ViewModelProvider below reads viewModelFactory.
        requireContext().applicationContext.getAccountComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[AccountStatementViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.account_statement_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.account_statement)
        // Transactions without a reference id are ignored. When a purchase id is present, it picks
        // the overload that carries it.
        val adapter = AccountStatementAdapter { transaction ->
            val listingId = transaction.referenceId ?: return@AccountStatementAdapter
            val purchaseId = transaction.purchaseId
            if (purchaseId == null) {
                accountListener.onTransactionClick(requireActivity(), listingId)
            } else {
                accountListener.onTransactionClick(requireActivity(), listingId, purchaseId)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // A pull reloads the paging data from the start through the adapter.
        binding.swipeRefreshLayout.setOnRefreshListener { adapter.refresh() }
        binding.creditMyAccountButton.setOnClickListener { accountListener.onCreditMyAccountClick(activity) }
        viewModel.formattedBalance.observe(viewLifecycleOwner) { binding.balanceTextView.text = it }

        adapter.addLoadStateListener { loadStates ->
            val refresh = loadStates.refresh
            // On the first load the list is empty, so the full-screen progress bar shows. A later
            // pull keeps the rows and shows the swipe spinner instead.
            binding.swipeRefreshLayout.isRefreshing = refresh is LoadState.Loading && adapter.itemCount > 0
            binding.progressBar.isVisible = refresh is LoadState.Loading && adapter.itemCount == 0
            // The empty state needs a finished refresh, no further pages and no rows, so it stays
            // hidden while paging can still add items.
            binding.emptyStateLayout.isVisible = refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && adapter.itemCount == 0
            // The footer indicator follows only the loading of further pages.
            adapter.showLoadingIndicator = loadStates.append is LoadState.Loading
            (refresh as? LoadState.Error ?: loadStates.append as? LoadState.Error)?.let {
                // A refresh error wins over a page-append error; either one is turned into an
                // alertable and shown as a dialog.
                alertables.fromThrowable(it.error).showAsDialog(requireActivity(), parentFragmentManager, "", null)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the previous submitData when new PagingData arrives, and
                // repeatOnLifecycle stops collecting when the view drops below STARTED.
                viewModel.statementsFlow.collectLatest(adapter::submitData)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Tracked on every start, so returning to the screen counts again.
        accountListener.trackAccountStatement()
    }
}
