/*
 * Wraps the registration network calls: address suggestions and details, nickname member-id
 * lookup, email availability and basic membership creation. Each suspend method moves its blocking
 * call onto the injected dispatcher with withContext, so callers can invoke it from any coroutine
 * context. The methods share no mutable state and need no call order.
 */
package nz.co.fenrevel.common.registration.data

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.MembershipApi
import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi
import nz.co.fenrevel.wrapper.model.AddressSuggestion
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.membership.CreateBasicMembershipRequest
import nz.co.fenrevel.wrapper.model.membership.CreateMembershipResponse
import nz.co.fenrevel.wrapper.model.membership.MemberEmailAvailabilityRequest
import nz.co.fenrevel.wrapper.model.membership.MemberEmailAvailabilityResponse
import nz.co.fenrevel.wrapper.model.response.MemberIdForNicknameResponse

import retrofit2.Response

@Instrumented
class RegistrationRepository(
  wrapper: FenreVelWrapper,
  private val dispatcher: CoroutineDispatcher
) {
  /**
   * Both API references are read from the wrapper once, at construction, and are reused by every
   * call.
   */
  private val membershipApi: MembershipApi = wrapper.membershipApi
  private val fenreVelPrivateApi: FenreVelPrivateApi = wrapper.fenreVelPrivateApi

  /**
   * Returns the parsed list directly, so a failed request surfaces as an exception thrown from
   * withContext.
   */
  suspend fun retrieveAddressSuggestions(address: String): List<AddressSuggestion> = withContext(dispatcher) {
    fenreVelPrivateApi.retrieveSuggestedAddresses(address)
  }

  suspend fun getAddressDetails(addressId: String): DeliveryAddress = withContext(dispatcher) {
    fenreVelPrivateApi.getAddressFromId(addressId)
  }

  suspend fun retrieveNameSuggestions(nickName: String): MemberIdForNicknameResponse = withContext(dispatcher) {
    membershipApi.retrieveMemberIdForNickname(nickName, true)
  }

  /**
   * The bare address is wrapped in a request object before it is sent.
   */
  suspend fun isEmailAvailable(emailAddress: String): MemberEmailAvailabilityResponse = withContext(dispatcher) {
    fenreVelPrivateApi.emailAvailabilityCheck(MemberEmailAvailabilityRequest(emailAddress))
  }

  /**
   * Unlike the other methods, this returns the Retrofit Response itself, so the caller can check
   * the status code and read the error body of a failed creation.
   */
  suspend fun createBasicMembership(request: CreateBasicMembershipRequest): Response<CreateMembershipResponse> =
    withContext(dispatcher) {
      membershipApi.createBasicMembership(request)
    }
}
