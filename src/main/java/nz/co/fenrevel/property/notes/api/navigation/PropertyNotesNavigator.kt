package nz.co.fenrevel.property.notes.api.navigation

import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesArgs

/** The arguments of the notes screen: the listing notes' ones. */
typealias PropertyNotesArgs = ListingNotesArgs

/**
 * The notes navigator under the name the property notes screen gives it; the listing notes'
 * navigator extends it, so the one provider serves both.
 */
interface PropertyNotesNavigator
