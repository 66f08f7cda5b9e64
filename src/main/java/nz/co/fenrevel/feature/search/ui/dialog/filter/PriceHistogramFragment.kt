/*
 * A HistogramViewModel drives this fragment, and the loaded PriceHistogramData is held in a
 * Compose state that the view-state observer fills. Nothing loads until onResumeDialog, which the
 * sheet calls on each resume. That call finds the min/max parameter named by the parameterName
 * argument, sets the title and footer, and asks the model to load. Slider moves go to the model as
 * a selection. The model answers with MinMaxValues, which shows or hides the clear button, and
 * with ValidatedEvent, which apply turns into a parameter map for the FilterDialogListener before
 * closing the sheet.
 */
package nz.co.fenrevel.feature.search.ui.dialog.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSlider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.DialogPriceHistogramBinding
import nz.co.fenrevel.feature.search.di.searchFeatureComponent
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialog
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.ErrorEvent
import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.HistogramLoadedState
import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.HistogramViewModel
import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.MinMaxValues
import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.PriceHistogramData
import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.ValidatedEvent
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.ParameterExclusiveMinMax
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.FragmentContainerBottomSheet
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold

/**
 * The price step of the search filters: how many listings each price bucket holds, and a range
 * slider over them; done applies the chosen range to the search's price parameters.
 */
class PriceHistogramFragment : Fragment(), SearchFilterDialog {

    /**
     * Set by inject in onAttach; viewModel is created lazily through this factory, so it must not
     * be read before then.
     */
    lateinit var viewModelFactory: ViewModelFactory<HistogramViewModel>

    private val viewModel: HistogramViewModel by viewModels { viewModelFactory }

    /**
     * A Compose state, so writing it from the LiveData observer recomposes the view; null shows
     * the spinner.
     */
    private val histogramData = mutableStateOf<PriceHistogramData?>(null)

    /**
     * These three are filled by onResumeDialog; until then, apply and updateClearButton return
     * without doing anything.
     */
    private var parameter: ParameterMinMax? = null
    private var filterDialogListener: FilterDialogListener? = null
    private var bottomSheet: FragmentContainerBottomSheet? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.searchFeatureComponent.inject(this)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPriceHistogramBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            FenreVelTheme {
                val data = histogramData.value
                if (data == null) {
                    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                } else {
                    // The slider scale runs from 0 to highestValue, floored at 1 so the range is
                    // never empty; for example, highestValue 0 gives top 1.
                    val top = data.highestValue.coerceAtLeast(1).toFloat()
                    // An open bound sits at the end of the scale: no minPrice gives 0 and no
                    // maxPrice gives top. The value to is clamped to at least from, so the slider
                    // is never reversed; with top 1000, minPrice 1200 and maxPrice 500, both from
                    // and to become 1000.
                    val from = (data.minPrice ?: 0).toFloat().coerceIn(0f, top)
                    val to = (data.maxPrice?.toFloat() ?: top).coerceIn(from, top)
                    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                        TGBodyBold(stringResource(R.string.price_histogram_range, formatPrice(data.minPrice), formatPrice(data.maxPrice)))
                        // Bar heights are fractions of the largest count, floored at 1 so an
                        // all-zero or empty list never divides by zero; for example, counts [2, 4]
                        // give heights 0.5 and 1.
                        val highest = data.listingCounts.maxOrNull()?.coerceAtLeast(1) ?: 1
                        Row(
                            Modifier.fillMaxWidth().height(96.dp).padding(top = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(2.dp),
                            verticalAlignment = Alignment.Bottom,
                        ) {
                            // The buckets split 0..top evenly, and a bar is highlighted when its
                            // start lies in the range. For example, top 1000 with four buckets
                            // gives starts 0, 250, 500 and 750, and a range of 300..800 highlights
                            // the last two.
                            data.listingCounts.forEachIndexed { index, count ->
                                val bucketStart = top * index / data.listingCounts.size
                                val inRange = bucketStart >= from && bucketStart <= to
                                Box(
                                    Modifier.weight(1f)
                                        .fillMaxHeight(count.toFloat() / highest)
                                        .background(colorResource(if (inRange) R.color.price_histogram_bar_selected else R.color.price_histogram_bar))
                                )
                            }
                        }
                        // A bound at the end of the scale is sent as null, an open bound: a start
                        // of 0 means no minimum, and an end equal to top means no maximum. Values
                        // are truncated by toInt, so 249.7 becomes 249.
                        RangeSlider(
                            value = from..to,
                            valueRange = 0f..top,
                            onValueChange = { range ->
                                viewModel.onSelectionChanged(
                                    range.start.toInt().takeIf { it > 0 },
                                    range.endInclusive.toInt().takeIf { it < top.toInt() },
                                )
                            },
                        )
                        // With no buckets the bar row is empty, so this text explains the bare
                        // slider.
                        if (data.listingCounts.isEmpty()) TGBody(stringResource(R.string.price_histogram_no_data))
                    }
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any state other than HistogramLoadedState clears the data, which brings the spinner
        // back.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            histogramData.value = (viewState as? HistogramLoadedState)?.priceHistogramData
        }
        viewModel.viewEventLiveData.observe(viewLifecycleOwner) { event ->
            when (val viewEvent = event.getContentIfNotHandled()) {
                is ValidatedEvent -> apply(viewEvent.minValue, viewEvent.maxValue)
                is MinMaxValues -> updateClearButton(viewEvent)
                // ErrorEvent, and an event already handled (which arrives as null), change nothing
                // here.
                ErrorEvent, null -> Unit
            }
        }
    }

    override fun onResumeDialog(
        bottomSheet: FragmentContainerBottomSheet,
        apiResponseStateProvider: APIResponseStateProvider?,
        filterDialogListener: FilterDialogListener?,
        searchInfoProvider: SearchInfoProvider?
    ) {
        // Without search info there is nothing to filter, so the step stays on its spinner.
        val parameters = searchInfoProvider?.currentSearchInfo?.parameters ?: return
        val found = parameters.get(arguments?.getString("parameterName"))
        // An exclusive min/max is unwrapped to its current parameter when that is a min/max.
        // Otherwise the found parameter must itself be a ParameterMinMax, or the step stops before
        // keeping any references.
        val minMax = (found as? ParameterExclusiveMinMax)?.currentParameter as? ParameterMinMax ?: found as? ParameterMinMax ?: return
        this.parameter = minMax
        this.filterDialogListener = filterDialogListener
        this.bottomSheet = bottomSheet
        bottomSheet.setTitleText(minMax.displayName)
        // Done is given a non-null action, so the footer never dismisses by itself; the sheet is
        // closed by apply when a ValidatedEvent comes back.
        SearchFilterDialogs.enableFooter(bottomSheet, resources, PriceHistogramValidateAction(viewModel))
        // Runs on every resume, so the histogram loads again each time. The coroutine belongs to
        // the view's lifecycle scope and ends with the view.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.loadHistogramForQueryMap(parameters, minMax) }
    }

    private fun updateClearButton(values: MinMaxValues) {
        val sheet = bottomSheet ?: return
        // Both bounds empty means nothing is chosen, so there is nothing to clear.
        if (values.minValue.isEmpty() && values.maxValue.isEmpty()) {
            SearchFilterDialogs.hideClearButton(sheet)
        } else {
            SearchFilterDialogs.showClearButton(sheet, PriceHistogramClearAction(viewModel))
        }
    }

    private fun apply(minValue: String, maxValue: String) {
        val minMax = parameter ?: return
        val listener = filterDialogListener
        // Both keys are always sent, with an empty string for an open bound. The sheet closes even
        // when there is no listener.
        listener?.onFilterItemsClicked(
            mapOf(minMax.minParameter.name to minValue, minMax.maxParameter.name to maxValue)
        )
        bottomSheet?.dismissAllowingStateLoss()
    }

    /**
     * Groups digits in the default locale, so in an English locale 15000 becomes $15,000; null, an
     * open bound, gives the Any string.
     */
    private fun formatPrice(price: Int?): String =
        price?.let { "$" + "%,d".format(it) } ?: getString(R.string.any)
}
