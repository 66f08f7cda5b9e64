/*
 * Keeps a token's last four characters by default; null yields "none".
 */
package nz.co.fenrevel.wrapper.auth.storage

fun String?.abbreviateToken(length: Int = 4) = this?.takeLast(length) ?: "none"
