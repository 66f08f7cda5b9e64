/*
 * Dagger subcomponent for the search feature's fragments, dialogs, a view holder and the
 * experiments worker. Each inject method fills the @Inject members of the object passed in.
 * Location bindings come from MultiRegionSelectionModule and everything else from the parent
 * graph. Callers obtain it through Context.searchFeatureComponent.
 */
package nz.co.fenrevel.feature.search.di

import dagger.Subcomponent
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsWorker
import nz.co.fenrevel.feature.search.ui.StandardSearchContainerFragment
import nz.co.fenrevel.feature.search.ui.base.SearchableBaseFragment
import nz.co.fenrevel.feature.search.ui.dialog.filter.PriceHistogramFragment
import nz.co.fenrevel.feature.search.ui.dialog.refine.DropDownRange
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.feature.search.ui.dialog.shipping.ShippingDialog
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingFragment
import nz.co.fenrevel.feature.search.ui.refine.RefineCategoryFragment
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionFragment
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionFragment
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectSelectedItemsFragment
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectSelectionFragment
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectTabFragment
import nz.co.fenrevel.feature.search.ui.refine.singleselect.BaseSingleSelectFragment

/**
 * SearchFeatureModule is not listed, so its providers reach these injections only through the
 * parent component.
 */
@Subcomponent(modules = [MultiRegionSelectionModule::class])
interface SearchFeatureComponent {

    fun inject(searchExperimentsWorker: SearchExperimentsWorker)

    fun inject(standardSearchContainerFragment: StandardSearchContainerFragment)

    /**
     * Injection works from the declared type, so a subclass passed here gets only the members
     * declared on SearchableBaseFragment and its supertypes, not fields added in the subclass.
     */
    fun inject(searchableBaseFragment: SearchableBaseFragment)

    fun inject(priceHistogramFragment: PriceHistogramFragment)

    fun inject(dropDownRange: DropDownRange)

    fun inject(refineDialog: RefineDialog)

    fun inject(shippingDialog: ShippingDialog)

    fun inject(motorsVehicleCardViewHolder: MotorsVehicleCardViewHolder)

    fun inject(motorsCardsOnboardingFragment: MotorsCardsOnboardingFragment)

    fun inject(refineCategoryFragment: RefineCategoryFragment)

    fun inject(multiRegionSelectionFragment: MultiRegionSelectionFragment)

    fun inject(singleRegionSelectionFragment: SingleRegionSelectionFragment)

    fun inject(multiSelectSelectedItemsFragment: MultiSelectSelectedItemsFragment)

    fun inject(multiSelectSelectionFragment: MultiSelectSelectionFragment)

    fun inject(multiSelectTabFragment: MultiSelectTabFragment)

    /**
     * As with SearchableBaseFragment, only members visible on BaseSingleSelectFragment and its
     * supertypes are injected for any subclass passed here.
     */
    fun inject(singleSelectFragment: BaseSingleSelectFragment)

    /**
     * The builder has no setters or bound instances, so build() needs no input from the caller.
     */
    @Subcomponent.Builder
    interface Builder {

        /**
         * Builds and constructs the [SearchFeatureComponent]
         */
        fun build(): SearchFeatureComponent
    }
}
