/*
 * Shows a tappable banner that describes how a search was transformed, built from the
 * transformation display state in the search experiments state. bind picks a template string and
 * splits it on its %s placeholders. It stitches in the current search, the category and/or
 * parameters, and the original search. It then adds medium-weight and colour spans by character
 * position. Through StaggeredLayoutInsetProvider the holder reports a zero inset for both grid and
 * list layouts.
 */
package nz.co.fenrevel.feature.search.ui.listingcards

import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.ItemSearchAutoCategoryJumpBinding
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsState
import nz.co.fenrevel.feature.search.ui.layout.StaggeredLayoutInsetProvider

class SearchTransformationViewHolder(
    private val binding: ItemSearchAutoCategoryJumpBinding
) : RecyclerView.ViewHolder(binding.root), StaggeredLayoutInsetProvider {

    private val resources = binding.root.resources

    /**
     * The strings and colour are read lazily on first use and then reused by this holder.
     */
    private val text by lazy { resources.getString(R.string.search_results_search_transformed) }
    private val textDidYouMeanOnly by lazy { resources.getString(R.string.search_results_search_transformed_did_you_mean) }
    private val color by lazy { ResourcesCompat.getColor(resources, nz.norbenex.R.color.tasman_500, null) }

    private fun categoryText(category: String) =
        resources.getString(R.string.search_results_search_transformed_in, category)

    private fun SpannableString.highlightText(range: Pair<Int, Int>) {
        setSpan(TypefaceSpan("sans-serif-medium"), range.first, range.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun bind(searchExperimentsState: SearchExperimentsState, useGalleryLayout: Boolean, onClick: () -> Unit) {
        // Binding without a display state is treated as a caller error and throws.
        val displayState = searchExperimentsState.transformationDisplayState
            ?: throw IllegalStateException("SearchTransformationViewHolder can't be displayed without a transformationDisplayState")

        val category = displayState.category

        // The did-you-mean template is used only when neither a category nor parameters are
        // present. Either template must split into at least four pieces, meaning three or more %s,
        // because pieces 0 to 3 are read below.
        val transformation = (if (category == null && displayState.parameters == null) textDidYouMeanOnly else text)
            .split("%s")

        val sequenceWithoutTransformation = transformation[0] + displayState.searchString + transformation[1]
        // Highlighting starts right after the current search and the template text around it.
        var highlightStart = sequenceWithoutTransformation.length
        var sequence: Pair<Int, Int>? = null

        val transformedCategory = when {
            category != null && displayState.parameters == null -> category
            category == null && displayState.parameters != null -> displayState.parameters
            // Both present: the category is shown with its "in" text and gets its own highlight
            category != null && displayState.parameters != null -> {
                val categoryInText = categoryText(category)
                // Worked example: with a 20-character prefix and a 10-character category text, the
                // category highlight spans 20 to 26. The main highlight then starts at 30,
                // covering the parameters onward.
                sequence = highlightStart to categoryInText.length + sequenceWithoutTransformation.length - 4
                highlightStart += categoryInText.length
                categoryInText + displayState.parameters
            }
            else -> ""
        }

        val newSearchQuery = sequenceWithoutTransformation + transformedCategory +
            transformation[2] + displayState.originalSearchString + transformation[3]

        binding.autoCategoryJumpTextView.text =
            SpannableString(newSearchQuery.replace(Regex("\n"), " ")).apply {
                // The medium weight and the colour both end a fixed nine characters before the end
                // of the text.
                highlightText(highlightStart to newSearchQuery.length - 9)
                sequence?.let { highlightText(it) }
                setSpan(
                    ForegroundColorSpan(color),
                    newSearchQuery.indexOf("\n"),
                    newSearchQuery.length - 9,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        // The listener is replaced on each bind, so only the latest callback fires.
        binding.autoCategoryJumpTextView.setOnClickListener { onClick.invoke() }

        // The divider shows only in the gallery layout.
        binding.divider.isVisible = useGalleryLayout
    }

    /**
     * Grid and list layouts share the same zero inset.
     */
    override fun gridItemInset(): Rect = itemInset()

    override fun itemInset(): Rect {
        return Rect(0, 0, 0, 0)
    }
}
