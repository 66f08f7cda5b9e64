/*
 * Property reference for AppraisalState.photoUrl. get casts the receiver unchecked and returns the
 * String as is.
 */
package nz.co.fenrevel.enquiryform.ui

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalState

private object ViewCreatedPhotoUrlProperty :
    PropertyReference1Impl(AppraisalState::class.java, "photoUrl", "getPhotoUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppraisalState).photoUrl
    }
}
