/*
 * Target platforms for a Braze card, which the parser matches by constant name.
 */
package nz.co.fenrevel.platform.braze.kvp

public enum class Platform(private val displayName: String?) {
    YAPP("yapp"),
    ALL("all"),
    UNKNOWN("")
}
