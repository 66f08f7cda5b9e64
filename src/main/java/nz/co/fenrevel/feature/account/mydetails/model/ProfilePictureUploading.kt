/*
 * A MyDetailsEvent singleton with no data, marking that a profile picture upload has started.
 */
package nz.co.fenrevel.feature.account.mydetails.model

object ProfilePictureUploading : MyDetailsEvent()
