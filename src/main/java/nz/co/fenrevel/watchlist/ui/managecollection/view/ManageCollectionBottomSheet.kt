/*
 * Hosts the manage-collection fragment inside a bottom sheet dialog. newInstance stores the
 * settings in the arguments and installs the content fragment. onCreate reads those settings back
 * to choose the title and hide the footer. onViewCreated opens the sheet half expanded and
 * registers a listener for bulk action results. start then shows the sheet through the fragment
 * manager it is given. The sheet should be built through newInstance, because onCreate depends on
 * the arguments that newInstance sets.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.ui.createcollection.view.StartableFragment
import nz.norbenex.FragmentContainerBottomSheet

@Instrumented
public class ManageCollectionBottomSheet : FragmentContainerBottomSheet(), StartableFragment {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments are missing or lack this key, the value is null and the cast to a
        // non-null type fails, so the sheet must be created via newInstance.
        val manageSettings =
            arguments?.getSerializable("bundleKeyManageSettings") as ManageCollectionSettings
        // SINGLE selects the manage title; any other value selects the add-to-a-list title.
        titleText = getString(
            if (manageSettings == ManageCollectionType.SINGLE) R.string.manage_collection_bottom_sheet_title
            else R.string.add_to_a_list_bottom_sheet_title
        )
        showFooter = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        // Bulk action results from child fragments are consumed without further handling
        childFragmentManager.setFragmentResultListener(
            "bulk_action_request_result_key",
            this
        ) { _, _ -> }
    }

    override fun start(fragmentManager: FragmentManager) {
        try {
            this.show(
                fragmentManager,
                "ManageCollectionBottomSheet"
            )
        } catch (e: IllegalStateException) {
            // The sheet is simply not shown when the fragment manager rejects the transaction
            return
        }
    }

    public companion object {

        public fun newInstance(
            listOfWatchlistState: List<WatchlistState>,
            manageCollectionSettings: ManageCollectionSettings
        ): StartableFragment {
            return ManageCollectionBottomSheet().apply {
                // Putting the settings in the arguments lets onCreate read them, and fragment
                // arguments are kept when the fragment is recreated.
                arguments = bundleOf(
                    "bundleKeyManageSettings" to manageCollectionSettings
                )
                setContent(
                    ManageCollectionFragment.newInstance(
                        listOfWatchlistState,
                        manageCollectionSettings
                    ),
                    "ManageCollectionBottomSheet",
                    true
                )
            }
        }
    }
}
