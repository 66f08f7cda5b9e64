/*
 * Forwards layout-switch choices to the fragment: selecting the grid calls
 * onSearchGridViewSelected, and any other selection calls onOtherSearchViewSelected.
 */
package nz.co.fenrevel.feature.search.ui;

import nz.co.fenrevel.feature.search.ui.dialog.LayoutSwitchListener;

public final class StandardSearchContainerLayoutSwitchListener implements LayoutSwitchListener {
    /**
     * Set once in the constructor without a null check, so a null fragment fails only when a
     * callback runs.
     */
    public final StandardSearchContainerFragment fragment;

    public StandardSearchContainerLayoutSwitchListener(StandardSearchContainerFragment standardSearchContainerFragment) {
        this.fragment = standardSearchContainerFragment;
    }

    @Override // nz.co.fenrevel.feature.search.ui.dialog.LayoutSwitchListener
    public void onGridSelected() {
        this.fragment.onSearchGridViewSelected();
    }

    @Override // nz.co.fenrevel.feature.search.ui.dialog.LayoutSwitchListener
    public void onOtherSelected() {
        this.fragment.onOtherSearchViewSelected();
    }
}
