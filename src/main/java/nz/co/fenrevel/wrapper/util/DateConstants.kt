/*
 * Declares an empty singleton object with no members.
 */
package nz.co.fenrevel.wrapper.util

object DateConstants
