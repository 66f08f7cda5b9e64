/*
 * Exposes WatchlistOrigin mapping as a TypeMapper by delegating every member to
 * WatchlistOriginMapperDelegate.
 */
package nz.co.fenrevel.common.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper

class WatchlistOriginMapper : TypeMapper by WatchlistOriginMapperDelegate()
