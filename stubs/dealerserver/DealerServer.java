// Stand-in for the dealer servers (auth, deals API, terms API and the internal services), which can't be had here.
// It serves every endpoint of the app's RestServices on 127.0.0.1, from state it keeps in memory, starting from
// the data file /dealerserver/dealer-server.json (beside this file, on the classpath).
package dealerserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.DoubleSummaryStatistics;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class DealerServer {

    public static final String DATA_RESOURCE = "/dealerserver/dealer-server.json";
    private static final String G = "/api/integrador/gateway/1.0";
    private static final String[] SEGMENTS = {"CARRO"}; // by ordinal, as the app's Segment enum
    private static final String PICTURE_BASE = "https://img1.images.example/dbimg/imgadicionalanuncio/";
    private static final long DAY = 24L * 3600 * 1000;

    private final ObjectMapper json = new ObjectMapper();
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    private final ObjectNode data;
    private final Map<String, ObjectNode> users = new LinkedHashMap<>(); // by lower-case e-mail
    private final Map<Long, ObjectNode> dealers = new LinkedHashMap<>();
    private final Map<String, ObjectNode> providers = new LinkedHashMap<>(); // by providerName
    private final Map<Long, ObjectNode> trims = new LinkedHashMap<>();
    private final Map<String, ObjectNode> plates = new HashMap<>();
    private final Map<String, ObjectNode> deals = new LinkedHashMap<>();
    private final List<ObjectNode> removedDeals = new ArrayList<>();
    private final Map<String, int[]> traffic = new HashMap<>(); // deal id -> {impressions, details}
    private final Map<String, Long> pictures = new LinkedHashMap<>(); // picture id -> dealer id (0: uploaded, not used yet)
    private final List<ObjectNode> leadUsers = new ArrayList<>();
    private final List<ObjectNode> terms = new ArrayList<>();
    private final Map<String, ObjectNode> pushDevices = new LinkedHashMap<>();
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private long nextDealId;
    private long nextLeadId;
    private int nextLeadUserId;

    private record Session(String email, long expiresAt) {
    }

    private static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final transient ObjectNode body;

        HttpError(int status, ObjectNode body) {
            super(body.path("message").asText());
            this.status = status;
            this.body = body;
        }
    }

    private record Reply(int status, String contentType, byte[] body) {
    }

    private interface Handler {
        Object handle(Req req) throws Exception;
    }

    private record Route(String method, String[] parts, boolean open, Handler handler) {
    }

    private final class Req {
        final Map<String, String> vars;
        final Map<String, String> query;
        final byte[] body;
        final HttpExchange exchange;
        String email; // the logged user

        Req(HttpExchange exchange, Map<String, String> vars, byte[] body) {
            this.exchange = exchange;
            this.vars = vars;
            this.body = body;
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
        }

        long num(String var) {
            try {
                return Long.parseLong(vars.get(var));
            } catch (NumberFormatException e) {
                throw error(400, "Parâmetro inválido: " + var);
            }
        }

        Map<String, String> form() {
            return parseForm(new String(body, StandardCharsets.UTF_8));
        }

        ObjectNode object() throws IOException {
            JsonNode node = body.length == 0 ? null : json.readTree(body);
            if (node == null || !node.isObject()) throw error(400, "Corpo JSON ausente ou inválido");
            return (ObjectNode) node;
        }

        ObjectNode user() {
            return users.get(email);
        }
    }

    // ---- life cycle

    private DealerServer(int port) throws IOException {
        try (InputStream in = DealerServer.class.getResourceAsStream(DATA_RESOURCE)) {
            if (in == null) throw new IOException("Resource not found on the classpath: " + DATA_RESOURCE);
            data = (ObjectNode) json.readTree(in);
        }
        load();
        defineRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts the stand-in on a free loopback port. */
    public static DealerServer start() {
        return start(0);
    }

    /** Starts the stand-in on the given loopback port (0: a free one). */
    public static DealerServer start(int port) {
        try {
            DealerServer server = new DealerServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base address, e.g. http://127.0.0.1:34567 (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Takes over the sessions an earlier run issued: after an outage the users stay logged in. */
    public synchronized void keepSessions(DealerServer before) {
        accessTokens.putAll(before.accessTokens);
        refreshTokens.putAll(before.refreshTokens);
    }

    /** Every access token issued so far stops working; refresh tokens still work. */
    public synchronized void expireAccessTokens() {
        accessTokens.replaceAll((token, s) -> new Session(s.email(), 0));
    }

    /** Every access and refresh token issued so far stops working. */
    public synchronized void expireAllTokens() {
        expireAccessTokens();
        refreshTokens.replaceAll((token, s) -> new Session(s.email(), 0));
    }

    private void load() {
        data.withArray("users").forEach(u -> users.put(str(u, "email").toLowerCase(Locale.ROOT), (ObjectNode) u));
        data.withArray("dealers").forEach(d -> dealers.put(num(d, "id"), (ObjectNode) d));
        data.withArray("providers").forEach(p -> providers.put(str(p, "providerName"), (ObjectNode) p));
        data.withArray("trims").forEach(t -> trims.put(num(t, "id"), (ObjectNode) t));
        data.withArray("plates").forEach(p -> plates.put(plate(str(p, "placa")), (ObjectNode) p));
        data.with("equipments").forEach(list -> list.forEach(e -> ((ObjectNode) e).put("categoria", "DEFAULT").put("disponivelCatalogo", true)));
        for (JsonNode d : data.withArray("deals")) {
            ObjectNode deal = (ObjectNode) d;
            String id = str(deal, "id");
            JsonNode t = deal.remove("traffic");
            traffic.put(id, new int[]{t == null ? 0 : t.path(0).asInt(), t == null ? 0 : t.path(1).asInt()});
            deal.put("urlPhotos", PICTURE_BASE + num(deal, "dealerId") + "/");
            describeTrim(deal);
            deal.withArray("photosIds").forEach(p -> pictures.put(p.asText(), num(deal, "dealerId")));
            deals.put(id, deal);
            nextDealId = Math.max(nextDealId, parseLong(id, 0) + 1);
        }
        deals.values().forEach(this::evaluatePublishes);
        for (JsonNode u : data.withArray("leadUsers")) {
            leadUsers.add((ObjectNode) u);
            nextLeadUserId = Math.max(nextLeadUserId, u.path("userId").asInt() + 1);
            for (JsonNode lead : allLeads(u)) nextLeadId = Math.max(nextLeadId, num(lead, "id") + 1);
        }
        data.withArray("terms").forEach(t -> terms.add((ObjectNode) t));
    }

    // ---- routing

    private void defineRoutes() {
        open("POST", "/auth/realms/portal/tokens/grants/access", this::login);
        open("POST", "/auth/realms/portal/tokens/refresh", this::refreshToken);
        open("POST", "/auth/realms/portal/login-actions/password-reset-portal", this::resetPassword);

        route("GET", G + "/dealers", this::getDealers);
        route("GET", G + "/identificadorPlaca/placa/{plate}", this::getVehicleByPlate);
        route("GET", G + "/mobileDeals/dealer/{dealerId}", this::getDealerInventory);
        route("POST", G + "/mobileDeals", this::publishDeal);
        route("POST", G + "/mobileDeals/sync", this::retryPlanWithError);
        route("GET", G + "/sync/anuncio/portal/{dealerId}/photo", this::removeCloudinaryImageSync);
        route("POST", G + "/anuncio/photos/base64", this::uploadImage);
        route("DELETE", G + "/images/delete/{idImage}/{dealerId}/{anuncioId}", this::deleteImage);
        route("DELETE", G + "/anuncio/{dealId}", this::deleteDealById);
        route("PUT", G + "/anuncio/dealer/{dealerId}/{anuncioId}/{spotLight}", this::setSpotlight);
        route("GET", G + "/config/colors", req -> data.withArray("colors"));
        route("GET", G + "/config/fuels", req -> data.withArray("fuels"));
        route("GET", G + "/config/transmissions", req -> data.withArray("transmissions"));
        route("GET", G + "/config/equipaments/{segmento}", this::getEquipments);
        route("GET", G + "/config/trims/{trimId}/optionals", this::getEquipmentsByTrimId);
        route("GET", G + "/publicadores/plans/dealer/{dealerId}", this::getProvidersAndPlans);

        route("GET", "/rest/search/trim/{segment}/{year}/{text}", this::searchTrim);
        route("GET", "/rest/dealerservice/dealer/{dealerId}/proposals", this::getLeads);
        route("GET", "/rest/dealerservice/registercall/{leadId}", req -> registerOnLead(req, true));
        route("GET", "/rest/dealerservice/registerleadopen/{leadId}", req -> registerOnLead(req, false));
        route("GET", "/rest/dealerservice/dealer/{dealerId}/calls", this::getCallTrackings);
        open("GET", "/audio/{file}", this::getCallAudio);
        route("GET", "/rest/dealerservice/dealerstats/{dealerId}", this::getDealerStats);
        route("POST", "/rest/interaction/leadpdv/{dealerId}", this::getFinancingSimulation);
        route("POST", "/rest/interaction/registerpushdevice", this::registerPushDevice);
        route("GET", "/rest/userservice/unregisterpushdevice/{registration}",
                req -> BooleanNode.valueOf(pushDevices.remove(req.vars.get("registration")) != null));
        route("GET", "/rest/databaseservice/competitiveset/{cityId}/{trimId}/{year}/{dealId}", this::getDealPosition);
        route("GET", "/rest/pricingservice/pricestats/{uf}/{trimId}/{modelYear}/{zeroKm}", this::getPriceStats);

        route("GET", "/api/dealers/{dealerId}/open", req -> termsOf(req, false));
        route("GET", "/api/dealers/{dealerId}/closed", req -> termsOf(req, true));
        route("POST", "/api/dealers/signature", req -> signTerm(req, false));
        route("POST", "/api/dealers/signature/group", req -> signTerm(req, true));
        route("GET", "/api/terms/{termId}/archive", this::getTermPdf);
        route("GET", "/api/user/me/{dealerId}", this::getMasterUser);
    }

    private void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.substring(1).split("/"), false, handler));
    }

    private void open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.substring(1).split("/"), true, handler));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try (InputStream in = exchange.getRequestBody()) {
            reply = dispatch(exchange, in.readAllBytes());
        } catch (HttpError e) {
            reply = jsonReply(e.status, e.body);
        } catch (com.fasterxml.jackson.core.JsonProcessingException e) {
            reply = jsonReply(400, message("JSON inválido: " + e.getOriginalMessage()));
        } catch (Exception e) {
            reply = jsonReply(500, message("Erro interno: " + e));
        }
        if (reply.body() == null) {
            exchange.sendResponseHeaders(reply.status(), -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType());
            exchange.sendResponseHeaders(reply.status(), reply.body().length);
            exchange.getResponseBody().write(reply.body());
        }
        exchange.close();
    }

    private Reply dispatch(HttpExchange exchange, byte[] body) throws Exception {
        String path = exchange.getRequestURI().getRawPath();
        String[] parts = path.substring(1).split("/", -1);
        for (Route route : routes) {
            Map<String, String> vars = match(route.parts(), parts);
            if (vars == null || !route.method().equalsIgnoreCase(exchange.getRequestMethod())) continue;
            Req req = new Req(exchange, vars, body);
            if (!route.open()) req.email = authenticate(exchange.getRequestHeaders().getFirst("Authorization"));
            Object result = route.handler().handle(req);
            if (result instanceof Reply r) return r;
            return result == null ? new Reply(204, null, null) : jsonReply(200, (JsonNode) result);
        }
        throw error(404, "Recurso não encontrado: " + exchange.getRequestMethod() + " " + path);
    }

    private static Map<String, String> match(String[] pattern, String[] parts) {
        if (pattern.length != parts.length) return null;
        Map<String, String> vars = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) {
                vars.put(pattern[i].substring(1, pattern[i].length() - 1), URLDecoder.decode(parts[i].replace("+", "%2B"), StandardCharsets.UTF_8));
            } else if (!pattern[i].equals(parts[i])) {
                return null;
            }
        }
        return vars;
    }

    private Reply jsonReply(int status, JsonNode body) {
        try {
            return new Reply(status, "application/json; charset=utf-8", json.writeValueAsBytes(body));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private ObjectNode message(String message) {
        return obj().put("message", message);
    }

    private HttpError error(int status, String message) {
        return new HttpError(status, message(message));
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    // ---- auth

    private Object login(Req req) {
        Map<String, String> form = req.form();
        String username = form.getOrDefault("username", "").trim().toLowerCase(Locale.ROOT);
        String password = form.getOrDefault("password", "");
        if (username.isEmpty() || password.isEmpty()) throw oauthError(400, "invalid_request", "Informe usuário e senha");
        ObjectNode user = users.get(username);
        if (user == null || !str(user, "password").equals(password)) throw oauthError(401, "invalid_grant", "Usuário ou senha inválidos");
        return issueTokens(username);
    }

    private Object refreshToken(Req req) {
        Map<String, String> form = req.form();
        if (!form.getOrDefault("grant_type", "refresh_token").equals("refresh_token")) {
            throw oauthError(400, "unsupported_grant_type", "Tipo de concessão não suportado");
        }
        Session session = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
        if (session == null || session.expiresAt() <= now()) {
            throw oauthError(400, "invalid_grant", "Sessão expirada, entre novamente");
        }
        return issueTokens(session.email());
    }

    private ObjectNode issueTokens(String email) {
        int accessSeconds = data.path("auth").path("accessTokenSeconds").asInt(300);
        int refreshSeconds = data.path("auth").path("refreshTokenSeconds").asInt(1800);
        long now = now();
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Session(email, now + accessSeconds * 1000L));
        refreshTokens.put(refresh, new Session(email, now + refreshSeconds * 1000L));
        return obj().put("access_token", access).put("refresh_token", refresh).put("token_type", "bearer")
                .put("expires_in", accessSeconds).put("refresh_expires_in", refreshSeconds);
    }

    private HttpError oauthError(int status, String code, String message) {
        return new HttpError(status, message(message).put("error", code));
    }

    private Object resetPassword(Req req) {
        Map<String, String> form = req.form();
        String email = form.getOrDefault("username", form.getOrDefault("email", "")).trim().toLowerCase(Locale.ROOT);
        if (!users.containsKey(email)) throw error(404, "E-mail não cadastrado");
        return BooleanNode.TRUE;
    }

    /** The e-mail of the user of the live access token in the header, else 401. */
    private String authenticate(String header) {
        String token = header != null && header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : "";
        Session session = accessTokens.get(token);
        if (session == null || session.expiresAt() <= now()) {
            throw oauthError(401, "invalid_token", "Token de acesso inválido ou expirado");
        }
        return session.email();
    }

    private static boolean canSee(Req req, long dealerId) {
        for (JsonNode id : req.user().path("dealerIds")) if (id.asLong() == dealerId) return true;
        return false;
    }

    /** The dealer's id, after checking the logged user has it (404 unknown dealer, 403 not the user's). */
    private long dealer(Req req, long dealerId) {
        if (!dealers.containsKey(dealerId)) throw error(404, "Revenda não encontrada: " + dealerId);
        if (!canSee(req, dealerId)) throw error(403, "Usuário sem acesso à revenda " + dealerId);
        return dealerId;
    }

    // ---- reference data

    private Object getDealers(Req req) {
        ArrayNode result = json.createArrayNode();
        req.user().path("dealerIds").forEach(id -> result.add(dealers.get(id.asLong())));
        return result;
    }

    private Object getVehicleByPlate(Req req) {
        ObjectNode plate = plates.get(plate(req.vars.get("plate")));
        if (plate == null) throw error(404, "Placa não encontrada");
        ObjectNode trim = trims.get(num(plate, "trimId"));
        ObjectNode result = obj().put("id", str(plate, "trimId")).put("placa", str(plate, "placa"))
                .put("marca", str(trim, "make")).put("modelo", str(trim, "model") + " " + str(trim, "name"))
                .put("cor", nameOf("colors", str(plate, "corId"))).put("combustivel", nameOf("fuels", str(plate, "combustivelId")));
        for (String field : List.of("anoFabricacao", "anoModelo", "cambioAutomatico", "portas", "combustivelId", "corId")) {
            result.set(field, plate.get(field));
        }
        result.set("opcionais", trim.path("years").path(str(plate, "anoModelo")).path("optionals"));
        return result;
    }

    private String nameOf(String list, String id) {
        for (JsonNode item : data.withArray(list)) if (str(item, "id").equals(id)) return str(item, "nome");
        return "";
    }

    private Object getEquipments(Req req) {
        JsonNode list = data.with("equipments").get(req.vars.get("segmento").toUpperCase(Locale.ROOT));
        if (list == null) throw error(404, "Segmento desconhecido: " + req.vars.get("segmento"));
        return list;
    }

    private Object getEquipmentsByTrimId(Req req) {
        JsonNode optionals = trim(req.num("trimId")).path("years").path(req.query.getOrDefault("modelYear", "")).path("optionals");
        return optionals.isArray() ? optionals : json.createArrayNode();
    }

    private ObjectNode trim(long trimId) {
        ObjectNode trim = trims.get(trimId);
        if (trim == null) throw error(404, "Versão não encontrada: " + trimId);
        return trim;
    }

    /** Trims of the segment (and model year, when > 0) whose name holds every word of the text, as "trimId|year". */
    private Object searchTrim(Req req) {
        int segment = (int) req.num("segment");
        if (segment < 0 || segment >= SEGMENTS.length) throw error(404, "Segmento desconhecido: " + segment);
        String year = String.valueOf(parseLong(req.vars.get("year"), 0));
        String text = req.vars.get("text");
        ObjectNode result = obj().put("id", "").put("name", text);
        ArrayNode children = result.putArray("children");
        for (ObjectNode trim : trims.values()) {
            if (!str(trim, "segment").equals(SEGMENTS[segment])) continue;
            List<String> years = new ArrayList<>();
            trim.path("years").fieldNames().forEachRemaining(years::add);
            years.sort(Comparator.reverseOrder());
            for (String y : years) {
                String name = trimName(trim) + " " + y;
                boolean all = year.equals("0") || y.equals(year);
                for (String word : plain(text).split("\\s+")) all &= plain(name).contains(word);
                if (all) children.addObject().put("id", str(trim, "id") + "|" + y).put("name", name);
            }
        }
        return result;
    }

    private static String trimName(JsonNode trim) {
        return str(trim, "make") + " " + str(trim, "model") + " " + str(trim, "name");
    }

    private static String plain(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    private static String plate(String plate) {
        return plate.toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]", "");
    }

    // ---- deals

    /** The dealer's deals changed since the request's "lastupdate" (all of them without it); answers the new "lastupdate". */
    private Object getDealerInventory(Req req) {
        long dealerId = dealer(req, req.num("dealerId"));
        String header = req.exchange.getRequestHeaders().getFirst("lastupdate");
        long since = header == null || header.isBlank() ? -1 : Long.parseLong(header.trim());
        ObjectNode result = obj();
        ArrayNode created = result.putArray("createdDeals"), removed = result.putArray("removedDeals"), updated = result.putArray("updatedDeals");
        for (ObjectNode deal : dealsOf(dealerId)) {
            if (since < 0 || num(deal, "creationDate") >= since) created.add(withPriceStats(deal));
            else if (num(deal, "lastUpdate") >= since) updated.add(withPriceStats(deal));
        }
        for (ObjectNode gone : removedDeals) {
            if (since >= 0 && num(gone, "dealerId") == dealerId && num(gone, "removedAt") >= since) removed.add(str(gone, "id"));
        }
        req.exchange.getResponseHeaders().set("lastupdate", String.valueOf(now()));
        return result;
    }

    /** The deal as answered: with the price stats of its trim and model year in its dealer's state, its own price against their mean. */
    private ObjectNode withPriceStats(ObjectNode deal) {
        ObjectNode trim = trims.get(num(deal, "trimId"));
        if (trim == null) return deal;
        ObjectNode stats = priceStats(trim, num(deal, "modelYear"), str(dealers.get(num(deal, "dealerId")), "estate"));
        double mean = dbl(stats, "meanPrice"), price = dbl(deal, "price");
        stats.put("priceStatus", mean <= 0 ? "NAO_COMPARAVEL" : price < mean * 0.97 ? "ABAIXO" : price > mean * 1.03 ? "ACIMA" : "NA_MEDIA");
        ObjectNode answered = deal.deepCopy();
        answered.set("priceStats", stats);
        return answered;
    }

    private List<ObjectNode> dealsOf(long dealerId) {
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode deal : deals.values()) if (num(deal, "dealerId") == dealerId) list.add(deal);
        return list;
    }

    private void describeTrim(ObjectNode deal) {
        ObjectNode trim = trims.get(num(deal, "trimId"));
        if (trim != null) deal.put("makeName", str(trim, "make")).put("modelName", str(trim, "model")).put("trimName", str(trim, "name"));
    }

    private Object publishDeal(Req req) throws IOException {
        ObjectNode body = req.object();
        long dealerId = dealer(req, num(body, "dealerId"));
        if (dbl(body, "price") <= 0) throw error(422, "Informe o preço do veículo");
        if (num(body, "trimId") <= 0 || num(body, "modelYear") <= 0) throw error(422, "Informe a versão e o ano do veículo");
        String id = body.path("id").asText("");
        if (id.isBlank() || id.equals("null")) id = String.valueOf(nextDealId++);
        ObjectNode existing = deals.get(id);
        if (existing != null) dealer(req, num(existing, "dealerId"));
        long now = now();
        ObjectNode deal = existing == null ? obj() : existing.deepCopy();
        deal.setAll(body);
        deal.put("id", id).put("creationDate", existing == null ? now : num(existing, "creationDate")).put("lastUpdate", now)
                .put("urlPhotos", PICTURE_BASE + dealerId + "/");
        describeTrim(deal);
        ArrayNode photos = deal.withArray("photosIds");
        for (JsonNode image : deal.withArray("newImages")) if (!contains(photos, image.asText())) photos.add(image.asText());
        deal.putArray("newImages");
        photos.forEach(p -> pictures.put(p.asText(), dealerId));
        deals.put(id, deal);
        traffic.putIfAbsent(id, new int[2]);
        evaluatePublishes(deal);
        return obj().put("id", id);
    }

    private static boolean remove(ArrayNode array, String value) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).asText().equals(value)) {
                array.remove(i);
                return true;
            }
        }
        return false;
    }

    private static boolean contains(JsonNode array, String value) {
        for (JsonNode item : array) if (item.asText().equals(value)) return true;
        return false;
    }

    /** Sets on each publish of the deal what its portal makes of it: published, or error with the reason. */
    private void evaluatePublishes(ObjectNode deal) {
        String id = str(deal, "id");
        ObjectNode dealer = dealers.get(num(deal, "dealerId"));
        for (JsonNode node : deal.withArray("publishes")) {
            ObjectNode publish = (ObjectNode) node;
            ObjectNode provider = providers.get(str(publish, "providerName"));
            JsonNode plan = provider == null ? null : planOf(dealer, provider, str(publish, "planId"));
            String problem = plan == null ? "Plano não encontrado para a revenda"
                    : lacksTrim(provider, publish) ? NO_TRIM : null;
            if (plan != null) {
                publish.put("planName", str(provider, "name") + (bool(plan, "zeroKm") ? " 0 km" : " Seminovos"))
                        .put("priorityName", provider.path("priorities").path(str(publish, "priorityId")).asText(""))
                        .put("zeroKm", bool(plan, "zeroKm"));
            }
            publish.put("dealId", parseLong(id, 0)).put("status", problem == null ? "published" : "error")
                    .put("statusMessage", problem == null ? "" : problem)
                    .put("dealURL", problem == null ? str(provider, "dealUrl") + id : "");
        }
    }

    private static final String NO_TRIM = "Selecione a versão do veículo neste portal";

    /** A portal that asks for the deal's trim refuses a publish without one. */
    private static boolean lacksTrim(JsonNode provider, JsonNode publish) {
        return bool(provider, "asksTrim") && num(publish, "trimId") <= 0;
    }

    private static JsonNode planOf(ObjectNode dealer, ObjectNode provider, String planId) {
        for (JsonNode plan : dealer.path("dealerPublishPlans")) {
            if (str(plan, "id").equals(planId) && num(plan, "publishProviderId") == num(provider, "id")) return plan;
        }
        return null;
    }

    /** How many of the dealer's deals are published on that plan with that priority. */
    private int usage(long dealerId, ObjectNode provider, JsonNode plan, String priority) {
        int used = 0;
        for (ObjectNode deal : dealsOf(dealerId)) {
            for (JsonNode p : deal.path("publishes")) {
                if (onPlan(p, provider, plan) && str(p, "priorityId").equals(priority) && str(p, "status").equals("published")) used++;
            }
        }
        return used;
    }

    private static boolean onPlan(JsonNode publish, ObjectNode provider, JsonNode plan) {
        return str(publish, "providerName").equals(str(provider, "providerName")) && str(publish, "planId").equals(str(plan, "id"));
    }

    /** Marks the deal's publish on the provider as published, with the trim the app chose for it (a portal that asks for one refuses none). */
    private Object retryPlanWithError(Req req) throws IOException {
        ObjectNode body = req.object();
        String provider = str(body, "provider");
        ObjectNode deal = deals.get(str(body.path("anuncio"), "id"));
        if (deal == null) throw error(404, "Anúncio não encontrado: " + str(body.path("anuncio"), "id"));
        dealer(req, num(deal, "dealerId"));
        for (JsonNode p : deal.withArray("publishes")) {
            if (!str(p, "providerName").equals(provider)) continue;
            for (JsonNode sent : body.path("anuncio").path("publishes")) {
                if (str(sent, "providerName").equals(provider)) ((ObjectNode) p).put("trimId", num(sent, "trimId")).put("trimName", str(sent, "trimName"));
            }
            ObjectNode portal = providers.getOrDefault(provider, obj());
            if (lacksTrim(portal, p)) throw error(422, NO_TRIM);
            ((ObjectNode) p).put("status", "published").put("statusMessage", "").put("dealURL", str(portal, "dealUrl") + str(deal, "id"));
            deal.put("lastUpdate", now());
            return null;
        }
        throw error(404, "O anúncio não tem publicação no portal " + provider);
    }

    private Object deleteDealById(Req req) {
        String id = req.vars.get("dealId");
        ObjectNode deal = deals.get(id);
        if (deal == null) throw error(404, "Anúncio não encontrado: " + id);
        dealer(req, num(deal, "dealerId"));
        deals.remove(id);
        removedDeals.add(obj().put("id", id).put("dealerId", num(deal, "dealerId")).put("removedAt", now()));
        return null;
    }

    /** Turns the spotlight on or off; on only while the dealer's plans have spotlights (feature1Qty) left. */
    private Object setSpotlight(Req req) {
        long dealerId = dealer(req, req.num("dealerId"));
        ObjectNode deal = deals.get(req.vars.get("anuncioId"));
        if (deal == null || num(deal, "dealerId") != dealerId) throw error(404, "Anúncio não encontrado: " + req.vars.get("anuncioId"));
        boolean on = Boolean.parseBoolean(req.vars.get("spotLight"));
        if (on && !bool(deal, "hasSpotlight")) {
            int left = 0;
            for (JsonNode plan : dealers.get(dealerId).path("dealerPublishPlans")) left += plan.path("feature1Qty").asInt();
            for (ObjectNode d : dealsOf(dealerId)) if (bool(d, "hasSpotlight")) left--;
            if (left <= 0) throw error(422, "Não há destaques disponíveis no plano da revenda");
        }
        deal.put("hasSpotlight", on).put("lastUpdate", now());
        return obj().put("dealId", str(deal, "id")).put("spotlight", on);
    }

    private Object uploadImage(Req req) throws IOException {
        byte[] bytes;
        try {
            bytes = req.object().path("conteudo").binaryValue();
        } catch (IOException e) {
            throw error(400, "Conteúdo da imagem inválido (base64 esperado)");
        }
        if (bytes == null || bytes.length == 0) throw error(400, "Imagem vazia");
        // The decoded bytes are only checked to be non-empty and are then dropped, so nothing is
        // stored and the returned urlPhotos serves no picture from here. The real upload service
        // keeps the picture under the id it answers.
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        pictures.put(id, 0L);
        return obj().put("pictureId", id).put("urlPhotos", PICTURE_BASE + req.user().path("dealerIds").path(0).asLong() + "/" + id);
    }

    private Object deleteImage(Req req) {
        long dealerId = dealer(req, req.num("dealerId"));
        String pictureId = req.vars.get("idImage");
        ObjectNode deal = deals.get(req.vars.get("anuncioId"));
        boolean deleted = deal != null && num(deal, "dealerId") == dealerId && remove(deal.withArray("photosIds"), pictureId);
        if (deleted) deal.put("lastUpdate", now());
        long owner = pictures.getOrDefault(pictureId, -1L);
        if (owner == 0 || owner == dealerId) deleted |= pictures.remove(pictureId) != null;
        if (!deleted) throw error(404, "Imagem não encontrada: " + pictureId);
        return obj().put("deleted", true);
    }

    /** Drops the dealer's pictures that none of its deals uses any more (of deleted deals, or taken off a deal). */
    private Object removeCloudinaryImageSync(Req req) {
        long dealerId = dealer(req, req.num("dealerId"));
        List<String> used = new ArrayList<>();
        dealsOf(dealerId).forEach(d -> d.path("photosIds").forEach(p -> used.add(p.asText())));
        int before = pictures.size();
        pictures.entrySet().removeIf(e -> e.getValue() == dealerId && !used.contains(e.getKey()));
        return obj().put("dealerId", dealerId).put("removed", before - pictures.size());
    }

    /** {"publicadores": [ProviderPlan]}: the dealer's plans of the kind asked (zeroKm), with spotlights when asked. */
    private Object getProvidersAndPlans(Req req) {
        long dealerId = dealer(req, req.num("dealerId"));
        boolean zeroKm = Boolean.parseBoolean(req.query.get("zeroKm"));
        boolean spotlight = Boolean.parseBoolean(req.query.get("spotlight"));
        ArrayNode list = json.createArrayNode();
        for (ObjectNode provider : providers.values()) {
            ArrayNode plans = json.createArrayNode();
            for (JsonNode plan : dealers.get(dealerId).path("dealerPublishPlans")) {
                if (num(plan, "publishProviderId") != num(provider, "id") || bool(plan, "zeroKm") != zeroKm) continue;
                for (int p = 1; p <= 5; p++) {
                    int total = plan.path("priority" + p + "Qty").asInt();
                    String name = provider.path("priorities").path(String.valueOf(p)).asText("Prioridade " + p);
                    if (total > 0) addPlan(plans, plan, String.valueOf(p), name, total, usage(dealerId, provider, plan, String.valueOf(p)), true);
                }
                int spotlights = plan.path("feature1Qty").asInt(), used = 0;
                for (ObjectNode deal : dealsOf(dealerId)) {
                    for (JsonNode pub : deal.path("publishes")) if (onPlan(pub, provider, plan) && bool(deal, "hasSpotlight")) used++;
                }
                if (spotlight && spotlights > 0) addPlan(plans, plan, "F1", "Destaque", spotlights, used, false);
            }
            if (plans.isEmpty()) continue;
            ObjectNode entry = list.addObject().put("providerName", str(provider, "providerName")).put("name", str(provider, "name"));
            entry.set("plans", plans);
            // every portal lists the trims it knows for the deal: the plan screen expands only rows that have them
            ArrayNode trimList = entry.putArray("trims");
            for (String s : req.query.getOrDefault("trimsId", "").split(",")) {
                ObjectNode trim = trims.get(parseLong(s, 0));
                if (trim != null) trimList.addObject().put("id", num(trim, "id")).put("name", trimName(trim));
            }
        }
        ObjectNode result = obj();
        result.set("publicadores", list);
        return result;
    }

    private static void addPlan(ArrayNode plans, JsonNode plan, String priorityId, String priorityName, int total, int used, boolean isPlan) {
        plans.addObject().put("planId", str(plan, "id")).put("zeroKm", bool(plan, "zeroKm"))
                .put("priorityId", priorityId).put("priorityName", priorityName).put("qtdTotal", total)
                .put("qtdUsing", used).put("qtdAvailable", Math.max(0, total - used)).put("plan", isPlan);
    }

    // ---- market statistics

    /** Deals of the trim and model year, of dealers in the state (uf, when given) or city (when > 0). */
    private List<ObjectNode> market(long trimId, long modelYear, String uf, long city) {
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode deal : deals.values()) {
            ObjectNode dealer = dealers.get(num(deal, "dealerId"));
            if (num(deal, "trimId") == trimId && num(deal, "modelYear") == modelYear
                    && (uf == null || str(dealer, "estate").equalsIgnoreCase(uf)) && (city <= 0 || num(dealer, "city") == city)) list.add(deal);
        }
        return list;
    }

    /** Min, max and mean of the prices of the state's deals of the trim/year; fipe and 0 km prices from the data file. */
    private Object getPriceStats(Req req) {
        return priceStats(trim(req.num("trimId")), req.num("modelYear"), req.vars.get("uf"));
    }

    private ObjectNode priceStats(ObjectNode trim, long modelYear, String uf) {
        long trimId = num(trim, "id");
        JsonNode year = trim.path("years").path(String.valueOf(modelYear));
        double fipe = dbl(year, "fipePrice");
        DoubleSummaryStatistics prices = market(trimId, modelYear, uf, 0).stream().mapToDouble(d -> dbl(d, "price")).summaryStatistics();
        double mean = round2(prices.getAverage());
        String status = prices.getCount() == 0 || fipe <= 0 ? "NAO_COMPARAVEL"
                : mean < fipe * 0.97 ? "ABAIXO" : mean > fipe * 1.03 ? "ACIMA" : "NA_MEDIA";
        ObjectNode stats = obj().put("trimId", trimId).put("fipePrice", fipe)
                .put("minPrice", prices.getCount() == 0 ? 0 : prices.getMin()).put("maxPrice", prices.getCount() == 0 ? 0 : prices.getMax()).put("meanPrice", mean)
                .put("zeroKmPrice", dbl(year, "zeroKmPrice")).put("trimName", str(trim, "name"))
                .put("modelName", str(trim, "model")).put("priceStatus", status);
        String month = DateTimeFormatter.ofPattern("yyyy-MM").withZone(ZoneOffset.UTC).format(Instant.now());
        stats.putArray("priceHistory").addObject().put("month", month).put("meanPrice", mean).put("fipePrice", fipe);
        return stats;
    }

    /**
     * Prices of the other deals of the trim/year in the city, keyed "1" + priority key (2 digits) + 1 with or
     * 2 without pictures (as DealPositionProcessor reads them), and the deal's own position by price.
     */
    private Object getDealPosition(Req req) {
        String dealId = req.vars.get("dealId");
        List<ObjectNode> market = market(req.num("trimId"), req.num("year"), null, req.num("cityId"));
        market.sort(Comparator.comparingDouble(d -> dbl(d, "price")));
        ObjectNode result = obj();
        ObjectNode byPriority = result.putObject("pricesByPriority");
        ObjectNode prioritiesMap = result.putObject("prioritiesMap");
        int position = 0;
        for (int i = 0; i < market.size(); i++) {
            ObjectNode deal = market.get(i);
            if (str(deal, "id").equals(dealId)) {
                position = i + 1;
            } else {
                int priority = priorityOf(deal);
                prioritiesMap.put(String.valueOf(priority), priority);
                byPriority.withArray(String.format("1%02d%d", priority, deal.path("photosIds").isEmpty() ? 2 : 1)).add(dbl(deal, "price"));
            }
        }
        return result.put("dealId", dealId).put("position", position).put("total", market.size());
    }

    private static int priorityOf(ObjectNode deal) {
        for (JsonNode p : deal.path("publishes")) if (str(p, "providerName").equals("MELREVIA")) return (int) parseLong(str(p, "priorityId"), 1);
        return 1;
    }

    /** iqe: mean quality (0-100) of the deals: description, pictures, equipment and plate, 25 each. */
    private Object getDealerStats(Req req) {
        long dealerId = dealer(req, req.num("dealerId"));
        long now = now();
        List<ObjectNode> stock = dealsOf(dealerId);
        double quality = 0;
        long ageDays = 0;
        int impressions = 0, details = 0, hash = 17, allImpressions = 0, allDetails = 0, leads = 0;
        for (ObjectNode deal : stock) {
            int photos = deal.path("photosIds").size();
            quality += (str(deal, "text").trim().length() >= 20 ? 25 : 0) + (photos >= 5 ? 25 : photos > 0 ? 12.5 : 0)
                    + (deal.path("equipmentsIds").size() >= 3 ? 25 : 0) + (deal.path("plate").asText("").isBlank() ? 0 : 25);
            ageDays += (now - num(deal, "creationDate")) / DAY;
            int[] t = traffic.getOrDefault(str(deal, "id"), new int[2]);
            impressions += t[0];
            details += t[1];
            hash = 31 * hash + (str(deal, "id") + "@" + num(deal, "lastUpdate")).hashCode();
        }
        for (int[] t : traffic.values()) {
            allImpressions += t[0];
            allDetails += t[1];
        }
        for (ObjectNode user : leadUsers) {
            if (num(user, "dealerId") != dealerId) continue;
            for (JsonNode lead : allLeads(user)) if (num(lead, "dateReceived") >= now - 30 * DAY) leads++;
        }
        return obj().put("dealerId", dealerId)
                .put("iqe", stock.isEmpty() ? 0f : (float) (Math.round(quality / stock.size() * 10) / 10.0))
                .put("inventoryTurnoverDays", stock.isEmpty() ? 0 : (int) (ageDays / stock.size())).put("stockHash", hash)
                .put("impressionsPerDetailGlobalMean", allDetails == 0 ? 0 : Math.round((float) allImpressions / allDetails))
                .put("impressions30days", impressions).put("details30days", details).put("leads30days", leads);
    }

    // ---- leads, calls, financing, push

    private static List<ObjectNode> allLeads(JsonNode user) {
        List<ObjectNode> list = new ArrayList<>();
        user.path("leads").forEach(l -> list.add((ObjectNode) l));
        user.path("calls").forEach(l -> list.add((ObjectNode) l));
        return list;
    }

    /** The dealer's lead users, newest first; with initialDate/finalDate, only their leads and calls received then. */
    private Object getLeads(Req req) {
        long dealerId = dealer(req, req.num("dealerId"));
        boolean filter = req.query.containsKey("initialDate") || req.query.containsKey("finalDate");
        long from = parseLong(req.query.get("initialDate"), 0);
        long to = parseLong(req.query.get("finalDate"), Long.MAX_VALUE);
        List<ObjectNode> result = new ArrayList<>();
        for (ObjectNode user : leadUsers) {
            if (num(user, "dealerId") != dealerId) continue;
            ObjectNode copy = user.deepCopy();
            if (filter) {
                copy.withArray("leads").removeAll();
                copy.withArray("calls").removeAll();
                for (String list : List.of("leads", "calls")) {
                    for (JsonNode lead : user.path(list)) {
                        if (num(lead, "dateReceived") >= from && num(lead, "dateReceived") <= to) copy.withArray(list).add(lead);
                    }
                }
                if (copy.path("leads").isEmpty() && copy.path("calls").isEmpty()) continue;
            }
            // a recorded call's audio is served by this stand-in
            copy.withArray("calls").forEach(c -> {
                if (c.hasNonNull("idCall")) ((ObjectNode) c).put("callAudioPath", url() + "/audio/" + str(c, "idCall") + ".wav");
            });
            result.add(copy);
        }
        result.sort(Comparator.comparingLong((ObjectNode u) -> num(u, "lastInteraction")).reversed());
        return json.createArrayNode().addAll(result);
    }

    /** A recorded call's audio: a WAV (8 kHz, 8 bits, mono) of the call's duration. */
    private Object getCallAudio(Req req) {
        String idCall = req.vars.get("file").replaceFirst("\\.wav$", "");
        for (ObjectNode user : leadUsers) {
            for (JsonNode call : user.path("calls")) {
                if (!idCall.equals(call.path("idCall").asText())) continue;
                // The audio is silence rather than the recorded call the real servers give. Every
                // sample is filled with 128, the midpoint of unsigned 8-bit PCM, for callDuration
                // seconds (at least 1). For example, 60 s gives 480000 samples, a 480044-byte file
                // with its 44-byte header.
                int samples = 8000 * Math.max(1, call.path("callDuration").asInt());
                java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                        .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                        .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
                while (wav.hasRemaining()) wav.put((byte) 128);
                return new Reply(200, "audio/wav", wav.array());
            }
        }
        throw error(404, "Gravação não encontrada: " + idCall);
    }

    /** Records on the lead that the seller called its user (call) or opened it (open). */
    private Object registerOnLead(Req req, boolean call) {
        long leadId = req.num("leadId");
        long now = now();
        for (ObjectNode user : leadUsers) {
            if (!canSee(req, num(user, "dealerId"))) continue;
            for (ObjectNode lead : allLeads(user)) {
                if (num(lead, "id") != leadId) continue;
                if (call) {
                    lead.put("contacted", true).put("contactCount", lead.path("contactCount").asInt() + 1).put("lastInteraction", now);
                    user.put("lastInteraction", now);
                } else if (!bool(lead, "opened")) {
                    lead.put("opened", true).put("openedDate", now);
                }
                return BooleanNode.TRUE;
            }
        }
        throw error(404, "Lead não encontrado: " + leadId);
    }

    private Object getCallTrackings(Req req) {
        long dealerId = dealer(req, req.num("dealerId"));
        List<ObjectNode> result = new ArrayList<>();
        for (JsonNode call : data.withArray("callTrackings")) {
            if (num(call, "dealerId") != dealerId) continue;
            int s = call.path("duracaoLigacao").asInt();
            result.add(((ObjectNode) call).deepCopy().put("duracaoLigacaoEmHMS", String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)));
        }
        result.sort(Comparator.comparingLong((ObjectNode c) -> num(c, "dataUltimaInteracao")).reversed());
        return json.createArrayNode().addAll(result);
    }

    /**
     * Instalment plans by the Price formula, under "10".."50": a down payment of at least that percentage of the
     * price (less the discount), or the customer's down payment (valorEntrada) when larger. save=true keeps it as
     * a financing lead (FICHA) of the dealer.
     */
    private Object getFinancingSimulation(Req req) throws IOException {
        long dealerId = dealer(req, req.num("dealerId"));
        ObjectNode pdv = req.object();
        double price = dbl(pdv, "valor") - dbl(pdv, "valorDesconto");
        double entry = dbl(pdv, "valorEntrada");
        if (dbl(pdv, "valor") <= 0 || price <= 0) throw error(422, "Informe o valor do veículo");
        if (entry < 0 || entry >= price) throw error(422, "O valor de entrada deve ser menor que o valor do veículo");
        boolean save = Boolean.parseBoolean(req.query.get("save"));
        if (save && str(pdv, "nome").isBlank()) throw error(422, "Informe o nome do cliente");
        JsonNode financing = data.path("financing");
        double rate = financing.path(bool(pdv, "zeroKm") ? "monthlyRateNew" : "monthlyRateUsed").asDouble();
        double tac = dbl(financing, "tac");
        ObjectNode result = pdv.putArray("simulationResult").addObject().put("modelYear", pdv.path("anoModelo").asInt()).put("tac", tac);
        result.putNull("suggestionsOffersSearchRest");
        result.putArray("suggestionsOffers");
        ObjectNode plans = result.putObject("plans");
        ObjectNode chosen = null;
        for (int pct = 10; pct <= 50; pct += 10) {
            double down = Math.max(entry, round2(price * pct / 100));
            double financed = price - down + tac;
            for (JsonNode m : financing.path("months")) {
                int months = m.asInt();
                double instalment = financed * rate / (1 - Math.pow(1 + rate, -months));
                ObjectNode plan = plans.withArray(String.valueOf(pct)).addObject().put("parcelas", months)
                        .put("valorParcela", round2(instalment)).put("valorEntrada", down).put("valorFinanciado", round2(financed))
                        .put("taxaMensal", rate).put("valorTotal", round2(instalment * months + down));
                if (pct == 10 && (chosen == null || months == 48)) chosen = plan;
            }
        }
        if (save) saveSimulation(dealerId, pdv, chosen);
        return pdv;
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private void saveSimulation(long dealerId, ObjectNode pdv, ObjectNode plan) {
        long now = now();
        ObjectNode user = null;
        for (ObjectNode u : leadUsers) {
            if (num(u, "dealerId") == dealerId && num(pdv, "cpf") > 0 && num(u, "userCpf") == num(pdv, "cpf")) user = u;
        }
        if (user == null) {
            user = obj().put("dealerId", dealerId).put("userId", nextLeadUserId++).put("userName", str(pdv, "nome"))
                    .put("userEmail", str(pdv, "email")).put("userCpf", num(pdv, "cpf")).put("userScore", 50);
            leadUsers.add(user);
        }
        long leadId = nextLeadId++;
        user.put("lastInteraction", now);
        user.withArray("leads").addObject().put("id", leadId).put("dateReceived", now).put("lastInteraction", now)
                .put("dealId", pdv.path("anuncioId").asInt()).put("dealerId", dealerId).put("typeLead", "FICHA")
                .put("vehicleModelYear", pdv.path("anoModelo").asInt()).put("vehiclePrice", pdv.path("valor").asInt())
                .put("title", pdv.path("carName").asText("")).put("message", "Simulação de financiamento feita na loja")
                .put("financingInputValue", plan.path("valorEntrada").asInt()).put("financingInstallmentsNumber", plan.path("parcelas").asInt())
                .put("financingInstallmentsValue", dbl(plan, "valorParcela")).put("preAnalyzed", bool(pdv, "preAnalisado"))
                .put("dealActive", true).put("status", 0);
        pdv.put("leadId", leadId);
    }

    private Object registerPushDevice(Req req) throws IOException {
        ObjectNode registration = req.object();
        // a device without a push token yet (no Firebase servers here) has nothing to register
        if (str(registration, "registration").isBlank()) return BooleanNode.TRUE;
        pushDevices.put(str(registration, "registration"), registration.put("user", req.email));
        return BooleanNode.TRUE;
    }

    // ---- terms

    private Object termsOf(Req req, boolean closed) {
        long dealerId = dealer(req, req.num("dealerId"));
        ArrayNode result = json.createArrayNode();
        for (ObjectNode term : terms) {
            if (num(term, "anunciante_id") == dealerId && (num(term, "signature_date") != 0) == closed) {
                result.add(term.deepCopy().put("archive_url", "https://terms-api.example/api/terms/" + num(term, "term_id") + "/archive"));
            }
        }
        return result;
    }

    /** Signs the term (term_id, or the row's id) for the dealer or, for a group, for every dealer of the user's group. */
    private Object signTerm(Req req, boolean group) throws IOException {
        ObjectNode body = req.object();
        long termId = num(body, "term_id");
        List<Long> dealerIds = new ArrayList<>(List.of(dealer(req, num(body, "dealer_id"))));
        JsonNode groupId = req.user().path("group").path("id");
        for (ObjectNode u : users.values()) {
            if (group && (u == req.user() || (!groupId.isMissingNode() && u.path("group").path("id").equals(groupId)))) {
                u.path("dealerIds").forEach(id -> dealerIds.add(id.asLong()));
            }
        }
        boolean found = false;
        for (ObjectNode term : terms) {
            if (!dealerIds.contains(num(term, "anunciante_id")) || (num(term, "term_id") != termId && num(term, "id") != termId)) continue;
            found = true;
            if (num(term, "signature_date") == 0) term.put("signature_date", now()).put("signature_user_email", req.email);
        }
        if (!found) throw error(404, "Termo não encontrado para a revenda: " + termId);
        return null;
    }

    private Object getTermPdf(Req req) {
        long termId = req.num("termId");
        for (ObjectNode term : terms) {
            if (num(term, "term_id") != termId && num(term, "id") != termId) continue;
            String date = DateTimeFormatter.ofPattern("dd/MM/yyyy").withZone(ZoneOffset.ofHours(-3)).format(Instant.ofEpochMilli(num(term, "term_creation_date")));
            byte[] pdf = TermPdf.render(str(term, "term_name"), List.of("Versão " + num(term, "term_version") + " - publicada em " + date,
                    str(term, "term_description"), "Ao assinar este termo, a revenda declara ter lido e aceito as condições acima."));
            return new Reply(200, "application/pdf", pdf);
        }
        throw error(404, "Termo não encontrado: " + termId);
    }

    /** The dealer's master user, as DealerUser. */
    private Object getMasterUser(Req req) {
        long dealerId = dealer(req, req.num("dealerId"));
        for (ObjectNode u : users.values()) {
            if (!bool(u, "dealerMasterUser") || !contains(u.path("dealerIds"), String.valueOf(dealerId))) continue;
            ObjectNode out = obj().put("id", num(u, "id")).put("email", str(u, "email"));
            out.set("group", u.path("group"));
            return out.put("dealerMasterUser", true).put("groupMasterUser", bool(u, "groupMasterUser"));
        }
        throw error(404, "Revenda sem usuário master: " + dealerId);
    }

    // ---- helpers

    private ObjectNode obj() {
        return json.createObjectNode();
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static boolean bool(JsonNode node, String field) {
        return node.path(field).asBoolean();
    }

    private static double dbl(JsonNode node, String field) {
        return node.path(field).asDouble();
    }

    private static long num(JsonNode node, String field) {
        return node.path(field).asLong();
    }

    private static String str(JsonNode node, String field) {
        return node.path(field).asText("");
    }

    private static long parseLong(String s, long fallback) {
        try {
            return s == null ? fallback : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
