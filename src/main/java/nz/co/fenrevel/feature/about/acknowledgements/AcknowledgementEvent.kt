/*
 * Root type for events that AcknowledgementsState.reduce receives.
 */
package nz.co.fenrevel.feature.about.acknowledgements

sealed class AcknowledgementEvent
