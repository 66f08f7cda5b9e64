package nz.co.fenrevel.feature.search.model

/**
 * Base class used for distinct events we may wish to parse into the [SearchHeaderState]
 */
sealed class SearchHeaderStateEvent
