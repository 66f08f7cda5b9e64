/*
 * Declares the Dagger component contract for account screens. Each inject overload fills the
 * injected members of one fragment type, so a new account fragment needs its own overload here.
 */
package nz.co.fenrevel.property.feature.app.di.components

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.property.feature.app.ui.fragment.AccountFragment
import nz.co.fenrevel.property.feature.app.ui.fragment.NotificationOptionsFragment
import nz.co.fenrevel.property.feature.app.ui.fragment.PrivacyOptionsFragment

interface AccountComponent : DaggerComponent {
    fun inject(accountFragment: AccountFragment)

    fun inject(notificationOptionsFragment: NotificationOptionsFragment)

    fun inject(privacyOptionsFragment: PrivacyOptionsFragment)
}
