/*
 * An empty marker interface, so only a type check can detect implementers.
 */
package nz.co.fenrevel.search.api.model

interface IsFullSpan
