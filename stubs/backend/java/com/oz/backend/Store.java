// Stands in for the app's server: its in-memory data, loaded afresh from backend-seed.json on each start.
package com.oz.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

class Store {
    static final long HOUR = 3600000L, DAY = 24 * HOUR;
    final JsonObject db;
    final JsonObject cfg;
    final String base;
    final Map<String, byte[]> media = new HashMap<>();
    final Random random = new Random();
    /** The gateways' payment proofs that a test's own call made valid; each settles one order. */
    final Set<String> payments = new HashSet<>();
    private final JsonObject seq = new JsonObject();

    /** Thrown by a handler to answer with a status other than 200. */
    static class Fail extends RuntimeException {
        final int code;
        final JsonObject body;

        Fail(int code, JsonObject body) {
            super(body == null ? "" + code : body.toString());
            this.code = code;
            this.body = body;
        }
    }

    Store(String base) {
        this.base = base;
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/backend-seed.json"), StandardCharsets.UTF_8)) {
            db = new JsonParser().parse(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        cfg = db.getAsJsonObject("settings");
        long now = now();
        for (String table : db.keySet())
            if (db.get(table).isJsonArray())
                for (JsonObject row : rows(table))
                    if (row.has("h")) row.addProperty("at", now + (long) (row.remove("h").getAsDouble() * HOUR));
        for (JsonObject q : rows("onlinequiz")) q.addProperty("closes", l(q, "at") + l(q, "len") * HOUR);
        // Each seeded grant becomes one permission row per subject; rows without a package are free rows.
        JsonArray subs = new JsonArray();
        for (JsonObject g : rows("subs"))
            for (JsonElement s : g.getAsJsonArray("subjects"))
                subs.add(o("user", g.get("user"), "subject", s, "package", g.get("package"),
                        "expiry", g.has("days") ? now + l(g, "days") * DAY : 0L));
        db.add("subs", subs);
        // Seeded documents ("media/x.pdf": syllabus, notes, topic notes, old papers) are served as one-page PDFs.
        for (String table : db.keySet())
            if (db.get(table).isJsonArray())
                for (JsonObject row : rows(table))
                    for (String k : new String[]{"link", "notelink"})
                        if (s(row, k) != null && s(row, k).startsWith("media/") && s(row, k).endsWith(".pdf"))
                            media.put(s(row, k).substring(6), pdf(s(row, k).substring(6)));
    }

    /** A one-page PDF showing one line of text. */
    static byte[] pdf(String text) {
        String content = "BT /F1 18 Tf 72 770 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + content.length() + ">>stream\n" + content + "\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null || v instanceof JsonNull) return;
        if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long l(JsonObject o, String k) {
        String v = s(o, k);
        return v == null ? 0 : Long.parseLong(v);
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    static Fail fail(String message) {
        return new Fail(400, o("message", message));
    }

    static Fail noData() {
        return new Fail(204, null);
    }

    static JsonObject env(String message, Object response, JsonObject extra) {
        return o("message", message, "response", response, "extraparams", extra);
    }

    // ---- tables ----

    JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    List<JsonObject> rows(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table(name)) list.add(e.getAsJsonObject());
        return list;
    }

    /** Rows whose fields equal the given values, compared as text (ids are numbers in the seed). */
    List<JsonObject> where(String name, Object... kv) {
        List<JsonObject> list = new ArrayList<>();
        next:
        for (JsonObject row : rows(name)) {
            for (int i = 0; i < kv.length; i += 2)
                if (!String.valueOf(kv[i + 1]).equals(String.valueOf(s(row, (String) kv[i])))) continue next;
            list.add(row);
        }
        return list;
    }

    JsonObject first(String name, Object... kv) {
        List<JsonObject> list = where(name, kv);
        return list.isEmpty() ? null : list.get(0);
    }

    JsonObject byId(String name, Object id) {
        return id == null ? null : first(name, "id", id.toString().trim());
    }

    /** Adds a row with a new id (never one a deleted row had) and the time. */
    JsonObject insert(String name, JsonObject row) {
        long max = l(seq, name);
        for (JsonObject r : rows(name)) max = Math.max(max, l(r, "id"));
        seq.addProperty(name, max + 1);
        JsonObject full = o("id", max + 1, "at", now());
        for (String k : row.keySet()) full.add(k, row.get(k));
        table(name).add(full);
        return full;
    }

    void delete(String name, JsonObject row) {
        table(name).remove(row);
    }

    // ---- time, text ----

    static long now() {
        return System.currentTimeMillis();
    }

    static String date(long ms) {
        return new SimpleDateFormat("dd MMM, yyyy", Locale.US).format(new Date(ms));
    }

    static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(ms));
    }

    static long startOf(int field) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (field == Calendar.WEEK_OF_YEAR) c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        else c.set(field, 1);
        return c.getTimeInMillis();
    }

    String code(int length) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    /** Seed links like "media/x.pdf" are served from this server. */
    String url(String link) {
        return link == null || link.startsWith("http") ? link : base + link;
    }

    /** Keeps an uploaded image and returns its link (served at GET media/<name>). */
    String upload(String fileName, byte[] bytes) {
        if (bytes == null) return null;
        String name = "upload-" + (media.size() + 1) + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        media.put(name, bytes);
        return "media/" + name;
    }

    static int page(JsonObject cfg) {
        return cfg.get("page").getAsInt();
    }

    /** One page of a list by an offset cursor; an empty first page is 204. */
    JsonObject paged(List<JsonObject> items, String cursor, JsonArray ads) {
        int from = empty(cursor) ? 0 : Integer.parseInt(cursor.trim());
        if (items.isEmpty() && from == 0) throw noData();
        int to = Math.min(items.size(), from + page(cfg));
        List<JsonObject> slice = from < to ? items.subList(from, to) : new ArrayList<JsonObject>();
        return env("", arr(slice), o("nextpage", to < items.size() ? "" + to : "0",
                "advertisement", from == 0 ? ads : new JsonArray()));
    }

    JsonArray ads(String placement) {
        JsonArray a = new JsonArray();
        for (JsonObject ad : where("ads", "placement", placement)) {
            String id = s(ad, "id"), image = url(s(ad, "image"));
            a.add(o("adid", id, "title", s(ad, "title"), "description", s(ad, "description"), "image", image,
                    "type", s(ad, "type"), "link", s(ad, "link"), "position", ad.get("position"), "placement", placement));
        }
        return a;
    }

    // ---- users and permissions ----

    JsonObject user(Object id) {
        return byId("users", id);
    }

    String name(Object userId) {
        JsonObject u = user(userId);
        return u == null ? "Deleted user" : s(u, "name");
    }

    JsonObject pkg(String code) {
        return code == null ? null : first("packages", "code", code.trim());
    }

    /** The user's permission rows, the one that runs longest first (the app reads row 0). */
    List<JsonObject> subs(JsonObject u) {
        List<JsonObject> list = where("subs", "user", s(u, "id"));
        list.sort(Comparator.comparingLong((JsonObject r) -> -l(r, "expiry")).thenComparingLong(r -> l(r, "subject")));
        return list;
    }

    JsonObject subRow(JsonObject r) {
        JsonObject p = pkg(s(r, "package"));
        JsonObject f = p == null ? new JsonObject() : p.getAsJsonObject("features");
        long expiry = l(r, "expiry");
        boolean live = expiry > now(), all = live && b(f, "allfeatures");
        return o("packagename", p == null ? "Free" : s(p, "name"), "userid", s(r, "user"),
                "type", p == null ? "free" : s(p, "type"), "expiry", "" + expiry,
                "nearexpiry", "" + (expiry > 0 ? expiry - 7 * DAY : 0), "allfeatures", all,
                "sets", all || live && b(f, "sets"), "notes", all || live && b(f, "notes"),
                "onlinequiz", all || live && b(f, "onlinequiz"), "videos", all || live && b(f, "videos"),
                "isexpired", !live, "subjectid", s(r, "subject"));
    }

    JsonArray subRows(JsonObject u) {
        JsonArray a = new JsonArray();
        for (JsonObject r : subs(u)) a.add(subRow(r));
        return a;
    }

    /** Whether the user's row for the subject is live and has the feature (null = any feature). */
    boolean may(JsonObject u, Object subject, String feature) {
        JsonObject r = first("subs", "user", s(u, "id"), "subject", subject);
        if (r == null) return false;
        JsonObject row = subRow(r);
        return !b(row, "isexpired") && (feature == null || b(row, feature));
    }

    boolean subscribed(JsonObject u) {
        for (JsonObject r : subs(u)) if (l(r, "expiry") > now()) return true;
        return false;
    }

    void freeRows(JsonObject u) {
        for (JsonObject subject : rows("subjects"))
            if (first("subs", "user", s(u, "id"), "subject", s(subject, "id")) == null)
                table("subs").add(o("user", u.get("id"), "subject", subject.get("id"), "expiry", 0L));
    }

    JsonObject profile(JsonObject u) {
        JsonArray rows = subRows(u);
        JsonObject top = rows.get(0).getAsJsonObject();
        long expiry = l(top, "expiry");
        boolean paid = !b(top, "isexpired");
        return o("userid", s(u, "id"), "name", s(u, "name"), "package", s(top, "packagename"),
                "photourl", s(u, "photourl"), "email", s(u, "email"), "mobileno", s(u, "mobileno"),
                "ispaid", paid ? "y" : "n", "expirydate", expiry > 0 ? date(expiry) : "",
                "nearexpirydate", expiry > 0 ? date(expiry - 7 * DAY) : "", "api_token", s(u, "token"),
                "usercount", "" + where("users", "referredby", s(u, "id")).size(),
                "affiliatetoken", s(u, "affiliatetoken"), "subjects", rows);
    }

    // ---- question bank ----

    JsonObject question(Object id) {
        return byId("questions", id);
    }

    static long optionId(JsonObject q, int i) {
        return l(q, "id") * 10 + i + 1;
    }

    static long correctOption(JsonObject q) {
        return optionId(q, q.get("a").getAsInt());
    }

    /** The question an option id belongs to, or null. */
    JsonObject questionOf(String optionId) {
        if (empty(optionId) || !optionId.trim().matches("\\d{2,}")) return null;
        long id = Long.parseLong(optionId.trim());
        JsonObject q = question(id / 10);
        return q != null && id % 10 >= 1 && id % 10 <= q.getAsJsonArray("o").size() ? q : null;
    }

    List<JsonObject> questions(JsonArray ids) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : ids) list.add(question(id.getAsString()));
        return list;
    }

    /** Coins a daily-quiz attempt earned: the quiz's coins for the bank's correct option. */
    int dailyCoins(JsonObject attempt) {
        JsonObject d = byId("daily", s(attempt, "daily"));
        return correctOption(question(s(d, "question"))) == l(attempt, "option") ? d.get("coins").getAsInt() : 0;
    }

    int coins(JsonObject u) {
        int coins = 0;
        for (JsonObject p : where("dailyattempts", "user", s(u, "id"))) coins += dailyCoins(p);
        return coins;
    }

    String subjectName(Object id) {
        JsonObject s = byId("subjects", id);
        return s == null ? "" : s(s, "name");
    }

    /** Number of answers (question id -> option id) that pick the bank's correct option. */
    int correct(JsonObject answers) {
        int n = 0;
        for (String qid : answers.keySet())
            if (question(qid) != null && correctOption(question(qid)) == answers.get(qid).getAsLong()) n++;
        return n;
    }

    /** The app's jsondata field: a JSON array of option rows. */
    JsonArray list(String jsondata) {
        try {
            return new JsonParser().parse(jsondata == null ? "" : jsondata).getAsJsonArray();
        } catch (RuntimeException e) {
            throw fail("Could not read your answers");
        }
    }

    /**
     * The selected options as question id -> option id, keeping only options of the allowed
     * questions (null = any); the durations go to the second object.
     */
    JsonObject chosen(JsonArray list, List<JsonObject> allowed, JsonObject durations) {
        JsonObject answers = new JsonObject();
        for (JsonElement e : list) {
            JsonObject opt = e.getAsJsonObject();
            JsonObject q = questionOf(s(opt, "quizoptionid"));
            if (q == null || (opt.has("isselected") && !b(opt, "isselected"))
                    || allowed != null && !allowed.contains(q)) continue;
            answers.addProperty(s(q, "id"), l(opt, "quizoptionid"));
            if (durations != null && opt.has("duration")) durations.add(s(q, "id"), opt.get("duration"));
        }
        return answers;
    }

    /**
     * QuizData of a quiz or test: questions grouped by subject, with each subject's start/total,
     * and the options; the user's choices (if any) are marked selected.
     */
    JsonObject quizData(String quizId, List<JsonObject> questions, JsonObject answers, JsonObject durations) {
        List<JsonObject> qs = new ArrayList<>(questions);
        qs.sort(Comparator.comparingLong(q -> l(byId("subjects", s(q, "s")), "sortorder")));
        JsonArray subjects = new JsonArray(), quiz = new JsonArray(), options = new JsonArray();
        JsonObject current = null;
        for (JsonObject q : qs) {
            String sid = s(q, "s"), qid = s(q, "id");
            if (current == null || !sid.equals(s(current, "subjectid"))) {
                current = o("subjectname", subjectName(sid), "subjectid", Integer.parseInt(sid), "start", quiz.size(), "total", 0);
                subjects.add(current);
            }
            current.addProperty("total", current.get("total").getAsInt() + 1);
            quiz.add(o("quizid", qid, "question", s(q, "q"), "subjectname", subjectName(sid), "reason", s(q, "r"), "image", url(s(q, "image"))));
            JsonArray texts = q.getAsJsonArray("o");
            for (int i = 0; i < texts.size(); i++) {
                long oid = optionId(q, i);
                boolean picked = answers != null && answers.has(qid) && answers.get(qid).getAsLong() == oid;
                options.add(o("subjectid", sid, "quizid", qid, "quizoptionid", "" + oid, "option", texts.get(i).getAsString(),
                        "hint", "", "iscorrect", oid == correctOption(q) ? "y" : "n", "onlinequizid", quizId,
                        "duration", picked && durations != null && durations.has(qid) ? durations.get(qid).getAsLong() : 0,
                        "isselected", picked));
            }
        }
        return o("option", options, "quiz", quiz, "subject", subjects);
    }

    /** Options in the shape of SetQuestionOption/TopicQuizOption (topic and set quizzes). */
    void options(JsonObject q, JsonArray into, String topicId, String picked) {
        JsonArray texts = q.getAsJsonArray("o");
        for (int i = 0; i < texts.size(); i++) {
            String oid = "" + optionId(q, i);
            into.add(o("subjectid", topicId == null ? null : s(q, "s"), "topicid", topicId, "quizid", s(q, "id"),
                    "quizoptionid", oid, "option", texts.get(i).getAsString(), "optionimage", null, "hint", "",
                    "iscorrect", optionId(q, i) == correctOption(q) ? "y" : "n",
                    "duration", topicId == null ? null : 0, "isselected", topicId == null ? null : oid.equals(picked)));
        }
    }
}
