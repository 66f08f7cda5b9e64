/*
 * Hosts the watchlist creation prompt fragment in a bottom sheet that opens half expanded with no
 * footer. newInstance builds the content fragment and hands it to setContent under a fixed tag,
 * and start shows the sheet under that same tag. onViewCreated recovers the child by that tag when
 * the field is empty, closes the sheet when the child fragment manager receives the completion
 * result, and passes user-driven dismissals to the content fragment.
 */
package nz.co.fenrevel.watchlist.ui.creationprompt.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.ui.createcollection.view.StartableFragment
import nz.norbenex.DismissalSource
import nz.norbenex.FragmentContainerBottomSheet

class WatchlistCreationPromptBottomSheet : FragmentContainerBottomSheet(), StartableFragment {

    /**
     * Set in newInstance and cleared in onDestroy; a sheet rebuilt by the framework starts with it
     * null.
     */
    private var contentFragment: WatchlistCreationPromptFragment? = null

    companion object {
        fun newInstance(
            listingId: String,
            listingTitle: String,
            shareText: String,
        ): StartableFragment {
            return WatchlistCreationPromptBottomSheet().apply {
                val watchlistCreationPromptFragment =
                    WatchlistCreationPromptFragment.newInstance(
                        listingId = listingId,
                        listingTitle = listingTitle,
                        shareText = shareText
                    )
                contentFragment = watchlistCreationPromptFragment
                setContent(
                    fragment = watchlistCreationPromptFragment,
                    tag = "WatchlistCreationPromptBottomSheet",
                    useSparse = true
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(getString(R.string.watchlist_creation_prompt_title))
        setShowFooter(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The framework recreates fragments through the no-argument constructor, skipping
        // newInstance, so the child is looked up by the tag given to setContent.
        if (contentFragment == null) {
            contentFragment =
                childFragmentManager
                    .findFragmentByTag("WatchlistCreationPromptBottomSheet")
                    as? WatchlistCreationPromptFragment
        }

        val bottomSheetDialog = dialog as BottomSheetDialog
        // Bottom sheet opens half expanded
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED

        // Any result under this key closes the sheet; the bundle contents are ignored.
        childFragmentManager.setFragmentResultListener(
            "watchlist_creation_prompt_complete",
            this
        ) { _, _ ->
            dismiss()
        }

        setOnDismissWithSourceListener { source ->
            when (source) {
                DismissalSource.CLOSE_BUTTON,
                DismissalSource.SWIPE,
                DismissalSource.BACK_BUTTON -> contentFragment?.handleDismissalWithoutAction()
                // Programmatic dismissals skip handleDismissalWithoutAction, so it runs only for
                // close, swipe and back.
                DismissalSource.PROGRAMMATIC -> {
                    // no-op
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        contentFragment = null
    }

    override fun start(fragmentManager: FragmentManager) {
        try {
            // show throws IllegalStateException when, for instance, the fragment manager has
            // already saved its state; the prompt is then not shown.
            show(fragmentManager, "WatchlistCreationPromptBottomSheet")
        } catch (e: IllegalStateException) {
            // no-op
        }
    }
}
