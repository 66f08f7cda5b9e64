/*
 * Marks a seller as private; it has no fields of its own.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.seller

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonTypeName
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * The "__type" value alone identifies this kind of seller.
 */
@Instrumented
@Parcelize
@JsonTypeName("PrivateSeller:http://api.fenrevel.co.nz/v1")
class PrivateSeller : Seller(), Parcelable
