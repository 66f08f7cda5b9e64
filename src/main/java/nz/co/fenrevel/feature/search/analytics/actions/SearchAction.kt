package nz.co.fenrevel.feature.search.analytics.actions

import nz.co.fenrevel.common.analytics.api.GA4Action

/**
 * The GA4 action of the new-only search results event.
 */
interface SearchAction : GA4Action
