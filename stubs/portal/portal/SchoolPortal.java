// Stand-in for the school portal server (its API, RSA key page and payment receipt), for tests.
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import javax.crypto.Cipher;

/**
 * Stand-in for the school portal: serves its API from stubs/portal/data.json on 127.0.0.1 at a
 * free port, keeps posts in memory, and shows a receipt only for orders a test marked paid.
 */
public final class SchoolPortal {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String API = "/index.php/api/";
    private static final JsonElement NONE = JsonNull.INSTANCE;

    private final JsonObject db;
    private final KeyPair keys;
    private final HttpServer server;
    private final Map<String, JsonObject> paid = new HashMap<>();
    private int nextId = 1000;

    private SchoolPortal(JsonObject db, KeyPair keys) throws IOException {
        this.db = db;
        this.keys = keys;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static SchoolPortal start() throws IOException {
        JsonObject db = JsonParser.parseString(Files.readString(Path.of("stubs/portal/data.json"))).getAsJsonObject();
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return new SchoolPortal(db, generator.generateKeyPair());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public String decrypt(String base64CipherText) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64CipherText)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Marks a student's order as paid; the gateway's own answer never reaches this stand-in. */
    public synchronized void recordPaid(String schoolCode, String studentCode, String orderId, String amount) {
        JsonObject s = student(schoolCode, "1", studentCode);
        JsonObject receipt = new JsonObject();
        receipt.addProperty("TRNSID", "TRN" + nextId++);
        receipt.addProperty("PAYDATE", LocalDateTime.now().format(STAMP));
        receipt.addProperty("PAYAMOUNT", amount);
        for (String k : new String[]{"StudentName", "Class", "Section"}) receipt.addProperty(k, s == null ? "" : str(s, k));
        paid.put(schoolCode + "\n" + orderId, receipt);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 404, "text/plain", "Not found");
                return;
            }
            Map<String, String> f = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (path.equals("/payment/GetRSA.php")) {
                send(ex, 200, "text/plain", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
                return;
            }
            JsonElement data = path.startsWith(API) ? api(path.substring(API.length()), f) : null;
            if (data == null) {
                send(ex, 404, "text/plain", "Not found");
                return;
            }
            boolean ok = !data.isJsonNull() && !(data.isJsonArray() && data.getAsJsonArray().isEmpty());
            JsonObject answer = new JsonObject();
            answer.addProperty("responce", ok);
            answer.addProperty("totalrcd", String.valueOf(!ok ? 0 : data.isJsonArray() ? data.getAsJsonArray().size() : 1));
            if (ok) answer.add("data", data);
            send(ex, 200, "application/json; charset=utf-8", answer.toString());
        }
    }

    /** The answer's data for an API call, JsonNull when nothing matches, null for an unknown call. */
    private JsonElement api(String call, Map<String, String> f) {
        String school = f.get("SchoolCode");
        switch (call) {
            case "schoolAuth": {
                JsonObject s = school(school);
                return s == null ? NONE : without(s, "merchant_id", "access_code", "working_key");
            }
            case "schoollogin": {
                JsonObject s = school(school);
                if (s == null) return NONE;
                JsonObject m = new JsonObject();
                for (String k : new String[]{"merchant_id", "access_code", "working_key"}) m.add(k, s.get(k));
                return m;
            }
            case "login": {
                JsonObject s = student(school, f.get("FYCode"), f.get("student_code"));
                return s == null || !s.get("password").getAsString().equals(f.get("student_password")) ? NONE : without(s, "password");
            }
            case "get_student_profile": {
                JsonObject s = student(school, f.get("FYCode"), f.get("student_code"));
                return s == null ? NONE : without(s, "password");
            }
            case "get_class_subject": return where("subjects", f, "Class", "Section");
            case "get_school_teacher": return where("teachers", f, "SchoolCode");
            case "get_thoughts": return named(where("thoughts", f, "SchoolCode", "FYCode"));
            case "get_timetable": return where("timetable", f, "SchoolCode", "FYCode", "Class", "Section", "days");
            case "get_school_noticeboard": return where("notices", f, "SchoolCode", "FYCode");
            case "get_syllabus": return where("syllabus", f, "SchoolCode", "FYCode", "Class");
            case "get_schoolalbums": {
                JsonArray albums = where("albums", f, "SchoolCode", "FYCode");
                for (JsonElement a : albums) {
                    int n = where("gallery", Map.of("albmid", str(a.getAsJsonObject(), "albmid")), "albmid").size();
                    a.getAsJsonObject().addProperty("filesCount", String.valueOf(n));
                }
                return albums;
            }
            case "get_gallery": return where("gallery", f, "albmid");
            case "get_classmates": {
                JsonArray all = students(where("students", f, "SchoolCode", "FYCode", "Class", "Section"));
                all.asList().removeIf(s -> str(s.getAsJsonObject(), "StudentCode").equals(f.get("StudentCode")));
                return all;
            }
            case "get_birthday": {
                JsonArray all = students(where("students", f, "SchoolCode", "FYCode", "Class", "Section"));
                all.asList().sort(Comparator.comparing(s -> str(s.getAsJsonObject(), "DateOfBirth").substring(5)));
                return all;
            }
            case "get_student_attendence": {
                YearMonth month = yearMonth(f.get("year-month"));
                JsonArray all = where("attendance", f, "SchoolCode", "FYCode", "StudentCode");
                all.asList().removeIf(a -> month == null || !YearMonth.from(LocalDate.parse(str(a.getAsJsonObject(), "AttendanceDate"))).equals(month));
                return all;
            }
            case "get_homework": return where("homework", f, "SchoolCode", "FYCode", "Class=ClassName", "Section=ClassSection", "SubjectCode");
            case "get_questionnaire": {
                JsonArray all = named(where("questions", f, "SchoolCode", "FYCode", "Class", "Section"));
                for (JsonElement q : all) counted(q.getAsJsonObject());
                return all;
            }
            case "get_questionnaire_reply": return named(where("replies", f, "qtnid"));
            case "get_sms": return where("sms", f, "SchoolCode", "FYCode", "StudentCode");
            case "get_sent_sms": return where("sentSms", f, "SchoolCode", "FYCode", "StudentCode");
            case "get_exams": return where("exams", f, "SchoolCode", "FYCode", "Class", "Section");
            case "show_exam": return where("results", f, "SchoolCode", "FYCode", "StudentCode", "ExamCode");
            case "get_student_fees": return where("fees", f, "SchoolCode", "FYCode", "StudentCode");
            case "send_questionnaire": {
                if (blank(f.get("question")) || student(school, f.get("FYCode"), f.get("StudentCode")) == null) return NONE;
                JsonArray one = stored("questions", record(f, "qtnid", "qtndate", "SchoolCode", "FYCode", "Class", "Section", "StudentCode", "question"));
                counted(one.get(0).getAsJsonObject());
                return one;
            }
            case "send_replay": {
                JsonObject q = find("questions", r -> str(r, "qtnid").equals(f.get("qtnid")));
                if (q == null || blank(f.get("question")) || student(str(q, "SchoolCode"), str(q, "FYCode"), f.get("StudentCode")) == null) return NONE;
                JsonObject r = record(f, "qtnrid", "qtndate", "qtnid", "StudentCode", "question");
                r.add("SchoolCode", q.get("SchoolCode"));
                return stored("replies", r);
            }
            case "send_thoughts": {
                if (blank(f.get("thoughts")) || student(school, f.get("FYCode"), f.get("StudentCode")) == null) return NONE;
                return stored("thoughts", record(f, "thsid", "postdate", "SchoolCode", "FYCode", "Class", "Section", "StudentCode", "thoughts"));
            }
            case "send_sms": {
                if (blank(f.get("SMS")) || student(school, f.get("FYCode"), f.get("StudentCode")) == null) return NONE;
                return stored("sentSms", record(f, "MSRID", "MDATE", "SchoolCode", "FYCode", "StudentCode", "Class", "Section", "ContactNo", "SMS", "Reciver", "MSID"));
            }
            case "get_payment_recipt": {
                JsonObject receipt = paid.get(school + "\n" + f.get("OrderId"));
                return receipt == null ? NONE : receipt.deepCopy();
            }
            default: return null;
        }
    }

    /** Copies of the records of a list whose keys equal the form's fields; "Field=Key" maps a field to another key. */
    private JsonArray where(String list, Map<String, String> f, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray(list)) {
            JsonObject r = e.getAsJsonObject();
            boolean match = true;
            for (String field : fields) {
                String[] p = field.split("=");
                match &= str(r, p[p.length - 1]).equals(f.get(p[0]));
            }
            if (match) out.add(r.deepCopy());
        }
        return out;
    }

    private JsonObject find(String list, Predicate<JsonObject> test) {
        for (JsonElement e : db.getAsJsonArray(list)) {
            if (test.test(e.getAsJsonObject())) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject school(String code) {
        return find("schools", r -> code != null && code.equals(str(r, "SchoolCode")));
    }

    private JsonObject student(String school, String fy, String code) {
        return find("students", s -> str(s, "SchoolCode").equals(school) && str(s, "FYCode").equals(fy) && str(s, "StudentCode").equals(code));
    }

    private static JsonArray students(JsonArray list) {
        for (JsonElement s : list) s.getAsJsonObject().remove("password");
        return list;
    }

    private JsonArray named(JsonArray list) {
        for (JsonElement e : list) {
            JsonObject r = e.getAsJsonObject();
            JsonObject s = find("students", x -> str(x, "SchoolCode").equals(str(r, "SchoolCode")) && str(x, "StudentCode").equals(str(r, "StudentCode")));
            r.addProperty("StudentName", s == null ? "" : str(s, "StudentName"));
        }
        return list;
    }

    private void counted(JsonObject question) {
        question.addProperty("replycount", String.valueOf(where("replies", Map.of("qtnid", str(question, "qtnid")), "qtnid").size()));
    }

    private JsonObject record(Map<String, String> f, String idKey, String dateKey, String... fields) {
        JsonObject r = new JsonObject();
        r.addProperty(idKey, String.valueOf(nextId++));
        r.addProperty(dateKey, LocalDateTime.now().format(STAMP));
        for (String k : fields) r.addProperty(k, f.getOrDefault(k, ""));
        return r;
    }

    private JsonArray stored(String list, JsonObject r) {
        JsonArray one = new JsonArray();
        one.add(r);
        named(one);
        db.getAsJsonArray(list).add(r.deepCopy());
        return one;
    }

    private static JsonObject without(JsonObject r, String... keys) {
        JsonObject c = r.deepCopy();
        for (String k : keys) c.remove(k);
        return c;
    }

    private static YearMonth yearMonth(String text) {
        try {
            String[] p = text.split("-");
            return YearMonth.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String str(JsonObject r, String key) {
        JsonElement v = r.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> f = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            f.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return f;
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
