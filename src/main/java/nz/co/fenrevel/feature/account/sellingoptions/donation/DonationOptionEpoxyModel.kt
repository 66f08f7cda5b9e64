/*
 * Binds one charity donation choice into a list row: title, optional subtitle, a logo loaded by
 * Glide and a radio button showing the checked state. The holder wraps the row in a view binding
 * once per view, and each bind swaps the row background for a new grey-to-primary transition
 * drawable. Clicks go to the whole row through onClickListener, since the radio button itself is
 * made non-clickable; the checked flag then decides whether the border animates toward primary or
 * resets to grey.
 */
package nz.co.fenrevel.feature.account.sellingoptions.donation

import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide

import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.databinding.SellingOptionsCharityOptionBinding

@EpoxyModelClass
abstract class DonationOptionEpoxyModel : EpoxyModelWithHolder<DonationOptionEpoxyModel.Holder>() {
    /**
     * Transition time in milliseconds passed to startTransition when the option is checked.
     */
    private val DEFAULT_ANIMATION_DURATION = 250
    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener
    @EpoxyAttribute
    lateinit var title: String
    @EpoxyAttribute
    lateinit var subtitle: String
    @EpoxyAttribute
    lateinit var imageResource: String
    @EpoxyAttribute
    open var isDonationChecked: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.selling_options_charity_option

    override fun bind(holder: Holder) {
        super.bind(holder)
        val grey = ContextCompat.getDrawable(holder.itemView.context, R.drawable.grey_border)
        val primary = ContextCompat.getDrawable(holder.itemView.context, R.drawable.primary_border)
        // Layer 0 is grey and layer 1 primary, so the transition animates from unselected to
        // selected border.
        val transitionDrawable = TransitionDrawable(arrayOf(grey, primary))
        ViewCompat.setBackground(holder.itemView, transitionDrawable)
        val binding = holder.binding
        binding.root.setOnClickListener(onClickListener)
        // Keeps taps from toggling the button directly, so the checked state comes only from
        // isDonationChecked.
        binding.sellingOptionsCharityRadioButton.isClickable = false
        binding.sellingOptionsCharityTitleTextView.text = title
        // The subtitle view is shown for a non-empty subtitle and hidden otherwise.
        if (subtitle.isNotEmpty()) {
            binding.sellingOptionsCharitySubtitleTextView.text = subtitle
            binding.sellingOptionsCharitySubtitleTextView.visibility = View.VISIBLE
        } else {
            binding.sellingOptionsCharitySubtitleTextView.text = subtitle
            binding.sellingOptionsCharitySubtitleTextView.visibility = View.GONE
        }
        // An empty image source skips loading and clears the logo view.
        if (imageResource.isNotEmpty()) {
            Glide
                .with(binding.root)
                .load(imageResource)
                .into(binding.sellingOptionsCharityLogoImageView)
        } else {
            Glide.with(binding.root).clear(binding.sellingOptionsCharityLogoImageView)
        }

        if (isDonationChecked) {
            binding.sellingOptionsCharityRadioButton.isChecked = true
            // Fades to the primary border over 250 ms, while resetting in the else branch snaps
            // back to grey.
            transitionDrawable.startTransition(DEFAULT_ANIMATION_DURATION)
        } else {
            binding.sellingOptionsCharityRadioButton.isChecked = false
            transitionDrawable.resetTransition()
        }
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: SellingOptionsCharityOptionBinding
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = SellingOptionsCharityOptionBinding.bind(itemView)
        }
    }
}
