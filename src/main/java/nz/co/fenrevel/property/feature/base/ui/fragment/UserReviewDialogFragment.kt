/*
 * Prompt asking the user to leave a review. On creation it injects analytics and logs a screen
 * view tagged with the origin label from newInstance. The positive button logs a click and opens
 * the Play Store, and the negative button logs a dismissal and closes the dialog.
 */
package nz.co.fenrevel.property.feature.base.ui.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.property.feature.base.R
import nz.co.fenrevel.property.feature.base.analytics.Button
import nz.co.fenrevel.property.feature.base.analytics.Screen
import nz.co.fenrevel.property.feature.base.ui.dialog.AbstractDialogFragment
import nz.co.fenrevel.property.feature.base.util.BaseInjectUtil
import nz.co.fenrevel.property.feature.base.util.IntentUtil

class UserReviewDialogFragment : AbstractDialogFragment() {

    @Inject
    lateinit var analytics: Analytics

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog already exists here, since onCreateDialog runs before onActivityCreated, so
        // its window can take the prompt animation style.
        dialog?.window?.attributes?.windowAnimations = R.style.PromptDialogAnimation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before analytics is read below; the lateinit field throws if it is
        // accessed first.
        BaseInjectUtil.getComponent(requireActivity()).inject(this)
        // Without arguments no screen view is tracked; with arguments but no origin label, the
        // assertion throws.
        arguments?.let {
            val originLabel = it.getString(ARG_ORIGIN_LABEL)!!
            analytics.track(Screen.ScreenView.UserReview(originLabel))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return MaterialDialog.Builder(requireActivity())
                .customView(R.layout.view_user_review, true)
                .positiveText(R.string.user_review_action_review)
                .positiveColor(ContextCompat.getColor(requireContext(), R.color.white_100pc))
                .btnSelector(R.drawable.user_reiew_dialog_button_background,
                        DialogAction.POSITIVE)
                .negativeText(R.string.user_review_action_dismiss)
                .negativeColor(ContextCompat.getColor(requireContext(), R.color.theme_color_accent))
                .onPositive { _, _ ->
                    context?.let {
                        // Tracking and opening the store only happen while the fragment still has
                        // a context.
                        analytics.track(Button.ButtonClick.UserReviewOK)
                        IntentUtil.startPlayStoreIntent(it)
                    }
                }.onNegative { _, _ ->
                    analytics.track(Button.ButtonClick.UserReviewDismiss)
                    dismiss()
                }.build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ARG_ORIGIN_LABEL = "origin_analytics_label"

        @JvmStatic
        fun newInstance(analyticsOriginLabel: String): UserReviewDialogFragment {

            val bundle = Bundle()
            bundle.putString(ARG_ORIGIN_LABEL, analyticsOriginLabel)

            val fragment = UserReviewDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
