package nz.co.fenrevel.watchlist.data.domain

/**
 * The business line of a listing; the API's area-of-business number is the ordinal (1 marketplace,
 * 2 property, 3 motors, 4 jobs, 5 services), and any other number is UNKNOWN.
 */
enum class AreaOfBusiness { UNKNOWN, MARKETPLACE, PROPERTY, MOTORS, JOBS, SERVICE }
