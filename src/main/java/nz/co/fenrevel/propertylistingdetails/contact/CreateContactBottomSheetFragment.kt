/*
 * Wraps a ContactBottomSheetFragment in a bottom-sheet container dialog and shows it under a fixed
 * tag. Callers build it through one of two newInstance factories, which attach the content before
 * the dialog is shown. They then call start with a FragmentManager, and the returned
 * StartableFragment exposes only that method.
 */
package nz.co.fenrevel.propertylistingdetails.contact

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.FragmentContainerBottomSheet

/**
 * Used both as the dialog tag given to show and as the tag for the hosted content fragment.
 */
private const val TAG = "CreateCallAgentBottomSheet"

/**
 * Override of [FragmentContainerBottomSheet] that hosts an instance of
 * [ContactBottomSheetFragment], set through [setContent].
 *
 * To construct an instance of this DialogFragment, use the [newInstance] methods and call `start()`
 * on it.
 */
class CreateContactBottomSheetFragment : FragmentContainerBottomSheet(), StartableFragment {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the container's footer once the superclass has set up the view.
        showFooter = false
    }

    override fun start(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    companion object {
        /**
         * Variant keyed by agent: listing, agentIndex and smsBody are forwarded unchanged, and a
         * null agentIndex is left for the content fragment to handle.
         */
        fun newInstance(
            listing: Listing,
            agentIndex: Int?,
            smsBody: String?
        ): StartableFragment {
            val fragment = CreateContactBottomSheetFragment()
            fragment.setContent(
                contentFragment = ContactBottomSheetFragment.newInstance(
                    listing,
                    agentIndex,
                    smsBody
                ),
                tag = TAG,
                includeTopFrame = true
            )
            return fragment
        }

        /**
         * Variant for a contact given directly by name and phone numbers instead of an agent
         * index; every nullable value is forwarded as given.
         */
        fun newInstance(
            listing: Listing,
            name: String?,
            mobilePhoneNumber: String?,
            homePhoneNumber: String?,
            smsBody: String?
        ): StartableFragment {
            val fragment = CreateContactBottomSheetFragment()
            fragment.setContent(
                contentFragment = ContactBottomSheetFragment.newInstance(
                    listing,
                    name,
                    mobilePhoneNumber,
                    homePhoneNumber,
                    smsBody
                ),
                tag = TAG,
                includeTopFrame = true
            )
            return fragment
        }
    }
}
