package nz.co.fenrevel.watchlist.data.domain

/**
 * One attribute line of a listing card: the icon's name, the attribute and the text shown.
 */
data class Attribute(val icon: String, val value: String, val displayValue: String)
