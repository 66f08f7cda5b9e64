package nz.co.fenrevel.feature.search.analytics.actions

import nz.co.fenrevel.common.analytics.api.GA4Action

/**
 * The GA4 action of an interaction with a motors search card.
 */
interface MotorsCardAction : GA4Action
