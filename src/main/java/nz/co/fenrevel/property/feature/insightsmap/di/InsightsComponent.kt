/*
 * Dagger component contract that supplies dependencies to the insights map fragment by field
 * injection.
 */
package nz.co.fenrevel.property.feature.insightsmap.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.property.feature.insightsmap.ui.fragment.InsightsFragment

interface InsightsComponent : DaggerComponent {

    fun inject(insightsFragment: InsightsFragment)
}
