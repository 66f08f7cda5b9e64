/*
 * Property reference that reads navigationEvent from an UpgradeProfileState, given to the
 * activity's state collection.
 */
package nz.co.fenrevel.common.registration.upgrade

import nz.co.fenrevel.common.registration.upgrade.presentation.UpgradeProfileState

internal val navigationEventAccessor = UpgradeProfileState::navigationEvent
