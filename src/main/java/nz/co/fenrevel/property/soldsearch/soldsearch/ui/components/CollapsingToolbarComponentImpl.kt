/*
 * Holds a private toolbar title, initially a single space, and a collapsing state of EXPANDED,
 * COLLAPSED or IDLE, initially IDLE.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.components

class CollapsingToolbarComponentImpl {
        private var toolbarTitle : String = " "
        private var currentCollapsedState : CollapsingToolbarState = CollapsingToolbarState.IDLE
        enum class CollapsingToolbarState{
            EXPANDED,
            COLLAPSED,
            IDLE
        }

}
