/*
 * Backs the acknowledgements screen with a Store seeded from the fixed contributions set and a
 * mapper that turns its model state into AcknowledgementsLoaded. The ScaffoldStoreViewModel
 * members come by delegation to ScaffoldStoreViewModelDelegate.
 */
package nz.co.fenrevel.feature.about.acknowledgements

import androidx.lifecycle.ViewModel
import nz.co.fenrevel.feature.about.acknowledgements.model.Acknowledgement
import nz.co.fenrevel.feature.about.acknowledgements.model.License
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate

class AcknowledgementsViewModel :
    ViewModel(),
    ScaffoldStoreViewModel<
            AcknowledgementsState,
            AcknowledgementEvent,
            AcknowledgementViewState,
            AcknowledgementViewEvent
            > by ScaffoldStoreViewModelDelegate(
    Store(AcknowledgementsState(contributions),
          ),
    stateMapper = AcknowledgementsViewModel::stateMapper
) {

    companion object {

        /**
         * A direct copy of the model's set into the view state, with no filtering or sorting.
         */
        fun stateMapper(modelState: AcknowledgementsState): AcknowledgementViewState =
            AcknowledgementsLoaded(contributions = modelState.contributions)
    }
}

/**
 * File-level set with one entry; as a Set, data-class-equal duplicates would collapse into one.
 */
private val contributions = setOf(
    Acknowledgement(
        title = "LINZ Street Addressing Dataset",
        author = "LINZ Data Service",
        content = "Contains data sourced from the LINZ Data Service and licensed for reuse under the CC BY 4.0 licence.",
        license = License("CC BY 4.0", "https://creativecommons.org/licenses/by/4.0/")
    )
)
