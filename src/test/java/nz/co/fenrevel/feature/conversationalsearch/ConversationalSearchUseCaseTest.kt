package nz.co.fenrevel.feature.conversationalsearch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nz.co.fenrevel.feature.conversationalsearch.api.AnvilEnvironment
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule
import nz.co.fenrevel.feature.conversationalsearch.network.ConversationalSearchRepository
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.InlineNode
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.MessageKind
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.MessageState
import nz.co.fenrevel.feature.conversationalsearch.network.sse.ConversationalSearchSseClient
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.AgentStatusEventHandler
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.MessageStreamingEventHandler
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.StreamEventHandler
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.UserMessageEventHandler
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.usecase.ConversationalSearchUseCase
import nz.co.fenrevel.logging.api.Logger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ConversationalSearchUseCaseTest {

    private val logger = object : Logger {
        override fun log(priority: Int, tag: String?, message: String, vararg args: Any) = Unit
        override fun logException(priority: Int, tag: String?, message: String?, t: Throwable?) = Unit
        override fun logException(priority: Int, tag: String?, t: Throwable?) = Unit
    }

    private val sent = mutableListOf<Request>()

    private fun block(seq: Int, text: String) =
        """{"method":"message/block","params":{"conversationId":"c1","messageId":"m1","blockSeq":$seq,""" +
            """"block":{"type":"paragraph","inline":[{"type":"text","raw":"$text"}]}}}"""

    /** The use case as the conversational-search component builds it, over an assistant that streams these events. */
    private fun useCase(vararg streamed: String) = useCase(AnvilEnvironment("http://localhost/"), OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        sent += request
        val body = request.body?.let { Buffer().also(it::writeTo).readUtf8() }.orEmpty()
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
        when {
            request.method == "GET" -> response.body(
                streamed.joinToString("") { "data: $it\n\n" }.toResponseBody("text/event-stream".toMediaType()),
            )
            "initialize" in body -> response.header("Anvil-Session-Id", "s1")
                .body("""{"jsonrpc":"2.0","id":"1","result":{}}""".toResponseBody("application/json".toMediaType()))
            "notifications/initialized" in body -> response.code(202).body("".toResponseBody(null))
            else -> response.body(
                """{"id":"c1","createdAt":"x","updatedAt":"x","isShared":false,"participants":[]}"""
                    .toResponseBody("application/json".toMediaType()),
            )
        }.build()
    }.build())

    private fun useCase(environment: AnvilEnvironment, client: OkHttpClient): ConversationalSearchUseCase {
        val module = ConversationalSearchInternalModule
        val json = module.provideJson()
        val api = module.provideConversationalSearchApi(module.provideRetrofit(environment, client, json))
        val repository = ConversationalSearchRepository(api, logger, module.provideCapabilities())
        val handlers = setOf(
            UserMessageEventHandler(json),
            MessageStreamingEventHandler(json),
            AgentStatusEventHandler(json, logger),
            StreamEventHandler(logger),
        )
        return ConversationalSearchUseCase(logger, repository, ConversationalSearchSseClient(environment, logger, json, client, handlers))
    }

    @Test
    fun aMessageInANewConversationGetsTheAssistantsAnswerStreamedBack() = runBlocking {
        StandInServer.start(0)
        try {
            val useCase = useCase(AnvilEnvironment.fromSettings(), OkHttpClient())
            val binding = launch(Dispatchers.Default) { useCase.bind() }
            delay(3_000)

            val conversationId = useCase.createConversation()
            useCase.sendMessage(conversationId, "villa")

            val answer = withTimeout(10_000) {
                useCase.messages.first { messages -> messages.any { it.kind == MessageKind.RESPONSE && it.state == MessageState.COMPLETE } }
            }.single { it.kind == MessageKind.RESPONSE }
            assertEquals(
                "I found 1 listing matching \"villa\":",
                ((answer.blocks.first() as Block.Paragraph).inline.single() as InlineNode.Text).raw,
            )
            assertEquals(1, (answer.blocks[1] as Block.List).children.size)
            binding.cancel()
        } finally {
            StandInServer.stop()
        }
    }

    @Test
    fun aReplayedFirstBlockReplacesTheBlocksShownAndBlocksOfUnknownMessagesAreDropped() = runBlocking {
        val useCase = useCase(
            """{"method":"message/block","params":{"conversationId":"c1","messageId":"other","blockSeq":0,""" +
                """"block":{"type":"divider"}}}""",
            """{"method":"message/streamOpened","params":{"conversationId":"c1","messageId":"m1","seq":1,""" +
                """"messageType":"response","author":{"authorType":"assistant"},"createdAt":"2026-01-01T00:00:00Z"}}""",
            block(0, "draft"),
            block(1, "more draft"),
            block(0, "final"),
            """{"method":"message/streamComplete","params":{"conversationId":"c1","messageId":"m1"}}""",
        )
        val binding = launch(Dispatchers.Default) { useCase.bind() }
        delay(3_000)
        useCase.createConversation()

        val messages = withTimeout(10_000) { useCase.messages.first { it.firstOrNull()?.state == MessageState.COMPLETE } }
        assertEquals(listOf("m1"), messages.map { it.id })
        assertEquals(listOf("final"), messages.single().blocks.map { ((it as Block.Paragraph).inline.single() as InlineNode.Text).raw })
        binding.cancel()
    }
}
