/*
 * Levels whose constant name is sent as the nol_devDebug setting when a debug Nielsen config is
 * built.
 */
package nz.co.fenrevel.property.feature.nielsen

enum class LogLevel {
    INFO,
    WARNING,
    ERROR,
    DEBUG
}
