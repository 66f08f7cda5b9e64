package nz.co.fenrevel.common.analytics.extension

/**
 * The JVM getter is named yesOrNo instead of getYesOrNo for Java callers.
 */
@get:JvmName("yesOrNo")
val Boolean.yesOrNo: String
    get() = if (this) "yes" else "no"
