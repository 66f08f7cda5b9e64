/*
 * Root type for view events; fourth type argument of AcknowledgementsViewModel.
 */
package nz.co.fenrevel.feature.about.acknowledgements

sealed class AcknowledgementViewEvent
