/*
 * Model state holding the acknowledgements; @Parcelize generates its Parcelable code, so
 * contributions must stay parcelable.
 */
package nz.co.fenrevel.feature.about.acknowledgements

import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.feature.about.acknowledgements.model.Acknowledgement
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

@Parcelize
data class AcknowledgementsState(
    val contributions: Set<Acknowledgement>
) : ParcelableState<AcknowledgementEvent, AcknowledgementsState> {
    /**
     * The when has only an else branch, so every event returns this same state unchanged.
     */
    override fun reduce(event: AcknowledgementEvent) =
        when (event) {
            else -> this
        }
}
