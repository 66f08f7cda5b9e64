/*
 * Dagger component contract that injects dependencies into the home fragment.
 */
package nz.co.fenrevel.property.feature.home.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.property.feature.home.ui.HomeFragment

interface HomeComponent : DaggerComponent {
    fun inject(homeFragment: HomeFragment)
}
