/*
 * Pairs an SQL statement string with a list of argument arrays.
 */
package nz.co.fenrevel.catalogue.sql

data class SqlQuery(val request: String, val parameters: List<Array<out Any?>>)
