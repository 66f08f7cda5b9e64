/*
 * A MyDetailsEvent singleton with no data, marking that a profile picture upload has finished.
 */
package nz.co.fenrevel.feature.account.mydetails.model

object ProfilePictureUploadingFinished : MyDetailsEvent()
