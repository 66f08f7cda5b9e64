/*
 * Declares the Retrofit endpoints for listing and creating conversations, fetching a
 * conversation's messages and posting RPC calls to it. Every method is a suspend function that
 * returns a Retrofit Response, so an HTTP error status reaches the caller as a Response to inspect
 * rather than as a thrown exception. Three methods share one rpc path and differ only in the body
 * type they serialize and, for one of them, an extra header. Each path starts with a slash, so
 * Retrofit resolves it from the host root of the base URL.
 */
package nz.co.fenrevel.feature.conversationalsearch.network

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.conversationalsearch.network.model.ConversationListResponse
import nz.co.fenrevel.feature.conversationalsearch.network.model.ConversationSummary
import nz.co.fenrevel.feature.conversationalsearch.network.model.CreateConversationRequest
import nz.co.fenrevel.feature.conversationalsearch.network.model.InitializeSessionRequest
import nz.co.fenrevel.feature.conversationalsearch.network.model.InitializeSessionResponse
import nz.co.fenrevel.feature.conversationalsearch.network.model.MessageListResponse
import nz.co.fenrevel.feature.conversationalsearch.network.model.NotificationsInitializedRequest
import nz.co.fenrevel.feature.conversationalsearch.network.model.SendMessageRequest
import nz.co.fenrevel.feature.conversationalsearch.network.model.SendMessageResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

@Instrumented
internal interface ConversationalSearchApi {

    @GET("/api/v1alpha1/assistant/fenrevel/conversations")
    suspend fun getConversations(): Response<ConversationListResponse>

    /**
     * Uses the same path as getConversations; only the HTTP method tells the two calls apart.
     */
    @POST("/api/v1alpha1/assistant/fenrevel/conversations")
    suspend fun createConversation(
        @Body request: CreateConversationRequest
    ): Response<ConversationSummary>

    @GET("/api/v1alpha1/assistant/fenrevel/conversations/{id}/messages")
    suspend fun getMessages(
        @Path("id") conversationId: String,
        @Header("Accept-Nodes") acceptNodes: String,
    ): Response<MessageListResponse>

    @POST("/api/v1alpha1/assistant/fenrevel/conversations/{id}/rpc")
    suspend fun sendMessage(
        @Path("id") conversationId: String,
        @Body request: SendMessageRequest
    ): Response<SendMessageResponse>

    /**
     * The conversation id is placed in the path, so the same rpc URL is reached by all three rpc
     * methods for a given conversation.
     */
    @POST("/api/v1alpha1/assistant/fenrevel/conversations/{id}/rpc")
    suspend fun initializeSession(
        @Path("id") conversationId: String,
        @Body request: InitializeSessionRequest
    ): Response<InitializeSessionResponse>

    /**
     * Unlike the other rpc calls, this one also sends the session id header, and because its body
     * type is Unit, only the response status is of use to the caller.
     */
    @POST("/api/v1alpha1/assistant/fenrevel/conversations/{id}/rpc")
    suspend fun notificationsInitialized(
        @Path("id") conversationId: String,
        @Header("Anvil-Session-Id") sessionId: String,
        @Body request: NotificationsInitializedRequest
    ): Response<Unit>
}
