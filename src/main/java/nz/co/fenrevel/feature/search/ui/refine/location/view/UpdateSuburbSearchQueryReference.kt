/*
 * Exposes updateSuburbSearchQuery of a view model as a one-argument string function; the title
 * effect also calls this method directly with an empty string.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.view

import kotlin.jvm.internal.FunctionReferenceImpl

class UpdateSuburbSearchQueryReference(model: LocationSelectionViewModel) :
    FunctionReferenceImpl(
        1,
        model, LocationSelectionViewModel::class.java,
        "updateSuburbSearchQuery",
        "updateSuburbSearchQuery(Ljava/lang/String;)V",
        0
    ),
    Function1<String, Unit> {
    /**
     * Forwards each query unchanged to the model bound at construction.
     */
    override fun invoke(query: String) {
        (receiver as LocationSelectionViewModel).updateSuburbSearchQuery(query)
    }
}
