/*
 * Carries the SQL built from downloaded categories, the response ETag and both timings in
 * nanoseconds.
 */
package nz.co.fenrevel.catalogue.updater

import nz.co.fenrevel.catalogue.sql.SqlQuery

data class CatalogueCallResult(val result: SqlQuery,
                               val etag: String?,
                               val downloadDuration: Long,
                               val parseDuration: Long)
