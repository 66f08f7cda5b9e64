/*
 * Declares how callers open the feedback screen for a member.
 */
package nz.co.fenrevel.memberfeedback.api

import android.content.Context
import nz.co.fenrevel.wrapper.model.Member

interface MemberFeedbackNavigator {

    fun start(context: Context, member: Member, memberPhotoUrl: String?)
}
