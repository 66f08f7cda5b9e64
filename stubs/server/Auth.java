package server;

import static server.StandInServer.object;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StandInServer.Call;
import server.StandInServer.Fault;
import server.StandInServer.Reply;

/**
 * The stand-in's sign-in host (part of the stand-in server, see {@link StandInServer}): the OpenID Connect
 * authorize, token and end-session endpoints that the app's AuthService and its login WebView use, the sign-in page
 * behind authorize, and the older password grant of TokenRequest. It signs in the members of data.json with their
 * passwords and refuses a wrong one; the API side asks it whose token a request carries.
 */
final class Auth {

    private static final long TOKEN_LIFETIME_SECONDS = 3600;
    private static final String SESSION_COOKIE = "stand_in_session";
    private static final Pattern OAUTH_PARAMETER = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    private final StandInServer server;
    private final JsonNode client;
    /** Older OAuth 1 member tokens: token to its secret and member id. */
    private final Map<String, String[]> legacyTokens = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> codes = new ConcurrentHashMap<>();
    private final Map<String, String[]> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** Temporary tokens given for an older member token, each good for one sign-in. */
    private final Map<String, String> swapTokens = new ConcurrentHashMap<>();
    /** Signed-in browser sessions (the login WebView's cookie) to member id. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    Auth(StandInServer server) {
        this.server = server;
        this.client = server.data.get("client");
    }

    void routes(StandInServer routes) {
        routes.route("GET", "/connect/authorize", this::authorize);
        routes.route("GET", "/sign-in", call -> signInPage(call.query, null));
        routes.route("POST", "/sign-in", this::signIn);
        routes.route("POST", "/connect/token", this::token);
        routes.route("GET", "/connect/endsession", this::endSession);
        routes.route("POST", "/SwapToken\\.json", this::swapToken);
        routes.route("POST", "/swap-token", this::signInBySwap);
    }

    // ---- members ----

    ObjectNode memberById(String memberId) {
        for (JsonNode member : server.data.get("members")) {
            if (member.get("MemberId").asText().equals(memberId)) {
                return (ObjectNode) member;
            }
        }
        return null;
    }

    /** The member whose email or nickname and password these are, or null. */
    private ObjectNode check(String login, String password) {
        for (JsonNode member : server.data.get("members")) {
            boolean named = member.get("Email").asText().equalsIgnoreCase(login)
                    || member.get("Nickname").asText().equalsIgnoreCase(login);
            if (named && member.get("Password").asText().equals(password)) {
                return (ObjectNode) member;
            }
        }
        return null;
    }

    /**
     * The member whose token a request carries: a bearer access token, or an OAuth 1 PLAINTEXT signature with the
     * app's consumer key and a member token. Null for a request signed by the app alone (or not at all); a token or
     * signature that isn't valid is refused with 401, as the API does.
     */
    ObjectNode memberOf(Call call) {
        String authorization = call.header("Authorization");
        if (authorization == null) {
            return null;
        }
        if (authorization.startsWith("Bearer ")) {
            String[] token = accessTokens.get(authorization.substring(7).trim());
            if (token == null || Long.parseLong(token[1]) < System.currentTimeMillis()) {
                throw new Fault(401, "MemberNotAuthenticated", "The access token is not valid");
            }
            return memberById(token[0]);
        }
        Map<String, String> oauth = new java.util.HashMap<>();
        Matcher matcher = OAUTH_PARAMETER.matcher(authorization);
        while (matcher.find()) {
            oauth.put(matcher.group(1), matcher.group(2));
        }
        String consumerSecret = client.get("consumerSecret").asText();
        // The oauth_signature_method parameter is never read here: any signature that has the
        // PLAINTEXT form, the consumer secret followed by "&", passes this check. Under RFC 5849
        // the server verifies the signature by the method the request names, for example an
        // HMAC-SHA1 or RSA-SHA1 digest, not this plain text.
        if (!client.get("consumerKey").asText().equals(oauth.get("oauth_consumer_key"))
                || oauth.get("oauth_signature") == null || !oauth.get("oauth_signature").startsWith(consumerSecret + "&")) {
            throw new Fault(401, "InvalidConsumer", "The application's consumer key or signature is not valid");
        }
        String token = oauth.get("oauth_token");
        if (token == null) {
            return null;
        }
        String[] secretAndMember = legacyTokens.get(token);
        if (secretAndMember == null || !oauth.get("oauth_signature").equals(consumerSecret + "&" + secretAndMember[0])) {
            throw new Fault(401, "MemberNotAuthenticated", "The member token is not valid");
        }
        return memberById(secretAndMember[1]);
    }

    // ---- OpenID Connect ----

    private Object authorize(Call call) {
        Map<String, String> query = call.query;
        if (!client.get("clientId").asText().equals(query.get("client_id"))
                || !client.get("redirectUri").asText().equals(query.get("redirect_uri"))) {
            return new Reply(400, "text/html", "<p>Unknown client or redirect URI</p>", Map.of());
        }
        String memberId = sessionMember(call);
        if (memberId != null) {
            return Reply.redirect(codeRedirect(query, memberId), Map.of());
        }
        if ("none".equals(query.get("prompt"))) {
            return Reply.redirect(query.get("redirect_uri") + "?error=login_required"
                    + "&error_description=" + encode("The member is not signed in") + state(query), Map.of());
        }
        return Reply.redirect("/sign-in?" + call.exchange.getRequestURI().getRawQuery(), Map.of());
    }

    private Reply signInPage(Map<String, String> authorizeQuery, String message) {
        StringBuilder hidden = new StringBuilder();
        authorizeQuery.forEach((name, value) -> hidden.append("<input type=\"hidden\" name=\"").append(html(name))
                .append("\" value=\"").append(html(value)).append("\">"));
        String page = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>Log in</title></head><body><h1>Log in</h1>"
                + (message == null ? "" : "<p role=\"alert\">" + html(message) + "</p>")
                + "<form method=\"post\" action=\"/sign-in\">" + hidden
                + "<p><label>Email or username <input name=\"login\" autocomplete=\"username\"></label></p>"
                + "<p><label>Password <input name=\"password\" type=\"password\"></label></p>"
                + "<p><button type=\"submit\">Log in</button></p></form>"
                + "<p><a href=\"https://forgot-password/\">Forgot password?</a> <a href=\"https://register/\">Register</a></p>"
                + "</body></html>";
        return new Reply(200, "text/html", page, Map.of());
    }

    private Object signIn(Call call) {
        Map<String, String> form = call.formBody();
        String password = form.remove("password");
        ObjectNode member = check(form.getOrDefault("login", "").trim(), password == null ? "" : password);
        form.remove("login");
        if (member == null) {
            return signInPage(form, "The email or password is incorrect.");
        }
        String session = UUID.randomUUID().toString();
        sessions.put(session, member.get("MemberId").asText());
        return Reply.redirect(codeRedirect(form, member.get("MemberId").asText()),
                Map.of("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/; Secure; HttpOnly"));
    }

    private String codeRedirect(Map<String, String> authorizeQuery, String memberId) {
        String code = UUID.randomUUID().toString();
        Map<String, String> grant = new java.util.HashMap<>(authorizeQuery);
        grant.put("member", memberId);
        // Codes here stay valid until they are used and never expire. RFC 6749 requires an
        // authorization code to expire shortly after it is issued. Being taken out of the map on
        // use still makes each code single-use, as the RFC requires.
        codes.put(code, grant);
        return authorizeQuery.get("redirect_uri") + "?code=" + code + state(authorizeQuery);
    }

    private Object endSession(Call call) {
        String session = sessionId(call);
        if (session != null) {
            String memberId = sessions.remove(session);
            accessTokens.values().removeIf(token -> token[0].equals(memberId));
            refreshTokens.values().removeIf(memberId::equals);
        }
        String redirect = call.query.get("post_logout_redirect_uri");
        if (redirect == null || !redirect.equals(client.get("redirectUri").asText())) {
            return new Reply(200, "text/html", "<p>You have logged out.</p>",
                    Map.of("Set-Cookie", SESSION_COOKIE + "=; Path=/; Max-Age=0"));
        }
        return Reply.redirect(redirect + (call.query.containsKey("state") ? "?state=" + encode(call.query.get("state")) : ""),
                Map.of("Set-Cookie", SESSION_COOKIE + "=; Path=/; Max-Age=0"));
    }

    /**
     * Trades the member token that signs the request for one of the app named in the request: an OAuth 1 token, or
     * a temporary token that the sign-in host takes at /swap-token to sign the member in to OpenID Connect.
     */
    private Object swapToken(Call call) {
        ObjectNode member = call.requireMember();
        JsonNode request = call.json();
        if (!client.get("consumerKey").asText().equals(request.path("TargetConsumerKey").asText())
                || !client.get("consumerSecret").asText().equals(request.path("TargetConsumerSecret").asText())) {
            throw new Fault(400, "InvalidConsumer", "The target application is not known");
        }
        String memberId = member.get("MemberId").asText();
        String token = UUID.randomUUID().toString().replace("-", "");
        switch (request.path("TargetTokenType").asInt(0)) {
            case 0: {
                String secret = UUID.randomUUID().toString().replace("-", "");
                legacyTokens.put(token, new String[]{secret, memberId});
                return object("Success", true, "Token", token, "TokenSecret", secret, "MemberId", memberId,
                        "Nickname", member.get("Nickname").asText());
            }
            case 2:
                swapTokens.put(token, memberId);
                return object("Success", true, "Token", token);
            default:
                throw new Fault(400, "UnsupportedTokenType", "Token type " + request.path("TargetTokenType") + " can't be swapped to");
        }
    }

    /**
     * Signs in the member of a temporary token and goes on with the authorization request of the return URL, whose
     * redirect URI the app sends encoded once more.
     */
    private Object signInBySwap(Call call) {
        Map<String, String> form = call.formBody();
        String memberId = swapTokens.remove(form.getOrDefault("token", ""));
        String returnUrl = form.getOrDefault("returnurl", "");
        if (memberId == null || !returnUrl.contains("?")) {
            return new Reply(400, "text/html", "<p>This sign-in link is not valid any more.</p>", Map.of());
        }
        Map<String, String> authorize = StandInServer.form(returnUrl.substring(returnUrl.indexOf('?') + 1));
        authorize.computeIfPresent("redirect_uri", (name, value) -> java.net.URLDecoder.decode(value, StandardCharsets.UTF_8));
        if (!client.get("redirectUri").asText().equals(authorize.get("redirect_uri"))) {
            return new Reply(400, "text/html", "<p>Unknown redirect URI</p>", Map.of());
        }
        String session = UUID.randomUUID().toString();
        sessions.put(session, memberId);
        return Reply.redirect(codeRedirect(authorize, memberId),
                Map.of("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/; Secure; HttpOnly"));
    }

    /** The token endpoint: the authorization code and refresh grants of OpenID Connect, and the older password grant. */
    private Object token(Call call) {
        Map<String, String> form = call.formBody();
        String grantType = form.getOrDefault("grant_type", "");
        switch (grantType) {
            case "password": {
                if (!client.get("consumerKey").asText().equals(form.get("client_id"))
                        || !client.get("consumerSecret").asText().equals(form.get("client_secret"))) {
                    return oauthError(401, "invalid_client", "The application is not known");
                }
                ObjectNode member = check(form.getOrDefault("username", "").trim(), form.getOrDefault("password", ""));
                if (member == null) {
                    return oauthError(400, "invalid_grant", "The email or password is incorrect");
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                String secret = UUID.randomUUID().toString().replace("-", "");
                legacyTokens.put(token, new String[]{secret, member.get("MemberId").asText()});
                return object("token", token, "token_secret", secret, "user_id", member.get("MemberId").asText(),
                        "nickname", member.get("Nickname").asText());
            }
            case "authorization_code": {
                Map<String, String> grant = codes.remove(form.getOrDefault("code", ""));
                if (grant == null || !grant.get("redirect_uri").equals(form.get("redirect_uri"))
                        || !grant.get("client_id").equals(form.get("client_id"))) {
                    return oauthError(400, "invalid_grant", "The authorization code is not valid");
                }
                if (grant.containsKey("code_challenge") && !grant.get("code_challenge").equals(
                        challenge(form.getOrDefault("code_verifier", ""), grant.get("code_challenge_method")))) {
                    return oauthError(400, "invalid_grant", "The code verifier does not match");
                }
                return tokens(call, grant.get("member"), grant.get("nonce"), grant.get("scope"), null);
            }
            case "refresh_token": {
                String refresh = form.getOrDefault("refresh_token", "");
                String memberId = refreshTokens.get(refresh);
                if (memberId == null) {
                    return oauthError(400, "invalid_grant", "The refresh token is not valid");
                }
                return tokens(call, memberId, null, form.get("scope"), refresh);
            }
            default:
                return oauthError(400, "unsupported_grant_type", "Grant type '" + grantType + "' is not supported");
        }
    }

    private ObjectNode tokens(Call call, String memberId, String nonce, String scope, String refreshToken) {
        ObjectNode member = memberById(memberId);
        String access = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, new String[]{memberId,
                String.valueOf(System.currentTimeMillis() + TOKEN_LIFETIME_SECONDS * 1000)});
        String refresh = refreshToken != null ? refreshToken : UUID.randomUUID().toString().replace("-", "");
        refreshTokens.put(refresh, memberId);
        long now = System.currentTimeMillis() / 1000;
        ObjectNode claims = object("iss", "https://" + call.header("Host").replaceFirst(":\\d+$", ""), "sub", memberId,
                "aud", client.get("clientId").asText(), "iat", now, "exp", now + TOKEN_LIFETIME_SECONDS,
                "nonce", nonce, "email", member.get("Email").asText(), "name", member.get("Nickname").asText());
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        // The ID token here is unsigned, with alg none and an empty signature part. An OpenID
        // Connect provider signs its ID tokens with JWS, and it uses none only for a client that
        // registered for it and gets the ID token from the token endpoint.
        String idToken = base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        return object("access_token", access, "token_type", "Bearer", "expires_in", TOKEN_LIFETIME_SECONDS,
                "refresh_token", refresh, "id_token", idToken, "scope", scope);
    }

    private static Reply oauthError(int status, String error, String description) {
        return new Reply(status, "application/json",
                object("error", error, "error_description", description).toString(), Map.of());
    }

    private static String challenge(String verifier, String method) {
        if (!"S256".equals(method)) {
            return verifier;
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String sessionMember(Call call) {
        String session = sessionId(call);
        return session == null ? null : sessions.get(session);
    }

    private static String sessionId(Call call) {
        String cookies = call.header("Cookie");
        if (cookies == null) {
            return null;
        }
        for (String cookie : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(SESSION_COOKIE) && !pair[1].isEmpty()) {
                return pair[1];
            }
        }
        return null;
    }

    private static String state(Map<String, String> query) {
        return query.containsKey("state") ? "&state=" + encode(query.get("state")) : "";
    }

    static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    private static String html(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
