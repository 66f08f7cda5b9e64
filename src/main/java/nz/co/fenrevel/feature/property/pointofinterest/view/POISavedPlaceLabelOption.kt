package nz.co.fenrevel.feature.property.pointofinterest.view

import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIOption

/** A label that a saved place can take (Home, Work, ...): the label options are POI options. */
typealias POISavedPlaceLabelOption = POIOption
