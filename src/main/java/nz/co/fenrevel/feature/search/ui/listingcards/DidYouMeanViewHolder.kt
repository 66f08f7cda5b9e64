/*
 * View holder for the full-width "did you mean" suggestion. It fills a resource template with the
 * suggested search, colours the inserted text, and passes the suggestion to the callback on tap.
 * It returns zero insets to the grid decorator.
 */
package nz.co.fenrevel.feature.search.ui.listingcards

import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.ItemSearchDidYouMeanBinding
import nz.co.fenrevel.feature.search.ui.layout.StaggeredLayoutInsetProvider
import nz.norbenex.R as TangramR

internal class DidYouMeanViewHolder(private val binding: ItemSearchDidYouMeanBinding) : RecyclerView.ViewHolder(binding.root), StaggeredLayoutInsetProvider {
    private val text by lazy { binding.root.resources.getString(R.string.search_results_did_you_mean) }
    private val color by lazy { ResourcesCompat.getColor(binding.root.resources, TangramR.color.tasman_500, null) }
    /**
     * Found in the unfilled template, so it marks where the search string begins once inserted;
     * for a template "Try %s" it is 4.
     */
    private val spanStart by lazy { text.indexOf("%s") }

    /**
     * Overrides the null default, so grid layouts also get zero insets instead of the decorator's
     * fallback.
     */
    override fun gridItemInset(): Rect = itemInset()

    override fun itemInset(): Rect {
        // Since this viewholder is full width, no need for the cards inset.
        return Rect(0, 0, 0, 0)
    }

    fun setDidYouMean(searchString: String, onClick: (String) -> Unit) {
        // Insert the searchString into the text and colour it.
        binding.didYouMeanTextView.text = SpannableString(text.replace("%s", searchString)).apply {
            // Only the inserted text is coloured: with "Try %s" and "cars" the span covers indices
            // 4 to 8.
            setSpan(ForegroundColorSpan(color), spanStart, spanStart + searchString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.didYouMeanTextView.setOnClickListener { onClick(searchString) }
    }
}
