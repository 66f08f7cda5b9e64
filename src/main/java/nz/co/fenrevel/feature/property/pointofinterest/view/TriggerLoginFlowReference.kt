/*
 * Exposes the fragment's triggerLoginFlow as a function reference bound to that fragment.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

private fun POISavedPlacesFragment.triggerLoginFlowReference() = ::triggerLoginFlow
