/*
 * Renders the account screen: the member's photo, nickname and feedback, up to three balance
 * cells, and a list of navigation cells whose visibility comes from AccountConfig. SessionManager
 * pushes summary changes to onSummaryChanged, which forwards them to AccountViewModel, and the
 * view model's LiveData then drive the views. Dependencies are injected in onCreate before the
 * view model is built, the summary observer is added in onViewCreated and removed in
 * onDestroyView, and viewModel.init runs on every onStart. Actions that need a full profile check
 * whether the summary is basic and, if it is, send the member through an upgrade flow whose result
 * reruns the chosen action.
 */
package nz.co.fenrevel.feature.account.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.dialog.GenericDialog
import nz.co.fenrevel.property.feature.base.ui.dialog.ProgressDialogFragment
import nz.co.fenrevel.common.extension.observeNonNull
import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.applyMaterialThemeColors
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.common2.arch.viewBinding
import nz.co.fenrevel.feature.account.AccountBaseFragment
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.analytics.AccountAction
import nz.co.fenrevel.feature.account.analytics.Event
import nz.co.fenrevel.feature.account.api.AccountConfig
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.databinding.AccountFragmentBinding
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.feature.account.internalutils.FeedbackUtil
import nz.co.fenrevel.feature.account.internalutils.clickable
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.session.api.SessionSummaryObserver

@Instrumented
class AccountFragment : AccountBaseFragment() {
    /**
     * The lateinit fields below are filled by inject(this) in onCreate, so reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var accountListener: AccountListener
        @Inject set
    lateinit var analytics: Analytics
        @Inject set
    lateinit var accountConfig: AccountConfig
        @Inject set

    lateinit var accountLeakListener: AccountLeakListener
        @Inject set

    lateinit var sessionManager: SessionManager
        @Inject set

    lateinit var viewModelFactory: ViewModelFactory<AccountViewModel>
        @Inject set

    private lateinit var viewModel: AccountViewModel

    /**
     * Binds lazily against requireView(), so it is only usable between onCreateView and
     * onDestroyView; the second lambda passes a reference and its description to
     * accountLeakListener.watchRef.
     */
    private val binding: AccountFragmentBinding by viewBinding(
        { AccountFragmentBinding.bind(requireView()) },
        { ref, description -> accountLeakListener.watchRef(ref, description) }
    )
    // Resumes the action that triggered the profile upgrade once the upgrade flow completes
    private val upgradeProfileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The extra is read under the same key that launchUpgradeProfileFlow passes as its
                // request code, and it defaults to 0. Zero matches no ACTION_ constant, so
                // handleProfileUpgrade ignores it; an extra of 401, for example, reruns
                // onFenreVelCreditClick.
                result.data?.let { handleProfileUpgrade(it.getIntExtra(UPGRADE_PROFILE_REQUEST_ACCOUNT, 0)) }
            }
        }

    /**
     * A null summary is ignored. A new resolver is built on each change from requireContext(),
     * which is why the observer must be removed in onDestroyView.
     */
    private val onSummaryChanged = SessionSummaryObserver { summary ->
        summary?.also { viewModel.setSummary(it, AndroidResourceResolver(requireContext())) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line because viewModelFactory is a lateinit injected field.
        requireContext().applicationContext.getAccountComponent().inject(this)

        // Scoped to this fragment, so the same view model survives configuration changes while the
        // fragment is retained.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AccountViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.account_fragment, container, false)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            ViewCompat.setOnApplyWindowInsetsListener(accountScreen) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                val isLandscape = requireContext().resources.configuration.orientation ==
                        Configuration.ORIENTATION_LANDSCAPE

                // Apply the system bar insets as padding to the view to prevent the layout
                // from being placed under the status bar.
                v.updatePadding(
                    left = when {
                        // isBackButtonVisible is read when insets arrive, not when the listener is
                        // registered; configureMyDetailsSection sets it later in this method. In
                        // landscape with a back button the existing left padding is kept; in every
                        // other case the system bar inset is used.
                        !isBackButtonVisible -> insets.left
                        isLandscape -> v.paddingLeft
                        else -> insets.left
                    },
                    top = insets.top,
                    right = insets.right,
                    bottom = v.paddingBottom,
                )

                // Returning the insets unconsumed lets child views still receive them.
                windowInsets
            }
            swipeRefreshAccount.setOnRefreshListener {
                // The reloaded summary reaches the screen through onSummaryChanged, so the spinner
                // is cleared at once instead of waiting for the reload.
                sessionManager.reloadSummary(0L, null, null)
                swipeRefreshAccount.isRefreshing = false
            }

            swipeRefreshAccount.applyMaterialThemeColors(requireContext())
        }

        // Paired with removeObserver in onDestroyView; adding it again without that removal would
        // register a second observer.
        sessionManager.addObserver(onSummaryChanged)
        configureMyDetailsSection()

        binding.aboutCell.run {
            isVisible = accountConfig.isAboutFenreVelEnabled

            setOnClickListener {
                accountListener.onAboutAppClick(requireActivity())
            }
        }

        binding.aboutAppText.run {
            // Sizes the configured app icon to the about_app_icon_dimen square before placing it
            // left of the text.
            leftDrawable(accountConfig.appIconDrawable, R.dimen.about_app_icon_dimen)

            setText(resources.getString(accountConfig.aboutAppTextResource))
        }

        viewModel.isLoggingOut.observe(viewLifecycleOwner) {
            // The tag check stops a second progress dialog from stacking when isLoggingOut emits
            // true again, for example after the view is recreated while the child fragment manager
            // still holds the first dialog.
            if (it == true && childFragmentManager.findFragmentByTag(TAG_LOGOUT_PROGRESS_DIALOG) == null) {
                ProgressDialogFragment.newInstance(
                    null,
                    getString(R.string.logging_you_out),
                    true
                ).show(
                    childFragmentManager,
                    TAG_LOGOUT_PROGRESS_DIALOG
                )
            }
        }
        // The listener takes over once the view model reports that logout finished.
        viewModel.onLogoutSuccess.observeEvent(viewLifecycleOwner) {
            accountListener.onLogoutSuccess(requireActivity())
        }

        setTitle(R.string.title_account)
    }

    /**
     * When the description is null or empty, the description view is left untouched and no Learn
     * more link is added, even if a URL is configured.
     */
    private fun configureBookACourier() {
        binding.bookACourierCell.isVisible =
            accountConfig.isBookACourierInAccountEnabled
        binding.bookACourierCell.setOnClickListener {
            onBookACourierClick()
        }
        binding.bookACourierTitleTextView.text = accountConfig.bookACourierInAccountTitle
        val descriptionHtml = accountConfig.bookACourierInAccountDescription
        val url = accountConfig.bookACourierInAccountUrl
        if (!descriptionHtml.isNullOrEmpty()) {
            val description = HtmlCompat.fromHtml(
                descriptionHtml,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            with(binding.bookACourierDescriptionTextView) {
                text = buildSpannedString {
                    append(description)

                    if (!url.isNullOrEmpty()) {
                        append(" ")

                        // Wraps only the appended Learn more text in a click span, so tapping the
                        // HTML description itself does nothing here.
                        clickable({
                            accountListener.launchWebFlowDependsOnUserLogin(
                                requireActivity(),
                                url,
                                true,
                                getString(R.string.book_a_courier)
                            )
                        }) {
                            append(resources.getString(R.string.learn_more))
                        }
                    }
                }

                // Without LinkMovementMethod the click span would not receive taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so setBounds is needed or the icon
     * would draw at zero size. The padding of 32 is in raw pixels, not dp, and a null drawable
     * leaves the left side empty.
     */
    private fun TextView.leftDrawable(
        @DrawableRes drawableRes: Int,
        @DimenRes sizeRes: Int
    ) {
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        val iconResizeDimen = resources.getDimensionPixelSize(sizeRes)
        drawable?.setBounds(0, 0, iconResizeDimen, iconResizeDimen)
        compoundDrawablePadding = 32
        setCompoundDrawables(drawable, null, null, null)
    }

    @SuppressLint("CommitTransaction")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Observers attach to viewLifecycleOwner here, so they stop when the view is destroyed.
        super.onActivityCreated(savedInstanceState)

        binding.apply {
            viewModel.apply {
                profilePhotoUrl.observeNonNull(viewLifecycleOwner) {
                    // The seasonal branch loads a local resource and sets no placeholder or error
                    // image; the other branch falls back to the default avatar on both.
                    if (shouldDisplaySeasonalAvatar(it)) {
                        Glide.with(this@AccountFragment)
                            .load(getSeasonalAvatarRes())
                            .circleCrop()
                            .into(profilePhotoImageView)
                    } else {
                        Glide.with(this@AccountFragment)
                            .load(it)
                            .circleCrop()
                            .placeholder(nz.co.fenrevel.fenrevel.ui.R.drawable.avatar)
                            .error(nz.co.fenrevel.fenrevel.ui.R.drawable.avatar)
                            .into(profilePhotoImageView)
                    }
                }

                nickname.observeNonNull(viewLifecycleOwner) {
                    nicknameTextView.text = it
                }

                feedback.observeNonNull(viewLifecycleOwner) {
                    // member comes from the view model; while it is null, feedback updates leave
                    // the text unchanged.
                    member?.let { member ->
                        val feedbackSpannable = FeedbackUtil.getFeedbackSpannable(feedbackTextView, member)
                        val colour = ContextCompat.getColor(requireContext(), nz.co.fenrevel.common.R.color.divider)
                        val separator = SpannableStringBuilder(it)
                            .apply {
                                // Arguments are evaluated left to right, so the start is the
                                // length before the separator is appended and the end is the
                                // length after. With a feedback of "98%", the span covers indices
                                // 3 to 8, which is exactly "  |  ".
                                setSpan(
                                    ForegroundColorSpan(colour),
                                    length,
                                    append("  |  ").length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }

                        // Drops the first and last characters of the feedback spannable. For a
                        // length of 10 it keeps indices 1 to 8, and it needs at least two
                        // characters or subSequence throws.
                        feedbackTextView.text = separator.append(feedbackSpannable.subSequence(1, feedbackSpannable.length - 1))
                    }
                }

                // A single listener instance is shared by the view profile link.
                val listener = View.OnClickListener {
                    accountListener.onProfileClick(requireActivity())
                }

                feedbackTextView.isVisible = accountConfig.isFeedbackEnabled

                viewProfileTextView.run {
                    isVisible = accountConfig.isViewProfileEnabled
                    setOnClickListener(listener)
                }
            }

            configureFenreVelCreditCell()
            configurePingCell()
            configureChoiceCell()

            // If any of the 3 balance cells are visible then show the balance section
            balanceSection.isVisible = when {
                choiceCell.isVisible -> true
                pingCell.isVisible -> true
                creditCell.isVisible -> true
                else -> false
            }

            configureBookACourier()
        }
    }

    private fun configureFenreVelCreditCell() {
        binding.creditCell.apply {
            isVisible = accountConfig.isFenreVelCreditEnabled
            // The cell shows the latest balance, with negative values coloured by formatBalance.
            viewModel.creditBalance.observeNonNull(viewLifecycleOwner) { balance ->
                text = formatBalance(balance)
            }
            setOnClickListener {
                onFenreVelCreditClick()
            }
        }
    }

    /**
     * Zero counts as non-negative and is returned unstyled. A balance of -12.5 comes back as the
     * formatWithCents output wrapped in the theme's colorError.
     */
    private fun formatBalance(balance: Double): CharSequence {
        val formattedBalance = CurrencyFormatter.formatWithCents(balance)

        return if (balance >= 0.0) {
            formattedBalance
        } else {
            // If balance is negative, then format in the theme's error colour
            buildSpannedString {
                val red = ColourAttributeUtil.getColorFromAttribute(
                    requireContext(),
                    androidx.appcompat.R.attr.colorError
                )

                color(red) {
                    append(formattedBalance)
                }
            }
        }
    }

    /**
     * Returns the toolbar inside the fragment's own layout.
     */
    override val toolbar: Toolbar get() = binding.toolbarLayout.toolbar

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops summary updates once the view is gone, because onSummaryChanged calls
        // requireContext().
        sessionManager.removeObserver(onSummaryChanged)
    }

    /**
     * When Choice is disabled, no observers are attached and the cell keeps the visibility set in
     * its layout.
     */
    private fun configureChoiceCell() {
        if (accountConfig.isChoiceEnabled) {
            binding.choiceCell.apply {
                viewModel.hasChoice.observeNonNull(viewLifecycleOwner) {
                    isVisible = it
                    updateBalanceSection()
                }
                viewModel.choiceLine1.observeNonNull(viewLifecycleOwner) {
                    aboveText = it
                }
                viewModel.choiceLine2.observeNonNull(viewLifecycleOwner) {
                    text = it
                }
                setOnClickListener {
                    // The click only shows a disclaimer with an OK button; it does not navigate
                    // anywhere.
                    GenericDialog.newInstance(
                        requireContext(),
                        GenericDialog.DialogType.OK,
                        null,
                        getString(R.string.manage_choice_disclaimer)
                    ).show(parentFragmentManager, TAG_MANAGE_CHOICE_DIALOG)
                }
            }
        }
    }

    private fun configurePingCell() {
        binding.pingCell.apply {
            // Uses observe rather than observeNonNull so that a null balance can hide the cell.
            // The cell shows only if the balance is non-null and the config flag is on, and the
            // text is only replaced for non-null values.
            viewModel.pingBalance.observe(viewLifecycleOwner) {
                isVisible = it != null && accountConfig.isPingBalanceEnabled
                updateBalanceSection()

                if (it != null) {
                    text = formatBalance(it)
                }
            }

            setOnClickListener {
                onPingBalanceClick()
            }
        }
    }

    /**
     * Visibility of the whole section follows the three balance cells after any one of them
     * changes.
     */
    private fun updateBalanceSection() {
        binding.balanceSection.isVisible =
            binding.choiceCell.isVisible || binding.pingCell.isVisible || binding.creditCell.isVisible
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen re-initialises the view model with a
        // fresh resolver.
        viewModel.init(AndroidResourceResolver(requireContext()))
    }

    private fun onLogOutClicked() {
        // Logout starts only from the confirm button; cancel just dismisses the dialog.
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.account_log_out)
            .setMessage(R.string.account_confirm_log_out)
            .setPositiveButton(nz.co.fenrevel.common.R.string.button_confirm) { _, _ ->
                viewModel.logout()
            }
            .setNegativeButton(nz.co.fenrevel.common.R.string.button_cancel, null)
            .show()
    }

    private fun onCloseYourAccountClicked() {
        accountListener.onCloseAccountClick(requireActivity())
    }

    /**
     * Maps the action code carried back from the upgrade flow to the click that started it;
     * unknown codes, including the default 0, do nothing.
     */
    private fun handleProfileUpgrade(action: Int) {
        when (action) {
            ACTION_ACCOUNTS -> onBookACourierClick()
            ACTION_FENREVEL_CREDIT -> onFenreVelCreditClick()
            ACTION_PING_ACCOUNT -> onPingBalanceClick()
            ACTION_SELLING_OPTIONS -> onSellingOptionsClick()
        }
    }

    /**
     * Passing upgradeProfileLauncher routes the upgrade result back to the callback that reads the
     * action extra.
     */
    private fun launchUpgradeProfileFlow(action: Int) {
        accountListener.onUpgradeProfile(
                this,
                upgradeProfileLauncher,
                UPGRADE_PROFILE_REQUEST_ACCOUNT,
                action
        )
    }

    private fun onBookACourierClick() {
        // A null summary does not count as basic, so the courier flow proceeds without an upgrade.
        if (sessionManager.summary?.isBasic == true) {
            launchUpgradeProfileFlow(ACTION_ACCOUNTS)
            return
        }

        // Tracked only for members who get through the basic-profile check.
        analytics.track(
            Event.BookACourierEntry(
                action = AccountAction.Enter,
                origin = "account",
                screenName = "account"
            )
        )

        accountListener.onBookACourierClick(requireActivity())
    }

    private fun onSellingOptionsClick() {
        // Basic members are sent through the upgrade flow first; everyone else goes straight to
        // the selling options screen.
        if (sessionManager.summary?.isBasic == true) {
            launchUpgradeProfileFlow(ACTION_SELLING_OPTIONS)
            return
        }

        findNavController().navigate(R.id.action_sellingOption)
    }

    private fun onFenreVelCreditClick() {
        // Same basic-profile gate as the other balance actions, using its own action code so the
        // statement opens after the upgrade.
        if (sessionManager.summary?.isBasic == true) {
            launchUpgradeProfileFlow(ACTION_FENREVEL_CREDIT)
            return
        }

        findNavController().navigate(R.id.action_accountStatement)
    }

    private fun onPingBalanceClick() {
        // A basic member is routed through the upgrade flow with ACTION_PING_ACCOUNT before the
        // Ping account opens.
        if (sessionManager.summary?.isBasic == true) {
            launchUpgradeProfileFlow(ACTION_PING_ACCOUNT)
            return
        }

        accountListener.onPingAccountClick(requireActivity())
    }

    private fun configureMyDetailsSection() {
        binding.apply {
            // The divider follows the credit flag, not the My details flag.
            myDetailsDivider.isVisible = accountConfig.isFenreVelCreditEnabled
            myDetailsCell.run {
                isVisible = accountConfig.isMyDetailsEnabled
                setOnClickListener { findNavController().navigate(R.id.action_myDetails) }
            }
            settingsCell.run {
                isVisible = accountConfig.isSettingsEnabled
                setOnClickListener { accountListener.onSettingsClick(requireActivity()) }
            }
            sellingOptionsCell.run {
                isVisible = accountConfig.isSellingOptionsEnabled
                setOnClickListener { onSellingOptionsClick() }
            }

            jobsProfileCell.run {
                setOnClickListener { accountListener.onJobsProfileClick(requireActivity()) }
                isVisible = accountConfig.isJobsProfileEnabled
            }
            myHomes.run {
                isVisible = accountConfig.isMyHomesEnabled
                setOnClickListener { accountListener.onMyHomesClick(requireActivity()) }
            }

            contactUsCell.run {
                isVisible = accountConfig.isShowDedicatedContactUs
                setOnClickListener { accountListener.onContactUsClick(requireActivity()) }
            }

            closeAccountCell.run {
                isVisible = accountConfig.isCloseYourAccountEnabled
                setOnClickListener {
                    onCloseYourAccountClicked()
                }
            }

            logOutCell.run {
                isVisible = accountConfig.isLogOutEnabled
                setOnClickListener {
                    onLogOutClicked()
                }
            }

            // Read later by the window insets listener in onViewCreated to pick the left padding.
            isBackButtonVisible = accountConfig.isBackButtonEnabled
        }
    }

    companion object {
        private const val TAG_LOGOUT_PROGRESS_DIALOG = "tag_logout_progress_dialog"
        private const val TAG_MANAGE_CHOICE_DIALOG = "tag_manage_choice_dialog"
        /**
         * Serves both as the request code given to onUpgradeProfile and as the intent extra key
         * read back in upgradeProfileLauncher.
         */
        private const val UPGRADE_PROFILE_REQUEST_ACCOUNT = "upgrade_profile_request_account"

        // Actions resumed after a basic member upgrades their profile
        private const val ACTION_ACCOUNTS = 400
        private const val ACTION_FENREVEL_CREDIT = 401
        private const val ACTION_PING_ACCOUNT = 402
        private const val ACTION_SELLING_OPTIONS = 403
    }
}
