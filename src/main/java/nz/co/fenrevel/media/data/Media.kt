/*
 * The sealed root of the media kinds, so a when over it needs no else branch.
 */
package nz.co.fenrevel.media.data

sealed class Media
