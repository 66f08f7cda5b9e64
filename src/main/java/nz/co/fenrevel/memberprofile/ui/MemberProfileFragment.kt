/*
 * The fragment binds each ViewModel LiveData to one view and sends menu taps, login results and
 * favourite-dialog results back to the ViewModel. The ViewModel is built in onCreate, given its
 * two services by hand, and initialised only when it holds no member yet, so a recreated fragment
 * keeps the loaded profile. Saving or blocking may ask for a login. The request code is then kept
 * until the session reports a login and is handed back to the ViewModel to finish the action.
 */
package nz.co.fenrevel.memberprofile.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver
import nz.co.fenrevel.favourites.api.UpdateFavouriteFrequencyDialogNavigation
import nz.co.fenrevel.favourites.model.OnSellerAddedToFavourites
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.favourites.model.UpdateFavouritesViewEvent
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.memberprofile.R
import nz.co.fenrevel.memberprofile.api.analytics.MemberProfileAnalytics
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.memberprofile.databinding.MemberProfileFragmentBinding
import nz.co.fenrevel.memberprofile.databinding.StoreHelpPageListItemBinding
import nz.co.fenrevel.memberprofile.di.memberProfileComponent
import nz.co.fenrevel.memberprofile.ui.util.SingleLayoutAdapter
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.StorePage
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency

/**
 * A member's profile: who they are, their feedback and activity, and for a store its help pages;
 * others can save the member as a seller or block them, logging in first when they need to.
 * Arguments: "member" (the [Member]) and "member_type" (the [MemberType]).
 */
class MemberProfileFragment : Fragment(R.layout.member_profile_fragment) {
    /**
     * Injected in onAttach before super, so these are ready by onCreate.
     */
    lateinit var sessionManager: SessionManager
    lateinit var fenreVelWrapper: FenreVelWrapper
    lateinit var memberProfileAnalytics: MemberProfileAnalytics
    lateinit var loginNavigator: LoginNavigator
    lateinit var updateFavouriteFrequencyDialogNavigation: UpdateFavouriteFrequencyDialogNavigation

    private lateinit var viewModel: MemberProfileViewModel
    private lateinit var memberType: MemberType
    /**
     * The request code of a login that is still to be finished; null when nothing is waiting.
     */
    private var pendingLoginRequest: Int? = null
    private var loginState: Disposable? = null

    override fun onAttach(context: Context) {
        context.memberProfileComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // A missing member argument fails here with IllegalArgumentException.
        val member = requireNotNull(BundleCompat.getParcelable(args, "member", Member::class.java))
        // A missing member_type argument makes this cast throw, because null cannot be cast to a
        // non-null MemberType.
        memberType = args.getSerializable("member_type") as MemberType
        viewModel = ViewModelProvider(this)[MemberProfileViewModel::class.java]
        // Set on every creation, including a kept ViewModel after a rotation, because only the
        // fragment holds the injected services.
        viewModel.sessionManager = sessionManager
        viewModel.fenreVelWrapper = fenreVelWrapper
        // After process death savedInstanceState exists but the ViewModel is new and has no
        // member, so it is initialised again. After a rotation the kept ViewModel is left alone.
        if (savedInstanceState == null || viewModel.member == null) {
            // An id of "123" gives 123, while a null or non-numeric id gives 0.
            viewModel.init(memberType, member.memberId?.toIntOrNull() ?: 0, null, AndroidResourceResolver(requireContext()))
        }
        if (savedInstanceState == null) {
            // Tracked on the first creation only, not on a rotation or a restore.
            memberProfileAnalytics.trackMemberProfileScreen(memberType)
        }
        // A login asked for by saving or blocking carries on once the member is logged in.
        loginState = sessionManager.loginStateObservable().filter { it }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // filter lets through only logged-in emissions. The code is cleared after one use so
            // that a later login does not repeat the action.
            pendingLoginRequest?.let(viewModel::handleLoginActivityResult)
            pendingLoginRequest = null
        }
        // Listens on the same parent manager the favourite dialog is shown on. Its owner is this
        // fragment, not the view, so a result still arrives after the view is rebuilt.
        parentFragmentManager.setFragmentResultListener("update_favourite_result", this) { _, bundle ->
            val event = BundleCompat.getParcelable(bundle, "update_favourite_result", UpdateFavouritesViewEvent::class.java)
            if (event != null) viewModel.processUpdateFavouritesResult(event)
            // Only a seller added to favourites is tracked, after the ViewModel has had the event.
            if (event is OnSellerAddedToFavourites) memberProfileAnalytics.trackSaveMemberEvent(TAG)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = MemberProfileFragmentBinding.bind(view)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Your own profile gets a title and no menu, so the save and block items exist only for
        // other members.
        if (memberType == MemberType.MYSELF) {
            binding.toolbar.setTitle(R.string.member_profile_my_profile)
        } else {
            binding.toolbar.inflateMenu(R.menu.menu_member)
            binding.toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menuAddToFavourites -> viewModel.addOrRemoveFavourite()
                    R.id.addToBlacklistMenuItem -> viewModel.addToBlacklist()
                }
                true
            }
        }
        binding.aboutMeTitleTextView.setText(
            when (memberType) {
                MemberType.BUYER -> R.string.member_profile_about_the_buyer
                MemberType.SELLER -> R.string.member_profile_about_the_seller
                MemberType.STORE -> R.string.member_profile_about_the_store
                else -> R.string.member_profile_about_the_member
            }
        )
        // showText observes with viewLifecycleOwner, so each binding detaches with the view and a
        // new view gets the latest value replayed.
        showText(viewModel.nickname) { binding.nicknameTextView.text = it }
        showText(viewModel.feedback) { binding.feedbackTextView.text = it }
        showText(viewModel.memberSince) { binding.memberSinceTextView.text = it }
        showText(viewModel.memberNumber) { binding.memberNumberTextView.text = it }
        showText(viewModel.location) { binding.locationTextView.text = it }
        showText(viewModel.lastLoggedIn) { binding.lastLoggedInTextView.text = it }
        // Optional fields hide their whole group when the text is blank or null.
        showText(viewModel.firstName) { binding.firstNameTextView.text = it; binding.firstNameGroup.visibleIf(!it.isNullOrBlank()) }
        showText(viewModel.occupation) { binding.occupationTextView.text = it; binding.occupationGroup.visibleIf(!it.isNullOrBlank()) }
        showText(viewModel.aboutMe) { binding.aboutMeTextView.text = it; binding.aboutMeGroup.visibleIf(!it.isNullOrBlank()) }
        showText(viewModel.favouriteQuote) { binding.favouriteQuoteTextView.text = it; binding.favouriteQuoteGroup.visibleIf(!it.isNullOrBlank()) }
        // Badges show only when the flag is true; null counts as false.
        showText(viewModel.isInTrade) { binding.inTradeTextView.visibleIf(it == true) }
        showText(viewModel.isTopSeller) { binding.topSellerTextView.visibleIf(it == true) }
        showText(viewModel.isAddressVerified) { binding.addressVerifiedTextView.visibleIf(it == true) }
        showText(viewModel.showPublicProfile) { binding.publicProfileGroup.visibleIf(it == true) }
        showText(viewModel.showListings) { binding.listingsCell.visibleIf(it == true) }
        // A null count is shown as 0, and the listings cell copies the same text.
        showText(viewModel.recentListingCount) { count ->
            binding.accountActivityTextView.text = resources.getQuantityString(R.plurals.member_profile_listings, count ?: 0, count ?: 0)
            binding.listingsCell.text = binding.accountActivityTextView.text
        }
        // The count is appended after the label and a space, so 12 reads as the label followed by
        // " 12".
        showText(viewModel.totalPositive) { binding.totalPositiveTextView.text = getString(R.string.member_profile_positive) + " " + it }
        showText(viewModel.totalNeutral) { binding.totalNeutralTextView.text = getString(R.string.member_profile_neutral) + " " + it }
        showText(viewModel.totalNegative) { binding.totalNegativeTextView.text = getString(R.string.member_profile_negative) + " " + it }
        showText(viewModel.uniquePositive) { binding.uniquePositiveTextView.text = unique(it) }
        showText(viewModel.uniqueNegative) { binding.uniqueNegativeTextView.text = unique(it) }
        // Glide is tied to this fragment, so the load stops with it; the placeholder shows until
        // the photo arrives.
        showText(viewModel.profilePhotoUrl) { Glide.with(this).load(it).placeholder(R.drawable.ic_agent_avatar_placeholder).into(binding.profilePhotoImageView) }
        showText(viewModel.isFavourite) {
            // On your own profile there is no menu, so findItem returns null and nothing changes.
            binding.toolbar.menu.findItem(R.id.menuAddToFavourites)
                ?.setTitle(if (it == true) R.string.member_profile_saved_seller else R.string.member_profile_save_seller)
        }
        showText(viewModel.storePages) { pages ->
            binding.storeHelpLayout.visibleIf(!pages.isNullOrEmpty())
            // A new adapter is set on each emission; isLast hides the divider under the final row.
            binding.storeHelpRecyclerView.adapter = SingleLayoutAdapter<StorePage>(R.layout.store_help_page_list_item, pages.orEmpty()) { row, page, isLast ->
                val rowBinding = StoreHelpPageListItemBinding.bind(row)
                rowBinding.storePageTitleTextView.text = page.heading
                rowBinding.bottomDividerView.visibleIf(!isLast)
            }
        }
        // A new saved seller starts with daily email and no push.
        viewModel.showFavouriteOptions.observe(viewLifecycleOwner) {
            // Without a loaded member no dialog is shown.
            val memberId = viewModel.member?.memberId ?: return@observe
            updateFavouriteFrequencyDialogNavigation
                .buildDialog(UpdateFavouriteParams.ForSeller(0, memberId, EmailFrequency.DAILY, PushFrequency.NONE, null))
                .show(parentFragmentManager, "update_favourite_dialog")
        }
        viewModel.loginRequired.observe(viewLifecycleOwner) {
            // Stored before login starts so that the login-state observer from onCreate can finish
            // the action afterwards.
            pendingLoginRequest = it.requestCode
            loginNavigator.start(requireActivity(), it.requestCode)
        }
        viewModel.addFavouriteSucceeded.observe(viewLifecycleOwner) { snackbar(view, R.string.added_to_favourites) }
        viewModel.removeFavouriteSucceeded.observe(viewLifecycleOwner) { snackbar(view, R.string.favourite_seller_deleted) }
        viewModel.onFavouriteError.observe(viewLifecycleOwner) { snackbar(view, R.string.favourite_search_update_failed) }
        viewModel.blacklistSucceeded.observe(viewLifecycleOwner) { snackbar(view, R.string.blacklist_added) }
        viewModel.onApiError.observe(viewLifecycleOwner) { snackbar(view, R.string.error_generic_api) }
    }

    override fun onDestroy() {
        // Disposed in onDestroy to match its creation in onCreate, so a pending login survives
        // view rebuilds but not the fragment.
        loginState?.dispose()
        super.onDestroy()
    }

    /**
     * The plural form is chosen by the count, with null taken as 0.
     */
    private fun unique(count: Int?) = resources.getQuantityString(R.plurals.member_profile_unique, count ?: 0, count ?: 0)

    private fun <T> showText(data: LiveData<T>, show: (T?) -> Unit) = data.observe(viewLifecycleOwner) { show(it) }

    /**
     * GONE and not INVISIBLE, so a hidden view takes no space.
     */
    private fun View.visibleIf(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun snackbar(view: View, message: Int) = Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()

    private companion object {
        // Sent as the screen name with the save-member event.
        const val TAG = "MemberProfile"
    }
}
