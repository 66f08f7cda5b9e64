/*
 * Root of the events that InTradeState.reduce turns into new states.
 */
package nz.co.fenrevel.feature.account.intrade

sealed class InTradeEvent
