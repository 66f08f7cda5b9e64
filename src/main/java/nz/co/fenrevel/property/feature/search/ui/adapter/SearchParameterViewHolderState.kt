package nz.co.fenrevel.property.feature.search.ui.adapter

/**
 * Represents the state of a search parameter on the search screen.
 */
enum class SearchParameterViewHolderState {
    /**
     * The search parameter can be edited by the user.
     */
    ENABLED,

    /**
     * The search parameter cannot be edited by the user.
     */
    DISABLED
}
