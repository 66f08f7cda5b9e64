/*
 * Keeps each conversation's summary, messages and numbered events in memory. Each message/send
 * scores the listings against the message's words and, under the conversation's lock, appends the
 * member's message and a finished reply. Each step is also pushed as an event to every queue that
 * stream registers. A session id handed out by initialize must come back in the Anvil-Session-Id
 * header before notifications/initialized or the event stream is accepted.
 */
package server;

import static server.StandInServer.list;
import static server.StandInServer.object;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import server.StandInServer.Call;
import server.StandInServer.Fault;
import server.StandInServer.Reply;

/**
 * The stand-in's conversational-search assistant (part of the stand-in server, see {@link StandInServer}): the
 * conversations, their messages and the JSON-RPC endpoint of the app's ConversationalSearchApi, and the event stream
 * that its SSE client reads. It answers each message with the listings whose words match it, streamed as the
 * assistant's reply; there is no language model behind it.
 */
final class Assistant {

    private static final String BASE = "/api/v1alpha1/assistant/fenrevel/conversations";
    private static final Set<String> STOP_WORDS = Set.of("the", "and", "for", "with", "any", "are", "what", "show",
            "find", "want", "looking", "have", "there", "that", "near", "around", "some", "can", "you", "please", "home", "homes");

    /** One conversation: its summary, messages and the numbered events streamed so far. */
    private static final class Conversation {
        ObjectNode summary;
        final List<ObjectNode> messages = new ArrayList<>();
        final List<ObjectNode> events = new ArrayList<>();
        final List<BlockingQueue<ObjectNode>> listeners = new CopyOnWriteArrayList<>();
    }

    private final StandInServer server;
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Set<String> sessions = java.util.concurrent.ConcurrentHashMap.newKeySet();

    Assistant(StandInServer server) {
        this.server = server;
    }

    void routes(StandInServer routes) {
        routes.route("GET", BASE, this::conversations);
        routes.route("POST", BASE, this::create);
        routes.route("GET", BASE + "/([\\w-]+)/messages", call -> object("messages", conversation(call).messages, "hasMore", false));
        routes.streamRoute("GET", BASE + "/([\\w-]+)/rpc", this::stream);
        routes.route("POST", BASE + "/([\\w-]+)/rpc", this::rpc);
    }

    private Conversation conversation(Call call) {
        synchronized (conversations) {
            Conversation conversation = conversations.get(call.path(1));
            if (conversation == null) {
                throw new Fault(404, "NotFound", "There is no conversation " + call.path(1));
            }
            return conversation;
        }
    }

    private Object conversations(Call call) {
        List<ObjectNode> summaries = new ArrayList<>();
        synchronized (conversations) {
            conversations.values().forEach(conversation -> summaries.add(0, conversation.summary));
        }
        return object("conversations", summaries, "total", summaries.size(), "page", 1, "perPage", 50);
    }

    private Object create(Call call) {
        ObjectNode member = call.member();
        JsonNode assistant = server.data.get("assistant");
        String now = Instant.now().toString();
        Conversation conversation = new Conversation();
        String id = UUID.randomUUID().toString();
        conversation.summary = object("id", id, "createdAt", now, "updatedAt", now, "isShared", false,
                "participants", List.of(member == null ? object("participantType", "member", "memberId", "guest", "role", "owner")
                        : object("participantType", "member", "memberId", member.get("MemberId").asText(),
                        "displayName", member.get("Nickname").asText(), "role", "owner"),
                        object("participantType", "assistant", "assistantId", assistant.get("assistantId").asText(),
                                "displayName", assistant.get("displayName").asText())),
                "assistantStatus", "idle", "messageCount", 0);
        JsonNode referrer = call.body.length == 0 ? null : call.json().get("referrer");
        if (referrer != null) {
            conversation.summary.set("referrer", referrer);
        }
        synchronized (conversations) {
            conversations.put(id, conversation);
        }
        return conversation.summary;
    }

    /** The JSON-RPC calls: initialize (which opens a session), notifications/initialized and message/send. */
    private Object rpc(Call call) {
        Conversation conversation = conversation(call);
        JsonNode request = call.json();
        JsonNode id = request.get("id");
        switch (request.path("method").asText()) {
            case "initialize": {
                String session = UUID.randomUUID().toString();
                sessions.add(session);
                ObjectNode result = object("jsonrpc", "2.0", "id", id, "result", object("server_info",
                        object("name", server.data.get("assistant").get("displayName").asText(),
                                "version", server.data.get("assistant").get("assistantVersion").asText())));
                return new Reply(200, "application/json", result.toString(), Map.of("Anvil-Session-Id", session));
            }
            case "notifications/initialized":
                session(call);
                return new Reply(202, "application/json", "", Map.of());
            case "message/send": {
                StringBuilder text = new StringBuilder();
                request.path("params").path("blocks").forEach(block -> text.append(block.has("text")
                        ? block.get("text").asText() : inlineText(block.path("inline"))).append(' '));
                if (text.toString().isBlank()) {
                    return rpcError(id, -32602, "The message has no text");
                }
                String messageId = answer(conversation, text.toString().trim(), call.member());
                return object("jsonrpc", "2.0", "id", id, "result", object("messageId", messageId));
            }
            default:
                return rpcError(id, -32601, "Unknown method " + request.path("method").asText());
        }
    }

    private static Reply rpcError(JsonNode id, int code, String message) {
        return new Reply(400, "application/json",
                object("jsonrpc", "2.0", "id", id, "error", object("code", code, "message", message)).toString(), Map.of());
    }

    private void session(Call call) {
        if (!sessions.contains(String.valueOf(call.header("Anvil-Session-Id")))) {
            throw new Fault(400, "InvalidSession", "Initialize a session first");
        }
    }

    private static String inlineText(JsonNode inline) {
        StringBuilder text = new StringBuilder();
        inline.forEach(node -> text.append(node.has("raw") ? node.get("raw").asText() : inlineText(node.path("children"))));
        return text.toString();
    }

    /** Records the member's message and streams the assistant's reply: the listings whose words match it. */
    private String answer(Conversation conversation, String text, ObjectNode member) {
        String conversationId = conversation.summary.get("id").asText();
        String now = Instant.now().toString();
        ObjectNode author = member == null ? object("authorType", "member", "memberId", "guest")
                : object("authorType", "member", "memberId", member.get("MemberId").asText(), "displayName", member.get("Nickname").asText());
        String userMessageId = UUID.randomUUID().toString();
        ObjectNode userMessage = object("id", userMessageId, "conversationId", conversationId, "kind", "user",
                "state", "complete", "author", author, "createdAt", now, "finalisedAt", now,
                "blocks", List.of(object("type", "plain_text", "text", text)), "seq", conversation.messages.size());
        List<ObjectNode> found = matches(text);
        List<ObjectNode> blocks = new ArrayList<>();
        blocks.add(paragraph(found.isEmpty()
                ? "I couldn't find any listings matching \"" + text + "\". Try a suburb, a region or a kind of property, like \"apartment in Wellington\"."
                : "I found " + found.size() + (found.size() == 1 ? " listing" : " listings") + " matching \"" + text + "\":"));
        if (!found.isEmpty()) {
            List<ObjectNode> items = new ArrayList<>();
            for (ObjectNode listing : found) {
                String href = server.data.get("photoHost").asText().replace("images.", "www.") + "/a/property/listing/" + listing.get("ListingId").asText();
                items.add(object("type", "list_item", "children", List.of(object("type", "paragraph", "inline", List.of(
                        object("type", "link", "href", href, "children", List.of(object("type", "text", "raw", listing.get("Title").asText()))),
                        object("type", "text", "raw", " - " + listing.get("PriceDisplay").asText() + ", " + listing.get("Suburb").asText()
                                + ", " + listing.get("Bedrooms").asInt() + " bedrooms"))))));
            }
            blocks.add(object("type", "list", "ordered", false, "children", items));
        }
        JsonNode assistant = server.data.get("assistant");
        ObjectNode assistantAuthor = object("authorType", "assistant", "assistantId", assistant.get("assistantId").asText(),
                "assistantVersion", assistant.get("assistantVersion").asText());
        String replyId = UUID.randomUUID().toString();
        synchronized (conversation) {
            conversation.messages.add(userMessage);
            ObjectNode reply = object("id", replyId, "conversationId", conversationId, "kind", "response", "state", "pending",
                    "author", assistantAuthor, "createdAt", now, "blocks", List.of(), "seq", conversation.messages.size());
            conversation.messages.add(reply);
            emit(conversation, userMessageId, "message/created", object("conversationId", conversationId, "messageId", userMessageId, "message", userMessage));
            emit(conversation, null, "agent/thinking", object("conversationId", conversationId, "status", "start"));
            emit(conversation, replyId, "message/streamOpened", object("conversationId", conversationId, "messageId", replyId,
                    "seq", reply.get("seq").asInt(), "messageType", "response", "author", assistantAuthor, "createdAt", now));
            for (int i = 0; i < blocks.size(); i++) {
                emit(conversation, replyId, "message/block", object("conversationId", conversationId, "messageId", replyId,
                        "blockSeq", i, "block", blocks.get(i)));
            }
            reply.set("blocks", StandInServer.JSON.valueToTree(blocks));
            reply.put("state", "complete");
            reply.put("finalisedAt", Instant.now().toString());
            emit(conversation, replyId, "message/streamComplete", object("conversationId", conversationId, "messageId", replyId));
            emit(conversation, null, "agent/thinking", object("conversationId", conversationId, "status", "stop"));
            conversation.summary.put("title", conversation.summary.has("title") ? conversation.summary.get("title").asText() : text);
            conversation.summary.put("updatedAt", Instant.now().toString());
            conversation.summary.put("lastMessageAt", Instant.now().toString());
            conversation.summary.put("messageCount", conversation.messages.size());
        }
        return userMessageId;
    }

    private static ObjectNode paragraph(String text) {
        return object("type", "paragraph", "inline", List.of(object("type", "text", "raw", text)));
    }

    /** Listings with the most of the message's words in them, up to five. */
    private List<ObjectNode> matches(String text) {
        List<String> words = Arrays.stream(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+"))
                .filter(word -> word.length() > 2 && !STOP_WORDS.contains(word)).toList();
        Map<ObjectNode, Integer> scores = new LinkedHashMap<>();
        for (ObjectNode listing : list(server.data.get("listings"))) {
            String listingText = String.join(" ", listing.path("Title").asText(), listing.path("Body").asText(),
                    listing.path("Suburb").asText(), listing.path("District").asText(), listing.path("Region").asText(),
                    listing.path("PropertyType").asText(), listing.path("CategoryPath").asText().replace('-', ' '))
                    .toLowerCase(Locale.ROOT);
            int score = (int) words.stream().filter(listingText::contains).count();
            if (score > 0) {
                scores.put(listing, score);
            }
        }
        return scores.entrySet().stream().sorted(Map.Entry.<ObjectNode, Integer>comparingByValue(Comparator.reverseOrder()))
                .limit(5).map(Map.Entry::getKey).toList();
    }

    private void emit(Conversation conversation, String messageId, String method, ObjectNode params) {
        ObjectNode event = object("id", conversation.events.size() + 1, "messageId", messageId,
                "data", object("jsonrpc", "2.0", "method", method, "params", params));
        conversation.events.add(event);
        conversation.listeners.forEach(listener -> listener.offer(event));
    }

    /**
     * The event stream of a conversation: events after Last-Event-ID (or those of the pending messages) first, then
     * each new one as it happens, until the app closes the stream.
     */
    private Object stream(Call call) throws IOException {
        session(call);
        Conversation conversation = conversation(call);
        BlockingQueue<ObjectNode> queue = new LinkedBlockingQueue<>();
        List<String> pending = Arrays.asList(call.query("pending", "").split(","));
        synchronized (conversation) {
            int after = call.header("Last-Event-ID") == null ? Integer.MAX_VALUE : Integer.parseInt(call.header("Last-Event-ID").trim());
            for (ObjectNode event : conversation.events) {
                if (event.get("id").asInt() > after || pending.contains(event.path("messageId").asText())) {
                    queue.add(event);
                }
            }
            conversation.listeners.add(queue);
        }
        call.exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
        call.exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        call.exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = call.exchange.getResponseBody()) {
            out.write(": connected\n\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
            while (true) {
                ObjectNode event = queue.poll(15, TimeUnit.SECONDS);
                String text = event == null ? ": keep-alive\n\n"
                        : "id: " + event.get("id").asInt() + "\ndata: " + event.get("data") + "\n\n";
                out.write(text.getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException | InterruptedException closed) {
            return StandInServer.WRITTEN;
        } finally {
            conversation.listeners.remove(queue);
        }
    }
}
