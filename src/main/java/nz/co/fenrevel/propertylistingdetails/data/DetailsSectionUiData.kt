package nz.co.fenrevel.propertylistingdetails.data

/**
 * The listing's description, under its title where the listing's category shows one.
 */
data class DetailsSectionUiData(
    val title: String?,
    val body: String?,
)
