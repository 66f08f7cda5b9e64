/*
 * Binds one search suggestion row, picking its icon, colours and styled text from the item's
 * numeric type. bindSuggestion unwraps a TangramSearchSuggestion to reach its item, then undoes
 * what an earlier binding of a reused row may have left: the divider layout, a pending image load,
 * the icon background and its tint. After that, one branch per type fills the row. The current
 * query, category, colours and strings all come from the fragment passed in, so they reflect its
 * state at bind time.
 */
package nz.co.fenrevel.feature.search.ui.suggestion

import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.security.InvalidParameterException
import java.util.Locale
import nz.co.fenrevel.common.util.TintUtil
import nz.co.fenrevel.feature.search.ui.base.SearchableBaseFragment
import nz.co.fenrevel.search.api.model.suggestion.SuggestedSearchMenuItem
import nz.norbenex.R
import nz.norbenex.floatingsearchview.suggestions.model.SearchSuggestion

internal class SuggestionHelper(private val fragment: SearchableBaseFragment) {

    /**
     * Bind suggestion data to the UI
     *
     * @param suggestionView Row view of the suggestion - modify this
     * @param imageView ImageView linked to suggestion - modify this
     * @param textView TextView linked to suggestion - modify this
     * @param suggestion The suggestion object
     * @param itemPosition UI position of the suggestion
     */
    @Suppress("ComplexMethod")
    fun bindSuggestion(
        suggestionView: View,
        imageView: ImageView,
        textView: TextView,
        suggestion: SearchSuggestion,
        itemPosition: Int
    ) {
        // Any suggestion that is not a TangramSearchSuggestion is cast directly; if neither it nor
        // the wrapped item is a SuggestedSearchMenuItem, this throws ClassCastException.
        val item = ((suggestion as? TangramSearchSuggestion)?.item ?: suggestion) as SuggestedSearchMenuItem
        val layout = (suggestionView as LinearLayout)
        // Restore a row that was previously bound as a divider
        if (layout.getChildAt(0).visibility == View.GONE) {
            // A GONE first child is the mark left by the divider branch; right_icon is skipped
            // here, so it stays hidden after a restore.
            for (i in 0 until layout.childCount) {
                val childAt = layout.getChildAt(i)
                if (childAt.id != R.id.right_icon) {
                    childAt.visibility = View.VISIBLE
                }
            }
            ViewCompat.setBackground(suggestionView, null)
            suggestionView.isClickable = true
            // New params drop the fixed height and left margin that the divider branch put on the
            // old ones.
            suggestionView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        // Cancels any image load started by a store row, so a late result cannot land in this
        // reused view.
        Glide.with(imageView)
            .clear(imageView)
        imageView.setBackgroundResource(R.color.transparent)
        TintUtil.removeTintFromImageView(imageView)
        when (item.type) {
            // Divider row
            5 -> {
                // Hiding every child is also what marks the row as a divider for the restore check
                // above.
                for (i in 0 until layout.childCount) {
                    layout.getChildAt(i).visibility = View.GONE
                }
                ViewCompat.setBackground(
                    suggestionView,
                    ColorDrawable(fragment.getColor(R.color.tg_search_view_divider_color))
                )
                suggestionView.isClickable = false
                // The existing params are changed in place, so the row must already hold
                // RecyclerView.LayoutParams.
                val layoutParams = suggestionView.layoutParams as RecyclerView.LayoutParams
                layoutParams.height = suggestionView.resources
                    .getDimensionPixelSize(nz.co.fenrevel.feature.search.R.dimen.divider_height)
                layoutParams.setMargins(
                    suggestionView.resources
                        .getDimensionPixelSize(nz.co.fenrevel.common.R.dimen.second_keyline),
                    0,
                    0,
                    0
                )
            }
            // Search history
            1 -> {
                imageView.setImageResource(R.drawable.tg_history)
                TintUtil.tintImageViewArgb(
                    imageView,
                    fragment.getColorFromStateList(android.R.attr.textColorPrimary)
                )
                val substring = fragment.currentQuery
                val body = item.body
                // Only the body is lowercased; the query is compared as given. Example: body "Red
                // Bike" and query "red" give "red bike", which contains "red", so characters 0 to
                // 3 ("Red") are coloured.
                val startPosition = body.lowercase(Locale.getDefault())
                textView.setTextColor(
                    fragment.getColorFromStateList(android.R.attr.textColorPrimary)
                )

                // The span covers 0 to the query's length, so it assumes a match at the start; a
                // query found only mid-text still colours the leading characters. Without a match
                // the plain body is shown.
                if (startPosition.contains(substring)) {
                    val styledBody = SpannableStringBuilder(body)
                    styledBody.setSpan(
                        ForegroundColorSpan(fragment.getColorFromStateList(android.R.attr.textColorSecondary)),
                        0,
                        substring.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textView.text = styledBody
                } else {
                    textView.text = body
                }
            }
            // Search suggestion, optionally scoped to the current category
            2,
            6 -> {
                imageView.setImageResource(R.drawable.tg_search)
                TintUtil.tintImageViewArgb(
                    imageView,
                    fragment.getColorFromStateList(android.R.attr.textColorPrimary)
                )
                val substring = fragment.currentQuery
                val title = item.body
                val startPosition = title.lowercase(Locale.getDefault())
                textView.setTextColor(
                    fragment.getColorFromStateList(android.R.attr.textColorPrimary)
                )

                // Without a match the body still becomes a builder, so the category line below can
                // be appended either way.
                val styledTitle = if (startPosition.contains(substring)) {
                    val styledText = SpannableStringBuilder(title)
                    styledText.setSpan(
                        ForegroundColorSpan(fragment.getColorFromStateList(android.R.attr.textColorSecondary)),
                        0,
                        substring.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    styledText
                } else {
                    SpannableStringBuilder(item.body)
                }

                // Example: body "bike" gives start 4, so both spans run from the newline through
                // the searching_in text and the category name, drawn at 80% size in the secondary
                // colour.
                if (item.type == 6 && fragment.currentCategory != null) {
                    val start = styledTitle.length
                    styledTitle.append("\n")
                    styledTitle.append(fragment.getString(nz.co.fenrevel.feature.search.R.string.searching_in))
                    styledTitle.append(" ")
                    styledTitle.append(fragment.currentCategory)
                    styledTitle.setSpan(
                        RelativeSizeSpan(.8f),
                        start, styledTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    styledTitle.setSpan(
                        ForegroundColorSpan(fragment.getColorFromStateList(android.R.attr.textColorSecondary)),
                        start,
                        styledTitle.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                textView.text = styledTitle
            }
            // Autocomplete entry with a subtitle
            3 -> {
                // No icon is shown, but the tint is applied anyway, as in the other branches.
                imageView.setImageDrawable(null)
                TintUtil.tintImageViewArgb(
                    imageView,
                    fragment.getColorFromStateList(android.R.attr.textColorPrimary)
                )
                val title = item.body
                textView.setTextColor(
                    fragment.getColorFromStateList(android.R.attr.textColorPrimary)
                )
                val styledTitle = SpannableStringBuilder(title)

                // Two lines fit the title and the subtitle; anything longer is cut with an
                // ellipsis at the end.
                textView.maxLines = 2
                textView.ellipsize = TextUtils.TruncateAt.END
                val start = styledTitle.length
                styledTitle.append("\n")
                styledTitle.append(item.subtitle)
                styledTitle.setSpan(
                    RelativeSizeSpan(.8f),
                    start, styledTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                styledTitle.setSpan(
                    ForegroundColorSpan(fragment.getColorFromStateList(android.R.attr.textColorSecondary)),
                    start,
                    styledTitle.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = styledTitle
            }
            // Store suggestion with its logo
            8 -> {
                // Set after the reset above, so this border shows only on store rows.
                imageView.setBackgroundResource(nz.co.fenrevel.feature.search.R.drawable.store_search_suggestion_logo_border)
                // The logo is cropped to a circle; the avatar drawable shows while it loads and if
                // loading fails.
                Glide.with(imageView)
                    .load(item.logoImageUri)
                    .circleCrop()
                    .placeholder(nz.co.fenrevel.fenrevel.ui.R.drawable.anonymous_avatar)
                    .error(nz.co.fenrevel.fenrevel.ui.R.drawable.anonymous_avatar)
                    .into(imageView)
                textView.setTextColor(
                    fragment.getColorFromStateList(android.R.attr.textColorPrimary)
                )
                textView.text = item.body
            }
            // Free-text search
            4 -> {
                val context = textView.context
                // Resolves textColorPrimary through the context's theme to get a colour state list
                // for the icon tint.
                val attributes = context.obtainStyledAttributes(
                    TypedValue().data,
                    intArrayOf(android.R.attr.textColorPrimary)
                )
                val colorStateList = attributes.getColorStateList(
                    0
                )
                // Recycled before the null check, so the attribute array is released even when the
                // exception is thrown.
                attributes.recycle()
                if (colorStateList == null) {
                    throw InvalidParameterException(
                        "Parameter attr does not reference a valid ColorStateList"
                    )
                }
                val color = colorStateList.defaultColor

                imageView.setImageResource(R.drawable.tg_search)
                TintUtil.tintImageViewArgb(imageView, color)
                textView.setTextColor(
                    fragment.getColorFromStateList(android.R.attr.textColorPrimary)
                )
                val styledTitle = SpannableStringBuilder(item.body)
                styledTitle.append("\n")
                styledTitle.append(textView.context.getString(nz.co.fenrevel.feature.search.R.string.search_trade_me))
                // The span starts at the end of the body, so the newline and the appended
                // search_trade_me text are drawn at 80% size, with no secondary colour, unlike
                // other branches.
                styledTitle.setSpan(
                    RelativeSizeSpan(.8f),
                    item.body.length, styledTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                textView.text = styledTitle
            }
        }
    }

    @Keep
    interface SuggestionHelperCallback {
        fun getCurrentQuery(): String
        fun getColorFromStateList(attr: Int): Int
        fun getCurrentCategory(): String?
        fun getColor(id: Int): Int
        fun getString(resId: Int): String
    }
}
