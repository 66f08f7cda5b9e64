/*
 * Opens the member profile screen by packing the member and its type into a Bundle and hosting
 * MemberProfileFragment inside SingleFragmentActivity.
 */
package nz.co.fenrevel.property.feature.app.feature.memberprofile

import android.content.Context
import android.os.Bundle

import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.memberprofile.ui.MemberProfileFragment
import nz.co.fenrevel.property.feature.app.SingleFragmentActivity
import nz.co.fenrevel.wrapper.model.Member

class PropertyMemberProfileNavigation : MemberProfileNavigation {
    override fun start(context: Context, member: Member, memberType: MemberType) {
        val bundle = Bundle().apply {
            putParcelable("member", member)
            // Member goes in as Parcelable and MemberType as Serializable, so each must be read
            // back with the matching Bundle getter.
            putSerializable("member_type", memberType)
        }
        SingleFragmentActivity.start(context, MemberProfileFragment::class.java, bundle = bundle)
    }
}
