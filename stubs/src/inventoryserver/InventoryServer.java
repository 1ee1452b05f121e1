// Stand-in for the inventory server, which can't be had here: a small local HTTP server that answers
// the app's POST endpoints (login and every report the app calls) from the records in a JSON data file,
// for development and tests. It stays one file so it can be run straight from source (see README).
package inventoryserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

public final class InventoryServer {

    /** An endpoint: takes the parsed JSON request body, returns the JSON reply. */
    interface Handler {
        JsonElement handle(JsonObject body);
    }

    static final String SESSION_EXPIRED = "Session expired. Please login again.";
    static final String INVALID_LOGIN = "Invalid user name or password";
    static final String NO_ANDROID = "No Authourization for Android Login";

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final JsonObject data;                                   // whole data file; later sections live here too
    private final Map<String, Handler> routes = new HashMap<>();     // "api/general/login" -> handler
    private final Map<String, Long> sessions = new ConcurrentHashMap<>(); // session id -> user id

    private InventoryServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
        routes.put("api/general/login", this::login);
        addReports();
        server.createContext("/", this::serve);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        String dataFile = args.length > 1 ? args[1] : "stubs/data.json";
        InventoryServer s = start(port, dataFile);
        System.out.println("Inventory stand-in listening on 127.0.0.1:" + s.port());
    }

    /** Starts on 127.0.0.1; port 0 picks any free port. */
    public static InventoryServer start(int port, String dataFile) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        JsonObject data = parse(text).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        InventoryServer s = new InventoryServer(http, data);
        http.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                send(ex, 405, error("Method not allowed"));
                return;
            }
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Handler h = routes.get(path);
            if (h == null) {
                send(ex, 404, error("Not found: " + path));
                return;
            }
            JsonObject body;
            try (InputStream in = ex.getRequestBody()) {
                body = parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (JsonParseException | IOException | IllegalStateException e) {
                send(ex, 400, error("Malformed JSON body"));
                return;
            }
            JsonElement reply;
            try {
                reply = h.handle(body);
            } catch (Refused e) {
                reply = envelope(JsonNull.INSTANCE, false, e.getMessage());
            } catch (RuntimeException e) {
                send(ex, 500, error("Server error: " + e));
                return;
            }
            send(ex, 200, reply);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, JsonElement reply) throws IOException {
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    /** Strict parse of one JSON value with nothing after it; throws JsonParseException otherwise. */
    static JsonElement parse(String text) {
        try {
            JsonReader r = new JsonReader(new StringReader(text));
            r.setLenient(false);
            JsonElement e = GSON.getAdapter(JsonElement.class).read(r);
            if (e == null || r.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonParseException("Not a single JSON value");
            }
            return e;
        } catch (IOException | RuntimeException e) {
            throw e instanceof JsonParseException ? (JsonParseException) e : new JsonParseException(e);
        }
    }

    // ---- helpers for endpoints ----

    /** The reply envelope of this API family. */
    static JsonObject envelope(JsonElement data, boolean status, String message) {
        JsonObject o = new JsonObject();
        o.add("Data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("Status", status);
        o.add("Message", message == null ? JsonNull.INSTANCE : GSON.toJsonTree(message));
        o.addProperty("IsException", false);
        return o;
    }

    /** The reply for a missing or stale session id. */
    static JsonObject sessionExpired() {
        return envelope(JsonNull.INSTANCE, false, SESSION_EXPIRED);
    }

    /** User id for the session id found in body[key], or null if missing, not a string, or unknown. */
    Long userForSession(JsonObject body, String key) {
        JsonElement e = body == null ? null : body.get(key);
        if (e == null || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) {
            return null;
        }
        return sessions.get(e.getAsString());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private JsonArray section(String name) {
        JsonElement e = data.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---- endpoints ----

    private JsonElement login(JsonObject body) {
        String name = str(body, "UserName");
        String password = str(body, "Password");
        JsonObject user = null;
        for (JsonElement e : section("users")) {
            JsonObject u = e.getAsJsonObject();
            if (name != null && name.equalsIgnoreCase(str(u, "userName"))) {
                user = u;
                break;
            }
        }
        if (user == null || password == null || !password.equals(str(user, "password"))) {
            return envelope(loginFailure(INVALID_LOGIN), false, INVALID_LOGIN);
        }
        JsonElement android = user.get("androidLogin");
        if (android != null && !android.getAsBoolean()) {
            return envelope(loginFailure(NO_ANDROID), true, NO_ANDROID);
        }
        long userId = user.get("id").getAsLong();
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, userId);

        JsonObject details = new JsonObject();
        details.addProperty("UsrId", userId);
        details.addProperty("UsrNam", str(user, "userName"));
        JsonArray detailsList = new JsonArray();
        detailsList.add(details);

        JsonArray menu = new JsonArray();
        JsonElement menus = user.get("menus");
        if (menus != null && menus.isJsonArray()) {
            for (JsonElement m : menus.getAsJsonArray()) {
                JsonObject item = new JsonObject();
                item.addProperty("MenuName", str(m.getAsJsonObject(), "MenuName"));
                item.addProperty("WebUrl", str(m.getAsJsonObject(), "WebUrl"));
                menu.add(item);
            }
        }

        JsonObject d = new JsonObject();
        d.addProperty("IsLoggedIn", true);
        d.addProperty("SessionId", sessionId);
        d.add("UserDetails", detailsList);
        d.add("Menu", menu);
        return envelope(d, true, "Login successful");
    }

    private static JsonObject loginFailure(String message) {
        JsonObject err = new JsonObject();
        err.addProperty("Message", message);
        JsonObject d = new JsonObject();
        d.addProperty("IsLoggedIn", false);
        d.add("Error", err);
        return d;
    }

    // ---- reports ----
    //
    // Every report is computed from the records in the data file (its "_about" lists the sections and
    // their conventions) and selected by the request: the session id (a missing or stale one is refused
    // with sessionExpired()), or the user id of requests that carry no session, the branch(es), groups,
    // ledger and dates. Bad input is answered {"Status":false,"Message":...}.

    private void addReports() {
        String p = "api/general/";
        routes.put(p + "getUserBranchSalesFilter", this::branchSales);
        routes.put(p + "getUserBranchSalesSummary", this::branchSummary);
        routes.put(p + "getSalesReportFilter", this::salesFilter);
        routes.put(p + "getSalesReport", this::salesReport);
        routes.put(p + "getKOTReport", this::kotReport);
        routes.put(p + "getCashBookDetails", this::cashBookBranches);
        routes.put(p + "getDaybookDetails", this::dayBookDetails);
        routes.put(p + "getDaybookFilters", this::dayBookFilters);
        routes.put(p + "getCashDiffDetails", this::cashDiffBranches);
        routes.put(p + "getCashDifferenceList", this::cashDiffList);
        routes.put(p + "getCashDifferenceFilters", this::cashDiffFilters);
        routes.put(p + "getDateWiseDamageReport", this::damageBranches);
        routes.put(p + "getDamageReport", this::damageReport);
        routes.put(p + "getOrderAdvanceReport", this::orderAdvances);
        routes.put(p + "getOrderAdvanceItems", this::orderAdvanceItems);
        routes.put(p + "getProfitSummary", this::profitSummary);
        routes.put(p + "getProfitSummaryFilter", this::profitSummaryFilter);
        routes.put(p + "getCashVariation", this::cashVariation);
        routes.put(p + "getLedgerReport", this::ledgerReport);
        routes.put(p + "getActualPurchase", this::actualPurchase);
        routes.put(p + "GetActualPurchaseItems", this::actualPurchaseItems);
    }

    /** A request the stand-in refuses: answered as the envelope with Status false and this message. */
    static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Refused(String message) {
            super(message);
        }
    }

    // Text dates travel as dd-MMM-yyyy; java.util.Date fields in the app's Gson format (RetrofitClientInstance.DATE_FORMAT).
    private static final DateTimeFormatter DAY_IN = new DateTimeFormatterBuilder().parseCaseInsensitive()
            .appendPattern("d-MMM-yyyy").toFormatter(Locale.ENGLISH);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    /** A date in either form: "05-Mar-2024" or "2024-03-05T00:00:00" (the time is ignored). */
    private static LocalDate day(String text) {
        String t = text.trim();
        try {
            return t.matches("\\d{4}-\\d{2}-\\d{2}.*") ? LocalDate.parse(t.substring(0, 10)) : LocalDate.parse(t, DAY_IN);
        } catch (DateTimeParseException e) {
            throw new Refused("Invalid date: " + text);
        }
    }

    private static String stamp(LocalDate d) {
        return d == null ? null : STAMP.format(d.atStartOfDay());
    }

    // ---- reading requests ----

    /** The text at o[key]; null when missing, JSON null, blank or the text "null" (the app sends that for unset ids). */
    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        String s = e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        return s.isEmpty() || s.equals("null") ? null : s;
    }

    private static long whole(String key, String s) {
        try {
            return new BigDecimal(s).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw new Refused("Not a whole number in " + key + ": " + s);
        }
    }

    /** A whole number sent as a number or as text, or null. */
    private static Long id(JsonObject o, String key) {
        String s = text(o, key);
        return s == null ? null : whole(key, s);
    }

    /** Ids sent as one text joined with ", " (the sales filters), e.g. "1, 2". */
    private static List<Long> ids(JsonObject o, String key) {
        List<Long> out = new ArrayList<>();
        String s = text(o, key);
        if (s != null) {
            for (String part : s.split(",")) {
                if (!part.trim().isEmpty() && !part.trim().equals("null")) {
                    out.add(whole(key, part.trim()));
                }
            }
        }
        return out;
    }

    private static LocalDate date(JsonObject o, String key) {
        String s = text(o, key);
        return s == null ? null : day(s);
    }

    /** {from, to}, both inclusive: from is required, to defaults to from (a single day). */
    private static LocalDate[] range(JsonObject body, String fromKey, String toKey) {
        LocalDate from = date(body, fromKey);
        if (from == null) {
            throw new Refused(fromKey + " is required");
        }
        LocalDate to = toKey == null ? null : date(body, toKey);
        if (to == null) {
            to = from;
        }
        if (to.isBefore(from)) {
            throw new Refused(toKey + " is before " + fromKey);
        }
        return new LocalDate[] {from, to};
    }

    private static JsonObject bsd(JsonObject body) {
        JsonElement e = body.get("BSD");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** User id of a request that carries no session: null when absent or 0, refused when unknown. */
    private Long user(JsonObject body, String key) {
        Long id = id(body, key);
        if (id == null || id == 0) {
            return null;
        }
        if (row("users", id) == null) {
            throw new Refused("Unknown user " + id);
        }
        return id;
    }

    private List<Long> userBranches(long userId) {
        List<Long> out = new ArrayList<>();
        JsonObject u = row("users", userId);
        if (u != null && u.has("branches")) {
            for (JsonElement e : u.getAsJsonArray("branches")) {
                out.add(e.getAsLong());
            }
        }
        return out;
    }

    /** The branches a request covers: the one asked for (if the user may see it), or all the user's for none or 0. */
    private List<Long> branches(Long userId, Long branchId) {
        if (branchId == null || branchId == 0) {
            if (userId == null) {
                throw new Refused("BrnchID is required");
            }
            return userBranches(userId);
        }
        if (row("branches", branchId) == null) {
            throw new Refused("Unknown branch " + branchId);
        }
        if (userId != null && !userBranches(userId).contains(branchId)) {
            throw new Refused("Branch " + branchId + " is not available to this user");
        }
        return Collections.singletonList(branchId);
    }

    // ---- reading the data file ----

    private List<JsonObject> rows(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : section(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The record of a section with this id, or null. */
    private JsonObject row(String name, long id) {
        for (JsonObject r : rows(name)) {
            if (r.get("id").getAsLong() == id) {
                return r;
            }
        }
        return null;
    }

    private static long lng(JsonObject o, String key) {
        return o.get(key).getAsLong();
    }

    private static double amt(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static boolean within(JsonObject rec, LocalDate from, LocalDate to) {
        LocalDate d = day(str(rec, "date"));
        return !d.isBefore(from) && !d.isAfter(to);
    }

    /** Records of a section in these branches and dates. */
    private List<JsonObject> rows(String name, Collection<Long> branches, LocalDate from, LocalDate to) {
        return rows(name).stream().filter(r -> branches.contains(lng(r, "branch")) && within(r, from, to))
                .collect(Collectors.toList());
    }

    private String name(String section, long id) {
        return str(row(section, id), "name");
    }

    private long payLedger(String mode) {
        return data.getAsJsonObject("payLedgers").get(mode).getAsLong();
    }

    private Long parentGroup(long group) {
        JsonElement p = row("groups", group).get("parent");
        return p == null || p.isJsonNull() ? null : p.getAsLong();
    }

    private boolean inGroup(long group, long ancestor) {
        for (Long g = group; g != null; g = parentGroup(g)) {
            if (g == ancestor) {
                return true;
            }
        }
        return false;
    }

    private Long finYearOf(LocalDate d) {
        for (JsonObject y : rows("finYears")) {
            if (!d.isBefore(day(str(y, "from"))) && !d.isAfter(day(str(y, "to")))) {
                return lng(y, "id");
            }
        }
        return null;
    }

    /** One sold line, with its bill's fields and its item record (price, cost, group, type, supplier). */
    private static final class Line {
        String bill, pay, user, shift, table, waiter;
        LocalDate date;
        long branch, customer;
        JsonObject item;
        double qty;

        long itemId() {
            return lng(item, "id");
        }

        double amount() {
            return qty * amt(item, "mrp");
        }

        double costValue() {
            return qty * amt(item, "cost");
        }
    }

    /** The sold lines of these branches and dates, in data order. */
    private List<Line> lines(Collection<Long> branches, LocalDate from, LocalDate to) {
        List<Line> out = new ArrayList<>();
        for (JsonObject b : rows("sales", branches, from, to)) {
            for (JsonElement e : b.getAsJsonArray("lines")) {
                JsonObject l = e.getAsJsonObject();
                Line x = new Line();
                x.bill = str(b, "bill");
                x.pay = str(b, "pay");
                x.user = str(b, "user");
                x.shift = str(b, "shift");
                x.table = str(b, "table");
                x.waiter = str(b, "waiter");
                x.date = day(str(b, "date"));
                x.branch = lng(b, "branch");
                x.customer = lng(b, "customer");
                x.item = row("items", lng(l, "item"));
                x.qty = amt(l, "qty");
                out.add(x);
            }
        }
        return out;
    }

    private static double sum(Collection<Line> lines, ToDoubleFunction<Line> f) {
        return lines.stream().mapToDouble(f).sum();
    }

    private static <T> List<T> only(List<T> items, Predicate<T> p) {
        return items.stream().filter(p).collect(Collectors.toList());
    }

    /** One posting to a ledger (debit or credit), derived from a sale, voucher or purchase. */
    private static final class Entry {
        LocalDate date;
        long branch, ledger;
        double dr, cr;
        int typeId;
        String type, serial, desc, contra;
    }

    private static void post(List<Entry> out, JsonObject rec, long ledger, double dr, double cr, int typeId,
                             String type, String serial, String desc, String contra) {
        Entry e = new Entry();
        e.date = day(str(rec, "date"));
        e.branch = lng(rec, "branch");
        e.ledger = ledger;
        e.dr = dr;
        e.cr = cr;
        e.typeId = typeId;
        e.type = type;
        e.serial = serial;
        e.desc = desc;
        e.contra = contra;
        out.add(e);
    }

    /**
     * Every posting the records make, in date order: card and credit sales debit Card Collection or the
     * customer, vouchers post to the party and to the cash or bank book, purchases credit the supplier.
     */
    private List<Entry> entries() {
        List<Entry> out = new ArrayList<>();
        for (JsonObject b : rows("sales")) {
            String mode = str(b, "pay");
            if (!"CASH".equals(mode)) {
                double total = 0;
                for (JsonElement e : b.getAsJsonArray("lines")) {
                    JsonObject l = e.getAsJsonObject();
                    total += amt(l, "qty") * amt(row("items", lng(l, "item")), "mrp");
                }
                long ledger = "CREDIT".equals(mode) ? lng(b, "customer") : payLedger(mode);
                post(out, b, ledger, total, 0, 1, "Sales", str(b, "bill"), "Sales bill " + str(b, "bill"), "Sales");
            }
        }
        for (JsonObject v : rows("vouchers")) {
            long party = lng(v, "ledger");
            long book = payLedger(str(v, "via"));
            double a = amt(v, "amount");
            boolean receipt = "RECEIPT".equals(str(v, "type"));
            String type = receipt ? "Receipt" : "Payment";
            post(out, v, party, receipt ? 0 : a, receipt ? a : 0, receipt ? 2 : 3, type, str(v, "serial"), str(v, "desc"), name("ledgers", book));
            post(out, v, book, receipt ? a : 0, receipt ? 0 : a, receipt ? 2 : 3, type, str(v, "serial"), str(v, "desc"), name("ledgers", party));
        }
        for (JsonObject p : rows("purchases")) {
            post(out, p, lng(p, "supplier"), 0, amt(p, "amount"), 4, "Purchase", str(p, "bill"), str(p, "desc"), "Purchase");
        }
        out.sort(Comparator.comparing(e -> e.date));
        return out;
    }

    private static List<Entry> postings(List<Entry> all, long ledger, Collection<Long> branches) {
        return all.stream().filter(e -> e.ledger == ledger && branches.contains(e.branch)).collect(Collectors.toList());
    }

    /** Balance (debit positive) of a ledger over the branches: its opening plus postings dated before {@code before}. */
    private double balance(List<Entry> all, long ledger, Collection<Long> branches, LocalDate before) {
        JsonObject opening = row("ledgers", ledger).getAsJsonObject("opening");
        double b = 0;
        for (long br : branches) {
            b += amt(opening, String.valueOf(br));
        }
        for (Entry e : postings(all, ledger, branches)) {
            if (e.date.isBefore(before)) {
                b += e.dr - e.cr;
            }
        }
        return b;
    }

    private double damageValue(JsonObject d) {
        return amt(d, "qty") * amt(row("items", lng(d, "item")), "cost");
    }

    private double orderTotal(JsonObject o) {
        double t = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            t += amt(e.getAsJsonObject(), "qty") * amt(row("items", lng(e.getAsJsonObject(), "item")), "mrp");
        }
        return t;
    }

    /** Sum of voucher amounts of a type ("RECEIPT"/"PAYMENT"), through one book ("CASH"/"BANK") or any (null). */
    private double vouchers(Collection<Long> branches, LocalDate from, LocalDate to, String type, String via) {
        double t = 0;
        for (JsonObject v : rows("vouchers", branches, from, to)) {
            if (type.equals(str(v, "type")) && (via == null || via.equals(str(v, "via")))) {
                t += amt(v, "amount");
            }
        }
        return t;
    }

    /** Cash expected in the drawer: cash sales + order advances + cash receipts - cash payments. */
    private double drawerCash(Collection<Long> branches, LocalDate from, LocalDate to) {
        double advances = rows("orderAdvances", branches, from, to).stream().mapToDouble(o -> amt(o, "advance")).sum();
        return sum(only(lines(branches, from, to), l -> "CASH".equals(l.pay)), Line::amount) + advances
                + vouchers(branches, from, to, "RECEIPT", "CASH") - vouchers(branches, from, to, "PAYMENT", "CASH");
    }

    // ---- writing replies ----

    /** A JSON number: whole values as integers (the app reads many amounts as Long), others to 2 places. */
    private static JsonPrimitive num(double v) {
        double r = Math.round(v * 100) / 100.0;
        return r == Math.rint(r) ? new JsonPrimitive((long) r) : new JsonPrimitive(r);
    }

    /** A JSON object from alternating keys and values; null values are left out. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null) {
                o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v
                        : v instanceof Double ? num((Double) v)
                        : v instanceof Number ? new JsonPrimitive((Number) v)
                        : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                        : new JsonPrimitive(v.toString()));
            }
        }
        return o;
    }

    private static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static JsonArray arr(JsonElement... items) {
        return arr(Arrays.asList(items));
    }

    /** A branch in the shapes of the app's branch filter models (isSelected is a String in most, a Boolean in one). */
    private JsonObject branchRow(long id, Object isSelected) {
        JsonObject b = row("branches", id);
        return obj("BrnchID", id, "BrnchName", str(b, "name"), "BrnchCode", str(b, "code"), "brnch_id", id,
                "brnch_nam", str(b, "name"), "brnch_code", str(b, "code"), "IsSelected", isSelected);
    }

    private JsonArray branchRows(Collection<Long> ids) {
        return arr(ids.stream().map(b -> branchRow(b, "false")).collect(Collectors.toList()));
    }

    /** One row per item sold (in item id order), quantities and totals summed over the lines. */
    private JsonArray itemRows(List<Line> lines, double grand) {
        Map<Long, List<Line>> byItem = lines.stream().collect(Collectors.groupingBy(Line::itemId, TreeMap::new, Collectors.toList()));
        JsonArray out = new JsonArray();
        int slNo = 0;
        for (List<Line> ls : byItem.values()) {
            JsonObject it = ls.get(0).item;
            long group = lng(it, "group");
            double qty = sum(ls, l -> l.qty);
            double total = sum(ls, Line::amount);
            out.add(obj("SlNo", ++slNo, "stock_mast_id", lng(it, "id"), "itm_mast_id", lng(it, "id"), "itm_mast_code", str(it, "code"),
                    "ItemName", str(it, "name"), "itm_mast_name", str(it, "name"), "unit_name", str(it, "unit"),
                    "inv_grup_id", group, "inv_grup_name", name("groups", group),
                    "Sales", qty, "qty", qty, "MRP", amt(it, "mrp"), "sales_rate", amt(it, "mrp"),
                    "Total", total, "tot_amt", total, "inventory_total", total, "percentage", grand == 0 ? 0.0 : total * 100 / grand));
        }
        return out;
    }

    /** Group tree under {@code parent} (null: top groups): each group with sales, its sub-groups and its own items. */
    private JsonArray groupTree(Long parent, List<Line> lines, double grand) {
        JsonArray out = new JsonArray();
        for (JsonObject g : rows("groups")) {
            long id = lng(g, "id");
            if (!Objects.equals(parentGroup(id), parent)) {
                continue;
            }
            List<Line> under = only(lines, l -> inGroup(lng(l.item, "group"), id));
            if (under.isEmpty()) {
                continue;
            }
            long total = Math.round(sum(under, Line::amount));
            out.add(obj("inv_grup_id", id, "inv_grup_name", str(g, "name"), "prnt_inv_grup_id", parent,
                    "prnt_inv_grup_name", parent == null ? null : name("groups", parent), "IsSearched", false,
                    "inventory_total", total, "sale_total", total, "Children", groupTree(id, under, grand),
                    "Sales", itemRows(only(under, l -> lng(l.item, "group") == id), grand)));
        }
        return out;
    }

    /** One row per key (sorted), with the sales total of its lines; for the KOT table/user/waiter/shift lists. */
    private static JsonArray totalsBy(List<Line> lines, Function<Line, String> key, String nameKey) {
        Map<String, Double> totals = new TreeMap<>();
        for (Line l : lines) {
            totals.merge(key.apply(l) == null ? "-" : key.apply(l), l.amount(), Double::sum);
        }
        JsonArray out = new JsonArray();
        totals.forEach((k, v) -> out.add(obj(nameKey, k, "tot_amt", v, "totamt", v)));
        return out;
    }

    private static final String[] CLOSING_SUMS = {"Opening", "lst_sale_tot", "rcpt", "pymt", "cancel_bill_amt", "computer",
            "phy_cash", "bal_cash", "cash_diff_cc_amt"};

    /** A counter closing: computer = opening + sales + receipts - payments - cancelled; difference = physical + card - computer. */
    private JsonObject closingRow(JsonObject c) {
        long b = lng(c, "branch");
        double computer = amt(c, "opening") + amt(c, "sales") + amt(c, "receipts") - amt(c, "payments") - amt(c, "cancelled");
        return obj("branch_id", b, "brnch_code", str(row("branches", b), "code"), "closngTime", str(c, "closingTime"),
                "usr_nam", str(c, "user"), "lst_bill_no", str(c, "lastBill"), "Opening", amt(c, "opening"),
                "lst_sale_tot", amt(c, "sales"), "rcpt", amt(c, "receipts"), "pymt", amt(c, "payments"),
                "cancel_bill_amt", amt(c, "cancelled"), "computer", computer, "phy_cash", amt(c, "physical"),
                "bal_cash", amt(c, "physical") - computer, "cash_diff_cc_amt", amt(c, "physical") + amt(c, "card") - computer);
    }

    private List<JsonObject> closings(Collection<Long> branches, LocalDate from, LocalDate to) {
        return rows("cashDifferences", branches, from, to).stream().map(this::closingRow).collect(Collectors.toList());
    }

    private static double total(List<JsonObject> rows, String key) {
        return rows.stream().mapToDouble(r -> amt(r, key)).sum();
    }

    /**
     * The day book of the branches and dates: vouchers through the cash book (cashOnly) or through cash and
     * bank, optionally only the unverified ones, with opening, receipt (cr) and payment (dr) totals and
     * closing. Opening sits on the receipt side (crOpening) and closing on the payment side (drClosing), as
     * the KOT screen reads them; a negative balance goes to the other side.
     */
    private JsonObject dayBook(List<Long> branches, LocalDate from, LocalDate to, boolean cashOnly, boolean unverifiedOnly) {
        List<String> vias = cashOnly ? Collections.singletonList("CASH") : Arrays.asList("CASH", "BANK");
        List<Entry> all = entries();
        double opening = 0;
        for (String via : vias) {
            opening += balance(all, payLedger(via), branches, from);
        }
        JsonArray details = new JsonArray();
        double receipts = 0, payments = 0, shownReceipts = 0, shownPayments = 0;
        for (JsonObject v : rows("vouchers", branches, from, to)) {
            if (!vias.contains(str(v, "via"))) {
                continue;
            }
            boolean receipt = "RECEIPT".equals(str(v, "type"));
            boolean verified = flag(v, "verified");
            double a = amt(v, "amount");
            receipts += receipt ? a : 0;
            payments += receipt ? 0 : a;
            if (unverifiedOnly && verified) {
                continue;
            }
            shownReceipts += receipt ? a : 0;
            shownPayments += receipt ? 0 : a;
            LocalDate d = day(str(v, "date"));
            String party = name("ledgers", lng(v, "ledger"));
            details.add(obj("fa_vou_id", lng(v, "id"), "vou_srl_no", str(v, "serial"), "vou_typ_nam", str(v, "type"),
                    "vou_date", stamp(d), "dt", DAY.format(d), "finyear_id", finYearOf(d), "brnch_id", lng(v, "branch"),
                    "fa_ledger_id", lng(v, "ledger"), "ledger_name", party, "ledgerName", party, "particulers", party,
                    "dr", receipt ? 0.0 : a, "cr", receipt ? a : 0.0, "vou_desc", str(v, "desc"),
                    "IsChecked", verified, "cash_bok_cnfm", verified ? "Y" : "N"));
        }
        double closing = opening + receipts - payments;
        JsonObject common = obj("fa_ledger_id", payLedger("CASH"), "opening", opening, "closing", closing,
                "crOpening", Math.max(opening, 0), "drOpening", Math.max(-opening, 0), "crTotal", shownReceipts,
                "drTotal", shownPayments, "drClosing", Math.max(closing, 0), "crClosing", Math.max(-closing, 0));
        return obj("VoucherDetail", details, "VoucherCommonData", arr(common));
    }

    // ---- sales ----

    /** getUserBranchSalesFilter (bare reply): each branch of the user with sales on the dates, and its sales total. */
    private JsonElement branchSales(JsonObject body) {
        Long uid = userForSession(body, "SessionId");
        if (uid == null) {
            return sessionExpired();
        }
        LocalDate[] r = range(body, "fromDate", "toDate");
        JsonArray out = new JsonArray();
        for (long b : userBranches(uid)) {
            JsonObject br = row("branches", b);
            List<Line> ls = lines(Collections.singletonList(b), r[0], r[1]);
            if (!ls.isEmpty()) {
                out.add(obj("BrnchID", b, "BrnchName", str(br, "name"), "IsRestaurant", flag(br, "restaurant"),
                        "Amount", Math.round(sum(ls, Line::amount))));
            }
        }
        return envelope(obj("Branch", out), true, "Branch sales");
    }

    /** getUserBranchSalesSummary: the summary rows of a branch (or of all the user's for BrnchID 0) for the dates. */
    private JsonElement branchSummary(JsonObject body) {
        Long uid = userForSession(body, "SessionId");
        if (uid == null) {
            return sessionExpired();
        }
        LocalDate[] r = range(body, "FromDate", "ToDate");
        List<Long> brs = branches(uid, id(body, "BrnchID"));
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> advances = rows("orderAdvances", brs, r[0], r[1]);
        Object[][] fixed = {
            {"SALES", "Sales Total", sum(lines(brs, r[0], r[1]), Line::amount), 1, 0L},
            // no orders: no Amount (the SUM of no rows is NULL)
            {"SALES", "Order Advance", advances.isEmpty() ? null : advances.stream().mapToDouble(o -> amt(o, "advance")).sum(), 1, 0L},
            {"TOTAL", "Receipt", vouchers(brs, r[0], r[1], "RECEIPT", null), 1, 0L},
            {"TOTAL", "Payment", vouchers(brs, r[0], r[1], "PAYMENT", null), -1, 0L},
        };
        for (Object[] x : fixed) {
            out.add(obj("id", out.size() + 1, "Id", x[4], "Type", x[0], "Header", x[1], "Amount", x[2], "Operation", x[3]));
        }
        List<Entry> all = entries();
        for (JsonObject l : rows("ledgers")) {
            if (flag(l, "inBranchSummary")) {
                double net = 0;
                for (Entry e : postings(all, lng(l, "id"), brs)) {
                    net += !e.date.isBefore(r[0]) && !e.date.isAfter(r[1]) ? e.dr - e.cr : 0;
                }
                out.add(obj("id", out.size() + 1, "Id", lng(l, "id"), "Type", "TOTAL", "Header", str(l, "name"), "Amount", net, "Operation", 1));
            }
        }
        out.add(obj("id", out.size() + 1, "Id", 0L, "Type", "BALANCE", "Header", "Drawer Cash", "Amount", drawerCash(brs, r[0], r[1]), "Operation", 2));
        out.add(obj("id", out.size() + 1, "Id", 0L, "Type", "DAMAGE", "Header", "Damage", "Operation", -1,
                "Amount", rows("damages", brs, r[0], r[1]).stream().mapToDouble(this::damageValue).sum()));
        out.add(obj("id", out.size() + 1, "Id", 0L, "Type", "DAMAGE", "Header", "Cash Difference", "Operation", -1,
                "Amount", total(closings(brs, r[0], r[1]), "cash_diff_cc_amt")));
        return envelope(obj("DataList", arr(out)), true, "Branch summary");
    }

    /** getSalesReportFilter: the user's branches and all inventory groups. */
    private JsonElement salesFilter(JsonObject body) {
        Long uid = userForSession(bsd(body), "SessionId");
        if (uid == null) {
            return sessionExpired();
        }
        List<JsonObject> groups = rows("groups").stream().map(g -> obj("inv_grup_id", lng(g, "id"),
                "inv_grup_name", str(g, "name"), "inv_grup_code", str(g, "code"))).collect(Collectors.toList());
        return envelope(obj("Branch", branchRows(userBranches(uid)), "InventoryGroup", arr(groups),
                "Counter", new JsonArray(), "Theme", new JsonArray()), true, "Sales filter");
    }

    /**
     * getSalesReport: sales of the selected branches ("1, 2"; none: all the user's) and groups ("10, 21"; none:
     * all; a group covers its sub-groups) for the dates, as item rows (Sales) and, for detail "CW", per
     * customer (SalesCustomer), otherwise as a group tree (GroupSale).
     */
    private JsonElement salesReport(JsonObject body) {
        Long uid = userForSession(bsd(body), "SessionId");
        if (uid == null) {
            return sessionExpired();
        }
        LocalDate[] r = range(body, "FromDate", "ToDate");
        LinkedHashSet<Long> brs = new LinkedHashSet<>();
        for (Long b : ids(body, "SelectedBrnch")) {
            brs.addAll(branches(uid, b));
        }
        if (brs.isEmpty()) {
            brs.addAll(userBranches(uid));
        }
        List<Long> groups = ids(body, "SelectedGroup");
        for (long g : groups) {
            if (row("groups", g) == null) {
                throw new Refused("Unknown group " + g);
            }
        }
        List<Line> ls = only(lines(brs, r[0], r[1]), l -> groups.isEmpty() || groups.stream().anyMatch(g -> inGroup(lng(l.item, "group"), g)));
        double grand = sum(ls, Line::amount);
        boolean byCustomer = "CW".equalsIgnoreCase(text(body, "detail"));
        JsonArray customers = new JsonArray();
        if (byCustomer) {
            Map<String, List<Line>> byKey = ls.stream().collect(Collectors.groupingBy(l -> l.branch + "/" + l.customer, LinkedHashMap::new, Collectors.toList()));
            for (List<Line> cl : byKey.values()) {
                long b = cl.get(0).branch;
                long c = cl.get(0).customer;
                customers.add(obj("SlNo", customers.size() + 1, "CustomerName", name("ledgers", c), "fa_ledger_id", c,
                        "GrossValue", sum(cl, Line::amount), "brnch_id", b, "Branch", name("branches", b), "brnch_nam", name("branches", b),
                        "CustomerSales", itemRows(cl, grand)));
            }
        }
        return envelope(obj("Sales", itemRows(ls, grand), "GroupSale", byCustomer ? new JsonArray() : groupTree(null, ls, grand),
                "SalesCustomer", customers, "Counter", new JsonArray(), "Theme", new JsonArray()), true, "Sales report");
    }

    /**
     * getKOTReport: the restaurant report of one restaurant branch of the user (BrnchID; none: the first) for
     * the dates (none: today): sales by item, group, table, user, waiter, shift and payment, the cash book,
     * counter closings and the summary. Branch lists the user's restaurant branches, the chosen one first.
     */
    private JsonElement kotReport(JsonObject body) {
        Long uid = userForSession(body, "SessionId");
        if (uid == null) {
            return sessionExpired();
        }
        List<Long> cafes = only(userBranches(uid), b -> flag(row("branches", b), "restaurant"));
        if (cafes.isEmpty()) {
            throw new Refused("No restaurant branch for this user");
        }
        Long asked = id(body, "BrnchID");
        long b = asked == null || asked == 0 ? cafes.get(0) : branches(uid, asked).get(0);
        if (!cafes.contains(b)) {
            throw new Refused("Branch " + b + " is not a restaurant");
        }
        LocalDate from = date(body, "FromDate");
        LocalDate to = date(body, "ToDate");
        from = from != null ? from : to != null ? to : LocalDate.now();
        to = to != null ? to : from;
        if (to.isBefore(from)) {
            throw new Refused("ToDate is before FromDate");
        }
        List<Long> one = Collections.singletonList(b);
        List<Line> ls = lines(one, from, to);
        double grand = sum(ls, Line::amount);
        List<Long> order = new ArrayList<>(one);
        cafes.stream().filter(c -> c != b).forEach(order::add);
        JsonArray branchList = arr(order.stream().map(c -> branchRow(c, c == b ? "true" : "false")).collect(Collectors.toList()));
        List<JsonObject> closings = closings(one, from, to);
        String lastClosing = closings.isEmpty() ? null : str(closings.get(closings.size() - 1), "closngTime");
        JsonObject book = dayBook(one, from, to, true, false);
        double drawer = drawerCash(one, from, to);
        JsonObject summ = obj("brnch_id", b, "brnch_code", str(row("branches", b), "code"), "brnch_code1", name("branches", b),
                "sales", grand, "Credit", sum(only(ls, l -> "CREDIT".equals(l.pay)), Line::amount), "discount", 0.0,
                "cashbalance", drawer, "Opening", book.getAsJsonArray("VoucherCommonData").get(0).getAsJsonObject().get("opening"),
                "Purchase", rows("purchases", one, from, to).stream().mapToDouble(p -> amt(p, "amount")).sum(),
                "damage", rows("damages", one, from, to).stream().mapToDouble(this::damageValue).sum(),
                "cashdiff", total(closings, "cash_diff_cc_amt"), "cash_diff_cc_amt", total(closings, "cash_diff_cc_amt"),
                "totorder", rows("orderAdvances", one, from, to).stream().mapToDouble(o -> amt(o, "advance")).sum(),
                "maxtime", lastClosing);
        Map<String, Double> byPay = new TreeMap<>();
        ls.forEach(l -> byPay.merge(l.pay, l.amount(), Double::sum));
        JsonArray payments = new JsonArray();
        byPay.forEach((mode, v) -> payments.add(obj("sale_ledger_name", mode.charAt(0) + mode.substring(1).toLowerCase(Locale.ENGLISH) + " Sales",
                "tot_amt", v, "totamt", v, "fa_ledger_id", "CREDIT".equals(mode) ? null : payLedger(mode))));
        JsonObject defaults = obj("BrnchID", b, "BrnchName", name("branches", b), "DefBrnchID", b, "UserID", uid,
                "cur_date", DAY.format(to), "FromDate", DAY.format(from), "ToDate", DAY.format(to), "LastBillTime", lastClosing);
        return envelope(obj("Branch", branchList, "CC_Discount", payments,
                "Table", totalsBy(ls, l -> l.table, "tableName"), "User", totalsBy(ls, l -> l.user, "usr_nam"),
                "Waiter", totalsBy(ls, l -> l.waiter, "ledger_name"), "Shift", totalsBy(ls, l -> l.shift, "shft_nam"),
                "Sales", itemRows(ls, grand), "GroupSale", groupTree(null, ls, grand), "CashDifference", arr(closings),
                "Drawercash", arr(obj("drawerCash", num(drawer).getAsString(), "sales_date", DAY.format(to))),
                "Summary", obj("Summ", arr(summ), "Sale", new JsonArray(), "Theme", new JsonArray()),
                "CashBook", obj("Branches", branchList, "DefaultData", arr(defaults), "Group", new JsonArray(),
                        "VoucherCommonData", book.get("VoucherCommonData"), "VoucherDetail", book.get("VoucherDetail")),
                "Counter", new JsonArray(), "Receipt_Payment", new JsonArray(), "ShiftType", new JsonArray()), true, "KOT report");
    }

    // ---- day book, cash book, cash difference ----

    /** getCashBookDetails (bare reply): each branch of the user with its cash-book closing balance on fromDate. */
    private JsonElement cashBookBranches(JsonObject body) {
        Long uid = userForSession(body, "SessionId");
        if (uid == null) {
            return sessionExpired();
        }
        LocalDate d = range(body, "fromDate", null)[0];
        List<Entry> all = entries();
        JsonArray out = new JsonArray();
        for (long b : userBranches(uid)) {
            out.add(obj("brnch_id", b, "brnch_code", str(row("branches", b), "code"), "cash_date", DAY.format(d),
                    "cash_book_amt", balance(all, payLedger("CASH"), Collections.singletonList(b), d.plusDays(1))));
        }
        return envelope(out, true, "Cash book");
    }

    /**
     * getDaybookDetails: vouchers of SelectedBrnch (0: all the user's) from SelectedDate to ToDate. RdoArgs
     * "false" is the day book (cash and bank), otherwise the cash book; IsShowAll "N" lists only unverified ones.
     */
    private JsonElement dayBookDetails(JsonObject body) {
        Long uid = userForSession(bsd(body), "SessionId");
        if (uid == null) {
            return sessionExpired();
        }
        LocalDate[] r = range(body, "SelectedDate", "ToDate");
        List<Long> brs = branches(uid, id(body, "SelectedBrnch"));
        boolean cashOnly = !"false".equalsIgnoreCase(text(body, "RdoArgs"));
        return envelope(dayBook(brs, r[0], r[1], cashOnly, "N".equalsIgnoreCase(text(body, "IsShowAll"))), true, "Day book");
    }

    /** getDaybookFilters: the user's branches. */
    private JsonElement dayBookFilters(JsonObject body) {
        Long uid = userForSession(bsd(body), "SessionId");
        return uid == null ? sessionExpired() : envelope(obj("Branches", branchRows(userBranches(uid))), true, "Day book filter");
    }

    /** getCashDiffDetails (bare reply): each branch of the user with counter closings on fromDate, summed. */
    private JsonElement cashDiffBranches(JsonObject body) {
        Long uid = userForSession(body, "SessionId");
        if (uid == null) {
            return sessionExpired();
        }
        LocalDate d = range(body, "fromDate", null)[0];
        JsonArray out = new JsonArray();
        for (long b : userBranches(uid)) {
            List<JsonObject> cs = closings(Collections.singletonList(b), d, d);
            if (!cs.isEmpty()) {
                JsonObject row = cs.get(cs.size() - 1).deepCopy();
                for (String k : CLOSING_SUMS) {
                    row.add(k, num(total(cs, k)));
                }
                out.add(row);
            }
        }
        return envelope(out, true, "Cash difference");
    }

    /** getCashDifferenceList: counter closings of BrnchID (0: all the user's) on SelDate. */
    private JsonElement cashDiffList(JsonObject body) {
        Long uid = userForSession(bsd(body), "SessionId");
        if (uid == null) {
            return sessionExpired();
        }
        LocalDate d = range(body, "SelDate", null)[0];
        List<Long> brs = branches(uid, id(body, "BrnchID"));
        return envelope(obj("CashDifference", arr(closings(brs, d, d)), "Branch", branchRows(brs)), true, "Cash difference");
    }

    /** getCashDifferenceFilters: the user's branches. */
    private JsonElement cashDiffFilters(JsonObject body) {
        Long uid = userForSession(body, "SessionId");
        return uid == null ? sessionExpired()
                : envelope(obj("Branch", branchRows(userBranches(uid)), "Theme", new JsonArray()), true, "Cash difference filter");
    }

    // ---- damage, order advance, cash variation ----

    /** getDateWiseDamageReport (bare reply): each branch of the user with damage in the dates, and its value. */
    private JsonElement damageBranches(JsonObject body) {
        Long uid = userForSession(body, "SessionId");
        if (uid == null) {
            return sessionExpired();
        }
        LocalDate[] r = range(body, "fromDate", "toDate");
        JsonArray out = new JsonArray();
        for (long b : userBranches(uid)) {
            List<JsonObject> ds = rows("damages", Collections.singletonList(b), r[0], r[1]);
            if (!ds.isEmpty()) {
                out.add(obj("BranchID", b, "Name", name("branches", b), "Total", ds.stream().mapToDouble(this::damageValue).sum()));
            }
        }
        return envelope(out, true, "Damage");
    }

    /** getDamageReport (no session): damaged items of BrnchID in the dates, one row per item, valued at cost. */
    private JsonElement damageReport(JsonObject body) {
        LocalDate[] r = range(body, "FromDate", "ToDate");
        List<Long> brs = branches(null, id(body, "BrnchID"));
        Map<Long, Double> qty = new TreeMap<>();
        for (JsonObject d : rows("damages", brs, r[0], r[1])) {
            qty.merge(lng(d, "item"), amt(d, "qty"), Double::sum);
        }
        JsonArray out = new JsonArray();
        qty.forEach((item, q) -> {
            JsonObject it = row("items", item);
            out.add(obj("id", String.valueOf(item), "SlNo", out.size() + 1, "ItemName", str(it, "name"), "Qty", q,
                    "Rate", amt(it, "cost"), "Amount", q * amt(it, "cost")));
        });
        return envelope(obj("DailyDamageItem", out), true, "Damage report");
    }

    /** getOrderAdvanceReport: orders taken at BrnchID (0: all the user's) in the dates. */
    private JsonElement orderAdvances(JsonObject body) {
        Long uid = userForSession(body, "SessionId");
        if (uid == null) {
            return sessionExpired();
        }
        LocalDate[] r = range(body, "FromDate", "ToDate");
        JsonArray out = new JsonArray();
        for (JsonObject o : rows("orderAdvances", branches(uid, id(body, "BrnchID")), r[0], r[1])) {
            out.add(obj("OrderId", lng(o, "orderId"), "OrderNo", lng(o, "orderNo"), "BrnchID", lng(o, "branch"),
                    "CustomerName", name("ledgers", lng(o, "customer")), "Date", stamp(day(str(o, "date"))),
                    "DueDate", stamp(day(str(o, "dueDate"))), "AdvanceAmount", Math.round(amt(o, "advance")),
                    "TotalAmount", Math.round(orderTotal(o))));
        }
        return envelope(obj("OrderAdvance", out), true, "Order advance");
    }

    /** getOrderAdvanceItems: the items of the order whose number (orderNo) the app sends as OrderId, at a branch of the user. */
    private JsonElement orderAdvanceItems(JsonObject body) {
        Long uid = userForSession(body, "SessionId");
        if (uid == null) {
            return sessionExpired();
        }
        Long orderId = id(body, "OrderId");
        JsonObject order = rows("orderAdvances").stream().filter(o -> orderId != null && lng(o, "orderNo") == orderId
                && userBranches(uid).contains(lng(o, "branch"))).findFirst().orElseThrow(() -> new Refused("No order " + orderId));
        JsonArray out = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            out.add(obj("ItemName", name("items", lng(i, "item")), "Qty", Math.round(amt(i, "qty")), "Description", str(i, "description")));
        }
        return envelope(obj("OrderAdvanceItems", out), true, "Order items");
    }

    /** getCashVariation (no session): cash excess and short entries of BrnchID in the dates. */
    private JsonElement cashVariation(JsonObject body) {
        LocalDate[] r = range(body, "FromDate", "ToDate");
        Long b = id(body, "BrnchID");
        JsonArray out = new JsonArray();
        for (JsonObject v : rows("cashVariations", branches(null, b), r[0], r[1])) {
            out.add(obj("id", out.size() + 1, "Date", DAY.format(day(str(v, "date"))), "Description", str(v, "description"),
                    "CashExcess", amt(v, "excess"), "CashShort", amt(v, "short")));
        }
        return envelope(obj("id", 0, "BrnchID", b, "FromDate", stamp(r[0]), "ToDate", stamp(r[1]), "DetailList", out), true, "Cash variation");
    }

    // ---- profit summary, sundry debtors and creditors, actual purchase, ledger ----

    private static Predicate<Line> itemFilter(String itemType, Long supplier) {
        return l -> (itemType == null || "0".equals(itemType) || itemType.equals(str(l.item, "type")))
                && (supplier == null || supplier == 0 || lng(l.item, "supplier") == supplier);
    }

    /** Sundry debtors (or creditors) of each branch at ToDate: outstanding balance and the sales, orders or purchases in the dates. */
    private JsonArray sundry(boolean creditors, List<Long> brs, LocalDate from, LocalDate to) {
        List<Entry> all = entries();
        JsonArray out = new JsonArray();
        for (JsonObject l : rows("ledgers")) {
            if (!(creditors ? "Sundry Creditors" : "Sundry Debtors").equals(str(l, "group"))) {
                continue;
            }
            long id = lng(l, "id");
            for (long b : brs) {
                List<Long> one = Collections.singletonList(b);
                double outstanding = balance(all, id, one, to.plusDays(1)) * (creditors ? -1 : 1);
                double sales = sum(only(lines(one, from, to), x -> x.customer == id), Line::amount);
                double orders = rows("orderAdvances", one, from, to).stream().filter(o -> lng(o, "customer") == id).mapToDouble(this::orderTotal).sum();
                double purchases = rows("purchases", one, from, to).stream().filter(p -> lng(p, "supplier") == id).mapToDouble(p -> amt(p, "amount")).sum();
                if (outstanding == 0 && sales == 0 && orders == 0 && purchases == 0) {
                    continue;
                }
                LocalDate last = postings(all, id, one).stream().map(e -> e.date).filter(d -> !d.isAfter(to)).reduce((x, y) -> y).orElse(null);
                out.add(obj("id", out.size() + 1, "LedgerId", id, "LedgerName", str(l, "name"), "BrnchId", b,
                        "BillDate", stamp(last), "CreatedDate", stamp(day(str(l, "created"))),
                        "OutstandingBalance", Math.round(outstanding), "Status", outstanding > 0 ? "Pending" : "Settled",
                        "TotalSalesAmount", sales, "TotalOrderAmount", orders, "TotalPurchaseAmount", creditors ? purchases : null));
            }
        }
        return out;
    }

    /**
     * getProfitSummary, which the app uses for three reports, told apart by the body (the app sends no Mode): the
     * sundry debtors and creditors requests carry no LedgerId and get SundryDebtorsList and SundryCreditorsList
     * (their bodies are alike; each screen reads its own list); the profit summary ones always carry LedgerId and
     * get BranchList (gross profit per branch) and DetailList for BrnchID (0: all the user's), limited to
     * ItemTypeValue ("0": all) and supplier LedgerId (0: all), plus both sundry lists.
     */
    private JsonElement profitSummary(JsonObject body) {
        Long uid = user(body, "UserId");
        Long branchId = id(body, "BrnchID");
        List<Long> brs = branches(uid, branchId);
        LocalDate[] r = range(body, "FromDate", "ToDate");
        String mode = text(body, "Mode");
        String itemType = text(body, "ItemTypeValue");
        Long supplier = id(body, "LedgerId");
        JsonObject out = obj("id", 0, "BrnchID", branchId == null ? 0L : branchId, "UserId", uid, "Mode", mode,
                "LedgerId", supplier == null ? 0L : supplier, "ItemTypeValue", itemType != null && itemType.matches("\\d+") ? Long.valueOf(itemType) : null,
                "FromDate", stamp(r[0]), "ToDate", stamp(r[1]));
        if (!body.has("LedgerId")) {
            out.add("SundryDebtorsList", sundry(false, brs, r[0], r[1]));
            out.add("SundryCreditorsList", sundry(true, brs, r[0], r[1]));
            return envelope(out, true, "Sundry debtors and creditors");
        }
        Predicate<Line> keep = itemFilter(itemType, supplier);
        JsonArray branchList = new JsonArray();
        for (long b : brs) {
            List<Line> ls = only(lines(Collections.singletonList(b), r[0], r[1]), keep);
            double sales = sum(ls, Line::amount);
            double gross = sales - sum(ls, Line::costValue);
            branchList.add(obj("id", branchList.size() + 1, "BrnchID", b, "BrnchName", name("branches", b),
                    "GrossProfit", Math.round(gross), "GrossProfitPer", sales == 0 ? 0.0 : gross * 100 / sales));
        }
        List<Line> ls = only(lines(brs, r[0], r[1]), keep);
        double sales = sum(ls, Line::amount);
        double purchase = sum(ls, Line::costValue);
        double expense = 0;
        for (JsonObject v : rows("vouchers", brs, r[0], r[1])) {
            if ("PAYMENT".equals(str(v, "type")) && "Indirect Expenses".equals(str(row("ledgers", lng(v, "ledger")), "group"))) {
                expense += amt(v, "amount");
            }
        }
        double damage = rows("damages", brs, r[0], r[1]).stream()
                .filter(d -> itemFilter(itemType, supplier).test(damagedLine(d))).mapToDouble(this::damageValue).sum();
        double variation = rows("cashVariations", brs, r[0], r[1]).stream().mapToDouble(v -> amt(v, "excess") - amt(v, "short")).sum();
        JsonArray debtors = sundry(false, brs, r[0], r[1]);
        JsonArray creditors = sundry(true, brs, r[0], r[1]);
        Object[][] figures = {
            {"SAL", "Sales", sales},
            {"PUR", "Actual Purchase", purchase},
            {"GP", "Gross Profit", sales - purchase},
            {"EXP", "Expense", expense},
            {"DMG", "Damage", damage},
            {"CV", "Cash Variation", variation},
            {"NP", "Net Profit", sales - purchase - expense - damage + variation},
            {"SD", "Sundry Debtors", sumOf(debtors, "OutstandingBalance")},
            {"SC", "Sundry Creditors", sumOf(creditors, "OutstandingBalance")},
        };
        JsonArray details = new JsonArray();
        for (Object[] x : figures) {
            details.add(obj("Code", x[0], "Name", x[1], "Amount", Math.round((Double) x[2])));
        }
        out.add("BranchList", branchList);
        out.add("DetailList", details);
        out.add("SundryDebtorsList", debtors);
        out.add("SundryCreditorsList", creditors);
        return envelope(out, true, "Profit summary");
    }

    private Line damagedLine(JsonObject d) {
        Line l = new Line();
        l.item = row("items", lng(d, "item"));
        return l;
    }

    private static double sumOf(JsonArray rows, String key) {
        double t = 0;
        for (JsonElement e : rows) {
            t += amt(e.getAsJsonObject(), key);
        }
        return t;
    }

    /** getProfitSummaryFilter: the user's branches (BrnchID selected), the item types (with "0" All Items) and the suppliers. */
    private JsonElement profitSummaryFilter(JsonObject body) {
        Long uid = user(body, "UserId");
        Long branchId = id(body, "BrnchID");
        List<Long> brs = uid != null ? userBranches(uid) : branches(null, branchId);
        LocalDate[] r = range(body, "FromDate", "ToDate");
        List<JsonObject> types = new ArrayList<>();
        types.add(obj("ItemType", "All Items", "ItemTypeValue", "0"));
        rows("itemTypes").forEach(t -> types.add(obj("ItemType", str(t, "name"), "ItemTypeValue", str(t, "value"))));
        List<JsonObject> suppliers = rows("ledgers").stream().filter(l -> "Sundry Creditors".equals(str(l, "group")))
                .map(l -> obj("LedgerId", lng(l, "id"), "LedgerName", str(l, "name"), "LedgerCode", str(l, "code"))).collect(Collectors.toList());
        JsonArray branchList = arr(brs.stream().map(b -> branchRow(b, branchId != null && b.longValue() == branchId)).collect(Collectors.toList()));
        return envelope(obj("BrnchID", branchId == null ? 0L : branchId, "UserId", uid, "FromDate", stamp(r[0]), "ToDate", stamp(r[1]),
                "BranchFilterList", branchList, "ItemTypeList", arr(types), "SupplierList", arr(suppliers)), true, "Profit summary filter");
    }

    /** getActualPurchase (no session): cost of the goods sold at BrnchID in the dates, per supplier. */
    private JsonElement actualPurchase(JsonObject body) {
        LocalDate[] r = range(body, "FromDate", "ToDate");
        Long b = id(body, "BrnchID");
        List<Line> ls = lines(branches(null, b), r[0], r[1]);
        Map<Long, Double> bySupplier = new TreeMap<>();
        ls.forEach(l -> bySupplier.merge(lng(l.item, "supplier"), l.costValue(), Double::sum));
        JsonArray out = new JsonArray();
        bySupplier.forEach((s, v) -> out.add(obj("BrnchId", b, "LedgerId", s, "LedgerName", name("ledgers", s), "TotalVal", v)));
        return envelope(obj("id", 0, "BrnchID", b, "FromDate", stamp(r[0]), "ToDate", stamp(r[1]),
                "TotalVal", sum(ls, Line::costValue), "DetailList", out), true, "Actual purchase");
    }

    /** GetActualPurchaseItems: the items of supplier LedgerId sold at BrnchID in the dates: cost, sales and margin. */
    private JsonElement actualPurchaseItems(JsonObject body) {
        Long uid = user(body, "UserId");
        LocalDate[] r = range(body, "FromDate", "ToDate");
        Long b = id(body, "BrnchID");
        Long supplier = id(body, "LedgerId");
        if (supplier == null || row("ledgers", supplier) == null) {
            throw new Refused("Unknown supplier " + supplier);
        }
        List<Line> ls = only(lines(branches(uid, b), r[0], r[1]), l -> lng(l.item, "supplier") == supplier);
        Map<Long, List<Line>> byItem = ls.stream().collect(Collectors.groupingBy(Line::itemId, TreeMap::new, Collectors.toList()));
        JsonArray out = new JsonArray();
        byItem.forEach((item, il) -> out.add(obj("id", out.size() + 1, "ItemId", item, "ItemName", name("items", item),
                "PurchaseTotal", sum(il, Line::costValue), "SalesTotal", sum(il, Line::amount),
                "Margin", sum(il, Line::amount) - sum(il, Line::costValue))));
        return envelope(obj("id", 0, "BrnchID", b, "LedgerId", supplier, "LedgerName", name("ledgers", supplier), "UserId", uid,
                "Mode", text(body, "MODE"), "FromDate", stamp(r[0]), "ToDate", stamp(r[1]), "DetailList", out), true, "Actual purchase items");
    }

    /**
     * getLedgerReport: postings of LedgerId at BranchId (0 or none: all the user's) from FromDate to ToDate
     * (none: the whole financial year), with opening and closing balances and all financial years. The year is
     * FinyearId, else the one holding FromDate, else the default one. DR amounts are green, CR red.
     */
    private JsonElement ledgerReport(JsonObject body) {
        Long uid = user(body, "UserId");
        Long ledgerId = id(body, "LedgerId");
        JsonObject ledger = ledgerId == null ? null : row("ledgers", ledgerId);
        if (ledger == null) {
            throw new Refused("Unknown ledger " + ledgerId);
        }
        List<Long> brs = branches(uid, id(body, "BranchId"));
        LocalDate from = date(body, "FromDate");
        LocalDate to = date(body, "ToDate");
        Long asked = id(body, "FinyearId");
        Long yearId = asked != null ? asked : from != null ? finYearOf(from) : null;
        JsonObject year = rows("finYears").stream().filter(y -> yearId == null ? flag(y, "default") : lng(y, "id") == yearId)
                .findFirst().orElseThrow(() -> new Refused("Unknown financial year " + yearId));
        from = from != null ? from : day(str(year, "from"));
        to = to != null ? to : day(str(year, "to"));
        if (to.isBefore(from)) {
            throw new Refused("ToDate is before FromDate");
        }
        List<Entry> all = entries();
        double opening = balance(all, ledgerId, brs, from);
        double closing = opening;
        JsonArray details = new JsonArray();
        for (Entry e : postings(all, ledgerId, brs)) {
            if (!e.date.isBefore(from) && !e.date.isAfter(to)) {
                closing += e.dr - e.cr;
                String type = e.dr > 0 ? "DR" : "CR";
                details.add(obj("LedgerName", e.contra, "VoucherDate", stamp(e.date), "VoucherSerialNo", e.serial,
                        "Amount", e.dr > 0 ? e.dr : e.cr, "VoucherDescription", e.desc, "VoucherTypeId", e.typeId, "Type", type,
                        "TypeColour", colour(type), "ContentColour", "#212121", "AmountColour", colour(type)));
            }
        }
        List<JsonObject> years = rows("finYears").stream().map(y -> obj("FinYearId", lng(y, "id"), "FinYear", str(y, "name"),
                "IsdefaultYear", flag(y, "default") ? "Y" : "N", "FromDate", stamp(day(str(y, "from"))),
                "ToDate", stamp(day(str(y, "to"))))).collect(Collectors.toList());
        JsonObject current = years.stream().filter(y -> lng(y, "FinYearId") == lng(year, "id")).findFirst().get();
        Long branchId = brs.size() == 1 ? brs.get(0) : null;
        String openType = opening < 0 ? "CR" : "DR";
        String closeType = closing < 0 ? "CR" : "DR";
        JsonObject l = obj("Status", 1, "Message", "Ledger report", "LedgerId", ledgerId, "LedgerName", str(ledger, "name"),
                "FinyearId", lng(year, "id"), "BranchId", branchId, "FromDate", stamp(from), "ToDate", stamp(to),
                "Opening", Math.abs(opening), "OpeningType", openType, "OpeningTypeColour", colour(openType), "OpeningAmountColour", colour(openType),
                "Closing", Math.abs(closing), "ClosingType", closeType, "ClosingTypeColour", colour(closeType), "ClosingAmountColour", colour(closeType),
                "DetailList", details);
        return envelope(obj("id", 0, "CurrentFinyearId", lng(year, "id"), "FinyearId", lng(year, "id"), "BranchId", branchId,
                "UserId", uid, "LedgerId", ledgerId, "FromDate", stamp(from), "ToDate", stamp(to),
                "FinYear", arr(years), "CurrentFinyear", current, "Ledger", l), true, "Ledger report");
    }

    private static String colour(String drOrCr) {
        return "DR".equals(drOrCr) ? "#147718" : "#F44336";
    }
}
