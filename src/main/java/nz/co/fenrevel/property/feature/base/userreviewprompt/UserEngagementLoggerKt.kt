/*
 * Converts engagement logs to and from timestamp strings for preference string sets.
 */
@file:JvmName("UserEngagementLoggerKt")

package nz.co.fenrevel.property.feature.base.userreviewprompt

fun Collection<UserEngagementLog>.asStringSet() = this.map { it.timestamp.toString() }.toSet()
fun Collection<String>.asUserEngagementLogs() = this.map { UserEngagementLog(it) }.toSet()
