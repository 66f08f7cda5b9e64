package server;

import static server.StandInServer.object;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StandInServer.Call;
import server.StandInServer.Fault;
import server.StandInServer.Reply;

/**
 * The stand-in's Slack workspace (part of the stand-in server, see {@link StandInServer}), where the app's in-app
 * feedback form posts: the Web API methods that the app calls (chat.postMessage, files.getUploadURLExternal,
 * files.completeUploadExternal) and the upload address that the second gives. The workspace, its bot token and its
 * channels come from data.json; posted messages and uploaded files are kept in memory. As Slack's Web API does, a
 * refused call is answered 200 with {"ok":false,"error":code}.
 */
final class Slack {

    private final JsonNode workspace;
    private final Map<String, List<ObjectNode>> messages = new LinkedHashMap<>();
    private final Map<String, ObjectNode> files = new LinkedHashMap<>();

    Slack(StandInServer server) {
        this.workspace = server.data.get("slack");
        workspace.get("channels").forEach(channel -> messages.put(channel.get("id").asText(), new ArrayList<>()));
    }

    void routes(StandInServer routes) {
        routes.route("POST", "/api/chat\\.postMessage", call -> answer(call, () -> {
            JsonNode request = call.json();
            String text = request.path("text").asText("");
            // A blank text is always refused here with no_text, and blocks or attachments are
            // ignored, while Slack's chat.postMessage accepts blocks or attachments in place of
            // text.
            if (text.isBlank()) {
                throw refusal("no_text");
            }
            ObjectNode message = post(request.path("channel").asText(""), text, List.of());
            return object("ok", true, "channel", request.get("channel").asText(), "ts", message.get("ts").asText(),
                    "message", message);
        }));
        routes.route("POST", "/api/files\\.getUploadURLExternal", call -> answer(call, () -> {
            Map<String, String> form = call.formBody();
            String name = form.getOrDefault("filename", "");
            int length;
            try {
                length = Integer.parseInt(form.getOrDefault("length", ""));
            } catch (NumberFormatException e) {
                length = 0;
            }
            if (name.isBlank() || length <= 0) {
                throw refusal("invalid_arguments");
            }
            String id = "F" + (900001 + files.size());
            files.put(id, object("id", id, "name", name, "size", length));
            return object("ok", true, "upload_url", "https://" + workspace.get("filesHost").asText() + "/upload/v1/" + id,
                    "file_id", id);
        }));
        routes.route("POST", "/upload/v1/(F\\d+)", call -> {
            ObjectNode file = files.get(call.path(1));
            if (file == null) {
                throw new Fault(404, "NotFound", "There is no upload " + call.path(1));
            }
            file.put("uploaded", call.body.length);
            return new Reply(200, "text/plain", "OK - " + call.body.length, Map.of());
        });
        routes.route("POST", "/api/files\\.completeUploadExternal", call -> answer(call, () -> {
            JsonNode request = call.json();
            List<ObjectNode> shared = new ArrayList<>();
            for (JsonNode item : request.path("files")) {
                ObjectNode file = files.get(item.path("id").asText());
                if (file == null || !file.has("uploaded")) {
                    throw refusal("file_not_found");
                }
                file.put("title", item.path("title").asText(file.get("name").asText()));
                shared.add(file);
            }
            if (shared.isEmpty()) {
                throw refusal("invalid_arguments");
            }
            // Without channel_id this call is refused with channel_not_found, unlike Slack, where
            // channel_id is optional and the files are then kept unshared.
            post(request.path("channel_id").asText(""), request.path("initial_comment").asText(""), shared);
            return object("ok", true, "files", shared);
        }));
    }

    private interface Method {
        ObjectNode run();
    }

    /** A method's answer for a caller with the workspace's bot token; refusals are Slack's ok=false answers. */
    private Object answer(Call call, Method method) {
        // Only the Authorization header is read, while Slack also takes the token as a token form
        // parameter.
        String authorization = call.header("Authorization");
        String token = authorization == null ? "" : authorization.replaceFirst("^Bearer\\s*", "").trim();
        try {
            if (token.isEmpty()) {
                throw refusal("not_authed");
            }
            if (!token.equals(workspace.get("botToken").asText())) {
                throw refusal("invalid_auth");
            }
            return method.run();
        } catch (Refusal refusal) {
            return object("ok", false, "error", refusal.getMessage());
        }
    }

    private ObjectNode post(String channel, String text, List<ObjectNode> attached) {
        // Channels are looked up only by the IDs from data.json, while Slack also accepts a
        // channel name.
        List<ObjectNode> history = messages.get(channel);
        if (history == null) {
            throw refusal("channel_not_found");
        }
        String ts = String.format("%d.%06d", System.currentTimeMillis() / 1000, history.size() + 1);
        ObjectNode message = object("type", "message", "text", text, "ts", ts);
        if (!attached.isEmpty()) {
            message.set("files", StandInServer.array(attached));
        }
        history.add(message);
        return message;
    }

    private static Refusal refusal(String error) {
        return new Refusal(error);
    }

    private static final class Refusal extends RuntimeException {
        Refusal(String error) {
            super(error, null, false, false);
        }
    }
}
