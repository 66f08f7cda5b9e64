/*
 * A closed set of run modes, of which only Default exists.
 */
package nz.co.fenrevel.property.feature.app.di.mode

/**
 * The mode the app runs in; the release build type provides [Default].
 */
sealed class ApplicationMode {
    object Default : ApplicationMode()
}
