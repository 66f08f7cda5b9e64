package nz.co.fenrevel.common.analytics.extension

/**
 * Gives "yes" or "no".
 */
fun Boolean.yesOrNo(): String =
    if (this) "yes" else "no"
