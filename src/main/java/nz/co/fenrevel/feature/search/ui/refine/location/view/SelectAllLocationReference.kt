/*
 * Binds selectAllLocation on a given view model as a function of one string, for callers that need
 * a plain callback.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.view

import kotlin.jvm.internal.FunctionReferenceImpl

class SelectAllLocationReference(model: LocationSelectionViewModel) :
    FunctionReferenceImpl(
        1,
        model,
        LocationSelectionViewModel::class.java,
        "selectAllLocation",
        "selectAllLocation(Ljava/lang/String;)V",
        0
    ),
    Function1<String, Unit> {
    /**
     * The query string is passed through unchanged to the model bound at construction.
     */
    override fun invoke(query: String) {
        (receiver as LocationSelectionViewModel).selectAllLocation(query)
    }
}
