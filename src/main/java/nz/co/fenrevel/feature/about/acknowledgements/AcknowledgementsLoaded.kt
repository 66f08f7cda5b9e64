/*
 * Screen state carrying the acknowledgements for the view to display, built by stateMapper.
 */
package nz.co.fenrevel.feature.about.acknowledgements

import nz.co.fenrevel.feature.about.acknowledgements.model.Acknowledgement

data class AcknowledgementsLoaded(
    val contributions: Set<Acknowledgement>
) : AcknowledgementViewState()
