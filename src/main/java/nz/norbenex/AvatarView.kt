/*
 * A FrameLayout that inflates an avatar layout and shows either an image or a one-letter initial
 * inside a rounded card. The init block reads styled attributes and passes them to the setters for
 * icon size, text size, image, elevation and member. Each setter pushes its value straight into
 * child views found by id. Setting a member picks colours by id from two parallel arrays, then
 * reapplies the member's image, so image visibility follows the last setter called.
 */
package nz.norbenex

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.annotation.Px
import androidx.cardview.widget.CardView
import nz.co.fenrevel.property.feature.base.ui.widget.InterceptingFrameLayout

/**
 * An avatar view with [MemberDetails].
 */
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The name must not be empty, because its first character becomes the initial. The id selects
     * the colour pair.
     */
    data class MemberDetails(val id: Int, val name: String, val image: Drawable? = null)

    private val defaultIconSizeDp = 80f
    private val defaultTextSizeSp = 20f

    /**
     * This holds pixels. The 80 here is only a starting value, which init replaces through the
     * setter.
     */
    var avatarIconSize: Float = defaultIconSizeDp
        set(value) {
            field = value
            // The value is already in pixels. The init block passes a dimension read from
            // attributes, and the fallback default of 80 dp is converted to pixels first.
            setIconSize(value)
        }

    /**
     * This holds sp, not pixels. Init converts its pixel dimension back to sp before assigning it.
     */
    var avatarTextSize: Float = defaultTextSizeSp
        set(value) {
            field = value
            setTextSize(value)
        }

    /**
     * There is no backing field; the card's own elevation is read and written directly.
     */
    var avatarElevation: Float
        get() {
            val card = findViewById<CardView>(R.id.avatarCard)
            return card.elevation
        }
        set(value) {
            val card = findViewById<CardView>(R.id.avatarCard)
            card.elevation = value
        }

    val avatarImageView: ImageView
        get() = findViewById<CardView>(R.id.avatarCard).findViewById<ImageView>(R.id.avatarImageView)

    var avatarImage: Drawable? = null
        set(value) {
            field = value
            setImageDrawable(value)
        }

    /**
     * Assigning null stores it but leaves the current colours, initial and image untouched.
     */
    var member: MemberDetails? = null
        set(value) {
            field = value
            value?.applyAvatarForMember()
        }

    init {
        View.inflate(context, R.layout.avatar_view, this)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.nz_norbenex_AvatarView, R.attr.imageButtonStyle, defStyleAttr
        )

        this.avatarIconSize = typedArray.getDimension(
            R.styleable.nz_norbenex_AvatarView_avatarIconSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultIconSizeDp, resources.displayMetrics)
        )

        // Dividing by scaledDensity turns the pixel dimension back into sp. For example, 20 sp at
        // scaledDensity 2 gives 40 px, and 40 / 2 = 20.
        this.avatarTextSize = typedArray.getDimension(
            R.styleable.nz_norbenex_AvatarView_avatarTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, defaultTextSizeSp, resources.displayMetrics)
        ) / resources.displayMetrics.scaledDensity

        // The member built below reuses this drawable, so applying the member shows the same image
        // again.
        this.avatarImage = typedArray.getDrawable(R.styleable.nz_norbenex_AvatarView_avatarImage)

        this.avatarElevation = typedArray.getDimension(R.styleable.nz_norbenex_AvatarView_avatarElevation, 0f)

        val memberId = typedArray.getInteger(R.styleable.nz_norbenex_AvatarView_avatarMemberId, 0)
        val memberName = typedArray.getString(R.styleable.nz_norbenex_AvatarView_avatarMemberName)
        // Without a name attribute the member stays null, so no initial or colours are set.
        val memberDetails = if (memberName != null) {
            MemberDetails(memberId, memberName, avatarImage)
        } else {
            null // Must have a name to be a member
        }

        // All attribute values are already read, so the array can be recycled before the member
        // setter runs.
        typedArray.recycle()
        this.member = memberDetails
    }

    /**
     * This takes a dimension resource id and applies its pixel size to the views, but it does not
     * update the avatarIconSize field.
     */
    fun setAvatarIconSize(@DimenRes iconSize: Int) {
        val size = resources.getDimension(iconSize)
        setIconSize(size)
    }

    private fun setIconSize(@Px size: Float) {
        val container = findViewById<InterceptingFrameLayout>(R.id.avatarContainer)
        val layoutParams = findViewById<InterceptingFrameLayout>(R.id.avatarContainer).layoutParams
        layoutParams.width = size.toInt()
        // The container is square and the card radius is half its side, which makes a circle. For
        // example, 80 dp at density 2 gives 160 px with radius 80.
        layoutParams.height = layoutParams.width
        container.layoutParams = layoutParams

        val card = findViewById<CardView>(R.id.avatarCard)
        card.radius = size / 2
    }

    private fun setTextSize(@Dimension(unit = Dimension.SP) size: Float) {
        findViewById<TextView>(R.id.avatarTextView)
            .setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    private fun setImageDrawable(image: Drawable?) {
        avatarImageView.setImageDrawable(image)

        // The image and the initial are never shown together. INVISIBLE keeps each view's space in
        // the layout.
        if (image != null) {
            avatarImageView.visibility = View.VISIBLE
            findViewById<TextView>(R.id.avatarTextView).visibility = View.INVISIBLE
        } else {
            avatarImageView.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.avatarTextView).visibility = View.VISIBLE
        }
    }

    private data class AvatarColours(@ColorInt val fg: Int, @ColorInt val bg: Int)

    private fun MemberDetails.toColours(): AvatarColours {
        val backgroundColors = resources.getIntArray(R.array.avatar_view_background_colors)
        val foregroundColors = resources.getIntArray(R.array.avatar_view_foreground_colors)

        /**
         * The two arrays must be the same length, otherwise require throws
         * IllegalArgumentException.
         */
        require(backgroundColors.size == foregroundColors.size)

        // Use a deterministic mapping between user id and avatar colours
        val n = (id % backgroundColors.size)
        /**
         * The same id always gets the same pair. For example, id 7 with 5 colours gives index 2.
         */
        return AvatarColours(foregroundColors[n], backgroundColors[n])
    }

    private fun MemberDetails.applyAvatarForMember() {
        with(toColours()) {
            findViewById<TextView>(R.id.avatarTextView).apply {
                setBackgroundColor(bg)
                setTextColor(fg)
                // first() throws NoSuchElementException for an empty name.
                text = name.first().toString()
            }
        }

        // Colours are set first, then the image, so a present image hides the coloured initial.
        setImageDrawable(image)
    }

    /**
     * This divides by densityDpi / 160. For example, 100 px at 320 dpi gives 50 dp.
     */
    private fun Resources.convertPixelsToDp(px: Float): Float {
        val densityDpi = displayMetrics.densityDpi.toFloat()
        return px / (densityDpi / DisplayMetrics.DENSITY_DEFAULT)
    }
}
