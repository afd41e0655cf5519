// Stand-in for the portal's apps-api, used by the tests and for trying the app by hand.
// Written from the app's own callers (src/main/java/com/dalbenor/jaydeep/...): each path reads the
// parameters those callers send and answers with the fields they read, computed from in-memory
// records seeded from stubs/portal-data.txt. HTTPS on 127.0.0.1:443 with stubs/portal.jks.
// By hand, from the project root: java stubs/PortalStub.java
// Clients: -Djdk.net.hosts.file=stubs/hosts -Djavax.net.ssl.trustStore=stubs/portal.jks
//          -Djavax.net.ssl.trustStorePassword=changeit
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PortalStub {
    static final String DATA_FILE = "stubs/portal-data.txt", KEY_STORE = "stubs/portal.jks";
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final String[] SHIPMENT = {"id", "client_name", "awb_number", "dp_code", "ac_weight", "ch_weight", "pincode",
            "date", "customer_name", "current_status", "mobile_no", "address", "address2", "address3", "no_of_box",
            "invoice_no", "invoice_value", "destination_city", "city", "state", "customer_id"};
    static final String[] CLIENT = {"id", "client_name", "email", "mobile_no", "location", "short_location", "surface_amt", "air_amt"};
    static final String[] CUSTOMER = {"id", "cust_name", "cust_code", "cust_phone", "cust_city", "cust_zip", "cust_address", "cust_state", "destination_city"};
    static final String[] PINCODE = {"id", "city", "pin_code", "area_code", "state", "destination_hub"};
    static final String[] DIMENSION = {"l", "w", "h", "nob", "ac_wt", "ch_wt"};
    /** Status given to a new shipment; pending_count counts it. */
    public static final String NEW_STATUS = "Pending Pickup";

    // The records. Rows are column -> value; read or change them only while holding PortalStub.class.
    public static final Map<String, String> settings = new LinkedHashMap<>();
    public static final List<Map<String, String>> users = new ArrayList<>(), clients = new ArrayList<>(),
            customers = new ArrayList<>(), pincodes = new ArrayList<>(), shipments = new ArrayList<>();
    /** Dimension rows (l w h nob ac_wt ch_wt) by shipment id. */
    public static final Map<String, List<Map<String, String>>> dimensions = new HashMap<>();
    /** Proof-of-delivery image files written by update-pod-shipment-new-2026.php, by shipment id. */
    public static final Map<String, List<Path>> podFiles = new HashMap<>();
    static HttpsServer server;
    static Path podDir;

    public static void main(String[] a) {
        start();
        System.out.println("PortalStub listening on https://127.0.0.1:443/apps-api/ (data " + DATA_FILE + ")");
    }

    /** Loads the records and starts the server; later calls in the same JVM do nothing. */
    public static synchronized void start() {
        if (server != null) return;
        try {
            reload();
            char[] pw = "changeit".toCharArray();
            KeyStore ks = KeyStore.getInstance("JKS");
            try (InputStream in = Files.newInputStream(Path.of(KEY_STORE))) { ks.load(in, pw); }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            s.createContext("/", PortalStub::handle);
            s.setExecutor(Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "portal-stub"); t.setDaemon(true); return t; }));
            s.start();
            server = s;
        } catch (IOException e) {
            throw new UncheckedIOException("PortalStub could not start (is port 443 taken?)", e);
        } catch (Exception e) {
            throw new IllegalStateException("PortalStub could not start", e);
        }
    }

    /** Stops the server, as when the portal can't be reached; start() brings it back. */
    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Puts every record back to the seed in the data file (dropping created shipments and stored POD files). */
    public static synchronized void reload() {
        try { load(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    static void load() throws IOException {
        Map<String, List<Map<String, String>>> tables = new HashMap<>();
        for (List<Map<String, String>> t : List.of(users, clients, customers, pincodes, shipments)) t.clear();
        settings.clear(); dimensions.clear(); podFiles.clear();
        List<Map<String, String>> table = null;
        String[] cols = null;
        for (String line : Files.readAllLines(Path.of(DATA_FILE), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            if (line.startsWith("[")) { table = new ArrayList<>(); cols = null; tables.put(line.trim(), table); continue; }
            String[] v = line.split("\\|", -1);
            if (cols == null) { cols = v; continue; }
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < cols.length; i++) row.put(cols[i].trim(), i < v.length ? v[i].trim() : "");
            table.add(row);
        }
        settings.putAll(tables.get("[settings]").get(0));
        users.addAll(tables.get("[users]"));
        clients.addAll(tables.get("[clients]"));
        customers.addAll(tables.get("[customers]"));
        pincodes.addAll(tables.get("[pincodes]"));
        for (Map<String, String> s : tables.get("[shipments]")) {
            Map<String, String> c = find(customers, "id", s.get("customer_id"));
            String[][] fromCustomer = {{"customer_name", "cust_name"}, {"dp_code", "cust_code"}, {"mobile_no", "cust_phone"},
                    {"address", "cust_address"}, {"city", "cust_city"}, {"state", "cust_state"}, {"pincode", "cust_zip"},
                    {"destination_city", "destination_city"}};
            for (String[] f : fromCustomer) if (c != null && s.getOrDefault(f[0], "").isEmpty()) s.put(f[0], c.get(f[1]));
            for (String f : SHIPMENT) s.putIfAbsent(f, "");
            String d = s.get("date");
            if (d.startsWith("today")) s.put("date", DMY.format(LocalDate.now().minusDays(d.length() > 5 ? Integer.parseInt(d.substring(6)) : 0)));
            s.put("client_name", clientName(s.get("client_id")));
            shipments.add(s);
        }
        for (Map<String, String> d : tables.get("[dimensions]"))
            dimensions.computeIfAbsent(d.remove("shipment_id"), k -> new ArrayList<>()).add(d);
    }

    public static synchronized Map<String, String> shipmentByAwb(String awb) { return find(shipments, "awb_number", awb); }
    public static synchronized Map<String, String> shipmentById(String id) { return find(shipments, "id", id); }
    public static String today() { return DMY.format(LocalDate.now()); }

    static Map<String, String> find(List<Map<String, String>> rows, String col, String value) {
        for (Map<String, String> r : rows) if (r.get(col).equals(value == null ? null : value.trim())) return r;
        return null;
    }

    static String clientName(String clientId) {
        Map<String, String> c = find(clients, "id", clientId);
        return c == null ? "" : c.get("client_name");
    }

    // ---- HTTP ----

    static void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Map<String, Object> answer;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> p = new LinkedHashMap<>();
            Map<String, Part> files = new LinkedHashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            if (type.toLowerCase().startsWith("multipart/form-data")) multipart(body, type, p, files);
            else form(new String(body, StandardCharsets.UTF_8), p);
            String path = ex.getRequestURI().getPath();
            String name = path.startsWith("/apps-api/") ? path.substring("/apps-api/".length()) : path;
            synchronized (PortalStub.class) {
                try {
                    answer = route(name, p, files);
                } catch (IllegalArgumentException e) {
                    answer = err(e.getMessage());
                }
            }
            if (answer == null) { code = 404; answer = err("No such path: " + path); }
            Object c = answer.remove("http_code");
            if (c != null) code = (Integer) c;
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            answer = err("Server error: " + e);
        }
        byte[] out = json(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, out.length);
        try (var os = ex.getResponseBody()) { os.write(out); }
    }

    static Map<String, Object> route(String name, Map<String, String> p, Map<String, Part> files) throws IOException {
        switch (name) {
            case "login.php": return login(p);
            case "get-settings.php": return put(ok("Settings"), "data", new LinkedHashMap<>(settings));
            case "dashboard_count.php": return dashboard(p);
            case "get-shipment-list.php": return shipmentList(p, false);
            case "get-pending-print-shipment-list.php": return shipmentList(p, true);
            case "update-as-print.php": return updateAsPrint(p);
            case "get-client-list.php": checkUser(p); return page(clients, p, CLIENT, "client_name", "email", "mobile_no", "location", "short_location");
            case "get-customer-dp-list.php": checkUser(p); return page(ofClient(customers, p), p, CUSTOMER,
                    "cust_name", "cust_code", "cust_phone", "cust_city", "cust_zip", "cust_address", "destination_city");
            case "get-pincode-list.php": return page(pincodes, p, PINCODE, "pin_code", "city", "area_code", "state", "destination_hub");
            case "get-awb-status.php": return awbStatus(p);
            case "create-shipments.php": return saveShipment(p, null);
            case "update-shipments.php": return saveShipment(p, need(shipmentById(p.get("id")), "Shipment not found"));
            case "get-shipments.php": return shipmentDetails(p);
            case "get-scan-shipment.php": return scan(p);
            case "update-pod-shipment-new-2026.php": return pod(p, files);
            case "bulk-update-shipment-status.php": return bulkStatus(p);
            default: return null;
        }
    }

    // ---- paths ----

    static Map<String, Object> login(Map<String, String> p) {
        for (Map<String, String> u : users)
            if (u.get("uname").equals(p.getOrDefault("uname", "").trim()) && u.get("password").equals(p.getOrDefault("password", "")))
                return put(ok("Login successful"), "data", pick(u, "id", "name", "mobile_no", "address"));
        return err("Invalid user name or password");
    }

    /** Which dashboard counter a status falls under (compared without case); null for none. */
    public static String counterFor(String status) {
        switch (status.trim().toLowerCase()) {
            case "pending pickup": case "manifest created": return "total_inprocess";
            case "picked": return "total_picked";
            case "in transit": case "received at destination": return "total_intransit";
            case "out for delivery": return "total_out_for_delivery";
            case "delivered": return "total_delivered";
            case "undelivery": case "undelivered": case "return to origin": return "total_undelivery";
            default: return null;
        }
    }

    static Map<String, Object> dashboard(Map<String, String> p) {
        checkUser(p);
        Map<String, Object> m = ok("Dashboard counts");
        List<Map<String, String>> rows = shipments(p);
        int[] n = new int[6];
        String[] keys = {"total_inprocess", "total_delivered", "total_undelivery", "total_picked", "total_intransit", "total_out_for_delivery"};
        for (Map<String, String> s : rows) {
            int i = Arrays.asList(keys).indexOf(counterFor(s.get("current_status")));
            if (i >= 0) n[i]++;
        }
        m.put("total_shipment", String.valueOf(rows.size()));
        for (int i = 0; i < keys.length; i++) m.put(keys[i], String.valueOf(n[i]));
        return m;
    }

    static Map<String, Object> shipmentList(Map<String, String> p, boolean unprintedOnly) {
        checkUser(p);
        List<Map<String, String>> rows = shipments(p);
        if (unprintedOnly) rows.removeIf(s -> s.get("printed").equals("1"));
        // the dashboard shows its "no data" alert only on an error answer
        else if (rows.isEmpty()) return err("No shipments found");
        Map<String, Object> m = page(rows, p, SHIPMENT);
        List<String> ids = new ArrayList<>();
        for (Object r : (List<?>) m.get("data")) ids.add((String) ((Map<?, ?>) r).get("id"));
        m.put("overall_ids", String.join(",", ids));
        if (!unprintedOnly)
            m.put("pending_count", String.valueOf(rows.stream().filter(s -> s.get("current_status").equalsIgnoreCase(NEW_STATUS)).count()));
        return m;
    }

    /** The client's shipments (all when client_id is empty), newest first, within from_date..to_date, matching search and filter_order (a status). */
    static List<Map<String, String>> shipments(Map<String, String> p) {
        LocalDate from = date(p.get("from_date"), "from_date"), to = date(p.get("to_date"), "to_date");
        String status = p.getOrDefault("filter_order", "").trim();
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> s : ofClient(shipments, p)) {
            if (!status.isEmpty() && !s.get("current_status").equalsIgnoreCase(status)) continue;
            if (!matches(s, p, "awb_number", "customer_name", "dp_code", "pincode", "mobile_no", "invoice_no", "city",
                    "destination_city", "current_status", "client_name")) continue;
            if (from != null || to != null) {
                LocalDate d;
                try { d = LocalDate.parse(s.get("date"), DMY); } catch (DateTimeParseException e) { continue; }
                if ((from != null && d.isBefore(from)) || (to != null && d.isAfter(to))) continue;
            }
            rows.add(0, s);
        }
        return rows;
    }

    static Map<String, Object> updateAsPrint(Map<String, String> p) {
        int n = 0;
        for (String id : p.getOrDefault("overall_ids", "").split(",")) {
            Map<String, String> s = shipmentById(id);
            if (s != null && !id.isBlank()) { s.put("printed", "1"); n++; }
        }
        return n == 0 ? err("No shipments to mark as printed") : ok(n + " shipment(s) marked as printed");
    }

    static Map<String, Object> awbStatus(Map<String, String> p) {
        String awb = p.getOrDefault("awb_number", "").trim();
        if (awb.isEmpty()) return err("Enter AWB number");
        if (shipmentByAwb(awb) != null) return awbInUse(awb);
        return ok("AWB number " + awb + " is available");
    }

    /** The error create-shipments' caller reads as "AWB in use" (status_code 100). */
    static Map<String, Object> awbInUse(String awb) {
        return put(err("AWB number " + awb + " is already in use"), "status_code", "100");
    }

    /** create-shipments.php (s == null) and update-shipments.php (s = the stored shipment). */
    static Map<String, Object> saveShipment(Map<String, String> p, Map<String, String> s) {
        String awb = p.getOrDefault("awb_number", "").trim();
        Map<String, String> other = awb.isEmpty() ? null : shipmentByAwb(awb);
        if (other != null && other != s) return awbInUse(awb);
        if (!p.getOrDefault("date", "").isBlank()) date(p.get("date"), "date");
        boolean create = s == null;
        if (create) {
            Map<String, String> client = need(find(clients, "id", p.getOrDefault("client_id", "")), "Please select a client first");
            s = new LinkedHashMap<>();
            for (String f : SHIPMENT) s.put(f, "");
            s.put("id", String.valueOf(shipments.stream().mapToInt(r -> Integer.parseInt(r.get("id"))).max().orElse(0) + 1));
            s.put("client_id", client.get("id"));
            s.put("client_name", client.get("client_name"));
            s.put("current_status", NEW_STATUS);
            s.put("printed", "0");
            s.put("date", today());
            if (awb.isEmpty()) awb = String.valueOf(shipments.stream().map(r -> r.get("awb_number")).filter(a -> a.matches("\\d{1,18}"))
                    .mapToLong(Long::parseLong).max().orElse(50010000L) + 1);
        }
        if (!awb.isEmpty()) s.put("awb_number", awb);
        String[][] fields = {{"name", "customer_name"}, {"customer_name", "customer_name"}, {"cust_id", "customer_id"},
                {"dp_code", "dp_code"}, {"mobile_no", "mobile_no"}, {"address", "address"}, {"city", "city"}, {"state", "state"},
                {"pincode", "pincode"}, {"destination", "destination_city"}, {"invoice_no", "invoice_no"},
                {"invoice_value", "invoice_value"}, {"ac_weight", "ac_weight"}, {"ch_weight", "ch_weight"},
                {"no_of_pieces", "no_of_box"}, {"shipping_mode", "shipping_mode"}, {"date", "date"}};
        for (String[] f : fields) {
            String v = p.getOrDefault(f[0], "").trim();
            if (p.containsKey(f[0]) && !(v.isEmpty() && (f[0].equals("date") || f[0].equals("name")))) s.put(f[1], v);
        }
        if (p.containsKey("list")) dimensions.put(s.get("id"), dimensionRows(p.get("list")));
        if (create) shipments.add(s);
        Map<String, Object> m = ok(create ? "Shipment created, AWB " + awb : "Shipment updated, AWB " + s.get("awb_number"));
        m.putAll(pick(s, "id", "awb_number", "customer_name", "dp_code", "mobile_no", "address", "city", "state",
                "pincode", "ac_weight", "ch_weight", "invoice_no", "invoice_value", "date"));
        m.put("address1", s.get("address2"));
        m.put("address2", s.get("address3"));
        m.put("no_of_pieces", s.get("no_of_box"));
        m.put("destination", s.get("destination_city"));
        return m;
    }

    /** Rows of the Gson list of Dimension objects the app sends as "list". */
    static List<Map<String, String>> dimensionRows(String json) {
        if (!json.trim().startsWith("[")) throw new IllegalArgumentException("list must be a JSON array of dimensions");
        List<Map<String, String>> rows = new ArrayList<>();
        Matcher o = Pattern.compile("\\{([^{}]*)}").matcher(json);
        while (o.find()) {
            Map<String, String> d = new LinkedHashMap<>();
            for (String f : DIMENSION) d.put(f, "");
            Matcher kv = Pattern.compile("\"(\\w+)\"\\s*:\\s*(?:\"([^\"]*)\"|([^,}\\s]+))").matcher(o.group(1));
            while (kv.find())
                if (d.containsKey(kv.group(1))) d.put(kv.group(1), kv.group(2) != null ? kv.group(2) : kv.group(3).equals("null") ? "" : kv.group(3));
            rows.add(d);
        }
        return rows;
    }

    static Map<String, Object> shipmentDetails(Map<String, String> p) {
        Map<String, String> s = need(shipmentById(p.get("id")), "Shipment not found");
        List<Object> dims = new ArrayList<>();
        for (Map<String, String> d : dimensions.getOrDefault(s.get("id"), List.of())) dims.add(pick(d, DIMENSION));
        return put(put(ok("Shipment found"), "data", List.of(pick(s, SHIPMENT))), "dimension", dims);
    }

    static Map<String, Object> scan(Map<String, String> p) {
        String awb = p.getOrDefault("awb_number", "").trim();
        Map<String, String> s = need(shipmentByAwb(awb), "No shipment found for AWB " + awb);
        return put(ok("Shipment " + awb + " found"), "data", List.of(pick(s, SHIPMENT)));
    }

    static Map<String, Object> pod(Map<String, String> p, Map<String, Part> files) throws IOException {
        String id = p.getOrDefault("id", "").trim();
        Map<String, String> s = id.isEmpty() ? shipmentByAwb(p.get("awb_number")) : shipmentById(id);
        if (s == null) return put(err("Shipment not found"), "http_code", 404);
        String status = p.getOrDefault("status", "").trim();
        if (!status.isEmpty()) s.put("current_status", status);
        String[][] fields = {{"name", "pod_name"}, {"mobile_no", "pod_mobile_no"}, {"relation", "pod_relation"},
                {"date", "pod_date"}, {"is_delivered", "is_delivered"}};
        for (String[] f : fields) if (p.containsKey(f[0])) s.put(f[1], p.get(f[0]).trim());
        if (podDir == null) podDir = Files.createTempDirectory("portal-pod");
        Path dir = Files.createDirectories(podDir.resolve(s.get("awb_number")));
        List<Path> kept = podFiles.computeIfAbsent(s.get("id"), k -> new ArrayList<>());
        for (Map.Entry<String, Part> f : files.entrySet()) {
            Path file = dir.resolve(f.getKey() + "-" + f.getValue().filename().replaceAll("[^\\w.-]", "_"));
            Files.write(file, f.getValue().data());
            kept.add(file);
        }
        return ok("POD updated for AWB " + s.get("awb_number") + " (" + files.size() + " image(s))");
    }

    static Map<String, Object> bulkStatus(Map<String, String> p) {
        String status = p.getOrDefault("set_status", "").trim();
        if (status.isEmpty()) return err("Please select a status");
        int done = 0, failed = 0, skipped = 0;
        for (String id : p.getOrDefault("pickup_entry_ids", "").split(",")) {
            if (id.isBlank()) continue;
            Map<String, String> s = shipmentById(id);
            if (s == null) failed++;
            else if (s.get("current_status").equalsIgnoreCase(status)) skipped++;
            else {
                s.put("current_status", status);
                s.put("status_date", p.getOrDefault("status_update_date", "").trim());
                s.put("status_location", p.getOrDefault("update_location", "").trim());
                done++;
            }
        }
        if (done + failed + skipped == 0) return err("No shipments selected");
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("successful_updates", done);
        counts.put("failed_updates", failed);
        counts.put("skipped_updates", skipped);
        return put(ok("Status set to " + status + " on " + done + " shipment(s)"), "data", counts);
    }

    // ---- helpers ----

    /** A list answer: total (of all matches), data (the offset/limit window) of rows matching search. */
    static Map<String, Object> page(List<Map<String, String>> rows, Map<String, String> p, String[] fields, String... searchIn) {
        List<Map<String, String>> hits = new ArrayList<>();
        for (Map<String, String> r : rows) if (matches(r, p, searchIn)) hits.add(r);
        int offset = Integer.parseInt(p.getOrDefault("offset", "0").trim());
        String lim = p.getOrDefault("limit", "").trim();
        int end = lim.isEmpty() ? hits.size() : Math.min(hits.size(), offset + Integer.parseInt(lim));
        List<Object> data = new ArrayList<>();
        for (int i = Math.max(0, offset); i < end; i++) data.add(pick(hits.get(i), fields));
        Map<String, Object> m = ok(hits.isEmpty() ? "No records found" : "Records found");
        m.put("total", String.valueOf(hits.size()));
        m.put("data", data);
        return m;
    }

    static boolean matches(Map<String, String> r, Map<String, String> p, String... cols) {
        String q = p.getOrDefault("search", "").trim().toLowerCase();
        if (q.isEmpty() || cols.length == 0) return true;
        for (String c : cols) if (r.getOrDefault(c, "").toLowerCase().contains(q)) return true;
        return false;
    }

    static List<Map<String, String>> ofClient(List<Map<String, String>> rows, Map<String, String> p) {
        String client = p.getOrDefault("client_id", "").trim();
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : rows) if (client.isEmpty() || r.get("client_id").equals(client)) out.add(r);
        return out;
    }

    /** An "id" sent by a list or count screen is the logged-in user's, and must be one. */
    static void checkUser(Map<String, String> p) {
        if (p.containsKey("id")) need(find(users, "id", p.get("id")), "Invalid user, please log in again");
    }

    static LocalDate date(String v, String name) {
        if (v == null || v.isBlank()) return null;
        try { return LocalDate.parse(v.trim(), DMY); }
        catch (DateTimeParseException e) { throw new IllegalArgumentException(name + " must be dd-MM-yyyy, not " + v); }
    }

    static <T> T need(T value, String message) {
        if (value == null) throw new IllegalArgumentException(message);
        return value;
    }

    static Map<String, Object> pick(Map<String, String> row, String... fields) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : fields) m.put(f, row.getOrDefault(f, ""));
        return m;
    }

    static Map<String, Object> ok(String message) { return put(put(new LinkedHashMap<>(), "error", false), "message", message); }

    /** Every error carries a status_code, which create-shipments' caller reads ("100" = AWB in use). */
    static Map<String, Object> err(String message) {
        return put(put(put(new LinkedHashMap<>(), "error", true), "status_code", "400"), "message", message);
    }

    static Map<String, Object> put(Map<String, Object> m, String k, Object v) { m.put(k, v); return m; }

    static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    record Part(String filename, byte[] data) {}

    /** Text parts go to p, file parts (with a filename) to files, both by their form name. */
    static void multipart(byte[] body, String contentType, Map<String, String> p, Map<String, Part> files) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) throw new IllegalArgumentException("multipart request without a boundary");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + b.group(1).trim()))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher n = Pattern.compile("(?i)(?<![a-z])name=\"([^\"]*)\"").matcher(head), f = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (f.find()) files.put(n.group(1), new Part(f.group(1), bytes));
            else p.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    static String json(Object o) {
        if (o == null) return "null";
        if (o instanceof Boolean || o instanceof Number) return o.toString();
        StringBuilder sb = new StringBuilder();
        if (o instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet())
                sb.append(sb.length() == 0 ? "{" : ",").append(json(String.valueOf(e.getKey()))).append(':').append(json(e.getValue()));
            return sb.length() == 0 ? "{}" : sb.append('}').toString();
        }
        if (o instanceof Collection) {
            for (Object e : (Collection<?>) o) sb.append(sb.length() == 0 ? "[" : ",").append(json(e));
            return sb.length() == 0 ? "[]" : sb.append(']').toString();
        }
        sb.append('"');
        for (char c : o.toString().toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }
}
