/*
 * Singleton uninstall instruction; SignUpViewModel later sets its URL to the Play listing.
 */
package nz.co.fenrevel.alpha.signup

import nz.co.fenrevel.alpha.R

internal object UninstallAndReinstallFromThePlayStore : Instruction(
    R.string.uninstall_title, R.string.uninstall_subtitle
)
