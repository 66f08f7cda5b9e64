package nz.co.fenrevel.jobs.see.all.screen.api

/**
 * Opens the see-all screen of jobs; the property app provides none, so the search results hold an
 * empty Optional of it.
 */
interface JobsSeeAllNavigator
