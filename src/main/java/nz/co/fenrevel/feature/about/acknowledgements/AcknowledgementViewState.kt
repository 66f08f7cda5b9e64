/*
 * Root type for screen states produced by AcknowledgementsViewModel.stateMapper.
 */
package nz.co.fenrevel.feature.about.acknowledgements

sealed class AcknowledgementViewState
