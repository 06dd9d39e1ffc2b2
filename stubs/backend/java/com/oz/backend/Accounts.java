// Stands in for the app's server: accounts, start-up data, progress sync, dialogs, notifications, colleges, ad views.
package com.oz.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.oz.backend.Store.*;

class Accounts extends StubServer.Api {

    Accounts(Store db) {
        super(db);
    }

    @Override
    JsonObject handle(String route, StubServer.Req r) {
        JsonObject u = r.user;
        switch (route) {
            case "PUT register":
                return register(r);
            case "POST login":
                return login(r);
            case "GET checkupdate":
                return env("", db.profile(u), settings(u));
            case "PUT refer":
                JsonObject by = r.t("affiliatetoken").isEmpty() ? null : db.first("users", "affiliatetoken", r.t("affiliatetoken"));
                db.insert("referrals", o("referrer", by == null ? null : by.get("id"), "affiliatetoken", r.f("affiliatetoken"),
                        "clicktimestamp", r.f("clicktimestamp"), "installtimestamp", r.f("installtimestamp"),
                        "androidid", r.headers.get("androidid")));
                return env(by == null ? "App open recorded" : "Referral recorded", "", null);
            case "GET courses":
                JsonArray courses = new JsonArray();
                for (JsonObject c : db.rows("courses"))
                    courses.add(o("courseid", s(c, "id"), "coursename", s(c, "name"), "courseclass", s(c, "courseclass")));
                return env("", courses, null);
            case "POST setupdata":
                return setup(r);
            case "GET syncprogress":
                return progress(u);
            case "POST syncsavedques":
                return savedQuestions(r);
            case "POST syncsetprogress":
                return setProgress(r);
            case "GET dialog":
                JsonArray dialogs = pendingDialogs(u);
                if (dialogs.size() == 0) throw noData();
                return env("", dialogs, null);
            case "POST dialog":
                return answerDialog(r);
            case "POST storeadviews":
                db.insert("adviews", o("user", u.get("id"), "type", r.f("type"), "referrer", r.f("referrer")));
                return env("Recorded", "" + db.where("adviews", "referrer", r.f("referrer")).size(), null);
            case "POST notifications":
                return notifications(r);
            case "GET college":
                List<JsonObject> colleges = db.rows("colleges");
                if (colleges.isEmpty()) throw noData();
                colleges.sort(Comparator.comparing((JsonObject c) -> !b(c, "isfeatured")));
                JsonArray list = new JsonArray();
                for (JsonObject c : colleges)
                    list.add(o("name", s(c, "name"), "address", s(c, "address"), "image", db.url(s(c, "image")),
                            "phoneno", s(c, "phoneno"), "website", s(c, "website"), "location", s(c, "location"),
                            "price", s(c, "price"), "isfeatured", b(c, "isfeatured"), "type", s(c, "type"),
                            "shift", s(c, "shift"), "quota", c.get("quota")));
                return env("", list, null);
        }
        return null;
    }

    /** Settings sent with the profile on register, login and checkupdate. */
    private JsonObject settings(JsonObject u) {
        int plays = db.where("dailyattempts", "user", s(u, "id")).size();
        JsonObject c = db.cfg;
        return o("minversion", c.get("minversion"), "forceupdate", s(c, "forceupdate"), "updatedata", b(c, "updatedata"),
                "showdialog", b(c, "showdialog") && pendingDialogs(u).size() > 0,
                "purchasedialog", o("startdelaymins", c.get("startdelaymins"), "repeatmins", c.get("repeatmins")),
                "collegeicon", s(c, "collegeicon"), "collegecolor", s(c, "collegecolor"),
                "coins", "" + db.coins(u), "gamesplayed", "" + plays);
    }

    private JsonObject signedIn(JsonObject u, String message) {
        u.addProperty("token", db.code(32)); // a new token ends the user's older sessions
        return env(message, db.profile(u), settings(u));
    }

    private JsonObject register(StubServer.Req r) {
        String source = empty(r.f("source")) ? "normal" : r.f("source").trim();
        String name = r.t("name"), email = r.t("email").toLowerCase(Locale.US), password = r.f("password");
        JsonObject u;
        if (source.equals("normal")) {
            if (name.isEmpty() || email.isEmpty() || empty(password)) throw fail("Name, email and password are required");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("Please enter a valid email address");
            if (password.length() < 6) throw fail("The password must have at least 6 characters");
            if (db.first("users", "email", email) != null) throw fail("This email is already registered. Please log in.");
            u = create(r, source, name, email, password);
        } else if (source.equals("facebook") || source.equals("google")) {
            String key = r.t(source.equals("facebook") ? "facebookid" : "idtoken");
            if (key.isEmpty() && email.isEmpty()) throw fail("Could not sign in with " + source);
            JsonObject claims = claims(key); // a Google ID token carries the name and email
            if (email.isEmpty() && claims.has("email")) email = claims.get("email").getAsString().toLowerCase(Locale.US);
            if (name.isEmpty() && claims.has("name")) name = claims.get("name").getAsString();
            u = email.isEmpty() ? null : db.first("users", "email", email);
            if (u == null && !key.isEmpty()) u = db.first("users", source + "id", key);
            if (u == null) {
                if (name.isEmpty()) name = email.isEmpty() ? "Student" : email.substring(0, email.indexOf('@'));
                u = create(r, source, name, email.isEmpty() ? null : email, null);
            }
            if (!key.isEmpty()) u.addProperty(source + "id", key);
        } else {
            throw fail("Unknown sign-up source: " + source);
        }
        return signedIn(u, "Welcome, " + s(u, "name"));
    }

    private JsonObject create(StubServer.Req r, String source, String name, String email, String password) {
        String affiliate;
        do affiliate = db.code(8); while (db.first("users", "affiliatetoken", affiliate) != null);
        JsonObject by = r.t("affiliatetoken").isEmpty() ? null : db.first("users", "affiliatetoken", r.t("affiliatetoken"));
        JsonObject u = db.insert("users", o("name", name, "email", email, "password", password,
                "mobileno", r.t("mobileno"), "photourl", empty(r.f("photourl")) ? null : r.f("photourl"),
                "source", source, "affiliatetoken", affiliate, "referredby", by == null ? null : by.get("id"),
                "androidid", r.headers.get("androidid")));
        db.freeRows(u);
        return u;
    }

    private static JsonObject claims(String token) {
        try {
            String[] parts = token.split("\\.");
            return new JsonParser().parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private JsonObject login(StubServer.Req r) {
        JsonObject u = db.first("users", "email", r.t("email").toLowerCase(Locale.US));
        if (u == null || empty(r.f("password")) || !r.f("password").equals(s(u, "password")))
            throw fail("Invalid email or password");
        return signedIn(u, "Welcome back, " + s(u, "name"));
    }

    /** The course content: subjects, sets (locked per user), syllabus, course-level notes, old papers. */
    private JsonObject setup(StubServer.Req r) {
        JsonObject u = r.user;
        String courseId = !empty(r.f("courseid")) ? r.f("courseid") : r.headers.get("courseid");
        JsonObject course = empty(courseId) ? db.rows("courses").get(0) : db.byId("courses", courseId);
        if (course == null) throw fail("Unknown course");
        List<String> ids = new ArrayList<>();
        JsonArray subjects = new JsonArray(), sets = new JsonArray(), syllabus = new JsonArray(), notes = new JsonArray(), old = new JsonArray();
        for (JsonObject s : db.where("subjects", "course", s(course, "id"))) {
            String id = s(s, "id");
            ids.add(id);
            subjects.add(o("subjectid", id, "subjectname", s(s, "name"), "sortorder", s.get("sortorder"),
                    "chaptercount", "" + db.where("chapters", "subject", id).size(), "marks", s(s, "marks"), "image", db.url(s(s, "image"))));
        }
        for (JsonObject set : db.rows("sets"))
            if (ids.contains(s(set, "subject")))
                sets.add(o("setid", s(set, "id"), "title", s(set, "title"), "subjectid", s(set, "subject"), "isfreeset", b(set, "free"),
                        "priority", set.get("priority"), "locked", !b(set, "free") && !db.may(u, s(set, "subject"), "sets")));
        for (JsonObject y : db.rows("syllabus"))
            if (!y.has("subject") || ids.contains(s(y, "subject")))
                syllabus.add(o("link", db.url(s(y, "link")), "subjectid", y.get("subject"), "syllabusid", y.get("id")));
        for (JsonObject n : db.where("notes", "subject", null))
            notes.add(o("link", db.url(s(n, "link")), "noteid", n.get("id"), "posteddate", date(l(n, "at")), "title", s(n, "title")));
        for (JsonObject p : db.rows("oldpapers"))
            if (ids.contains(s(p, "subject")))
                old.add(o("link", db.url(s(p, "link")), "subjectid", p.get("subject"), "oldquestionid", p.get("id")));
        return env("", o("subjects", subjects, "sets", sets, "quizzes", new JsonArray(), "quizoptions", new JsonArray(),
                "syllabus", syllabus, "notes", notes, "oldquestion", old), null);
    }

    /** Restores the user's set answers (from syncsetprogress) and saved questions. */
    private JsonObject progress(JsonObject u) {
        JsonArray saved = new JsonArray(), options = new JsonArray(), answers = new JsonArray();
        for (JsonObject row : db.where("setprogress", "user", s(u, "id")))
            answers.add(setAnswer(db.question(s(row, "quiz")), l(row, "option")));
        for (JsonObject row : db.where("saved", "user", s(u, "id"))) {
            JsonObject q = db.question(s(row, "question"));
            saved.add(o("quizid", s(q, "id"), "question", s(q, "q"), "reason", s(q, "r"), "image", db.url(s(q, "image")), "setid", s(q, "set")));
            db.options(q, options, null, null);
        }
        return env(saved.size() + answers.size() == 0 ? "There was no saved progress to restore"
                        : "Restored " + answers.size() + " set answers and " + saved.size() + " saved questions",
                o("setprogress", answers, "savedques", saved, "quizoption", options), null);
    }

    /** jsondata = the set answers not yet sent; kept per question (a resend overwrites), echoed back as synced. */
    private JsonObject setProgress(StubServer.Req r) {
        JsonArray synced = new JsonArray();
        for (JsonElement e : db.list(r.f("jsondata"))) {
            JsonObject a = e.getAsJsonObject(), q = db.questionOf(s(a, "quizoptionid"));
            if (q == null || !"set".equals(s(q, "k"))) continue;
            JsonObject row = db.first("setprogress", "user", s(r.user, "id"), "quiz", s(q, "id"));
            if (row == null) db.table("setprogress").add(row = o("user", r.user.get("id"), "quiz", q.get("id")));
            put(row, "option", l(a, "quizoptionid"));
            synced.add(setAnswer(q, l(a, "quizoptionid")));
        }
        return env("Saved " + synced.size() + " answers", synced, null);
    }

    private static JsonObject setAnswer(JsonObject q, long option) {
        return o("subjectid", s(q, "s"), "setid", s(q, "set"), "quizid", s(q, "id"), "quizoptionid", "" + option,
                "iscorrect", option == correctOption(q) ? "y" : "n", "option", q.getAsJsonArray("o").get((int) (option % 10) - 1).getAsString(),
                "updatestatus", true);
    }

    /** qids = "3, 7": replaces the user's saved set; an empty list (fresh install) keeps it. */
    private JsonObject savedQuestions(StubServer.Req r) {
        List<String> ids = new ArrayList<>();
        for (String id : r.t("qids").split(","))
            if ("set".equals(s(db.question(id), "k"))) ids.add(id.trim());
        if (!ids.isEmpty()) {
            for (JsonObject row : db.where("saved", "user", s(r.user, "id"))) db.delete("saved", row);
            for (String id : ids) db.table("saved").add(o("user", r.user.get("id"), "question", Long.parseLong(id)));
        }
        return env("Saved questions synced", "" + db.where("saved", "user", s(r.user, "id")).size(), null);
    }

    private JsonArray pendingDialogs(JsonObject u) {
        JsonArray list = new JsonArray();
        for (JsonObject d : db.rows("dialogs"))
            if (db.first("dialogresponses", "user", s(u, "id"), "dialog", s(d, "id")) == null)
                list.add(o("dialogid", s(d, "id"), "title", s(d, "title"), "description", s(d, "description"),
                        "image", db.url(s(d, "image")), "type", s(d, "type"), "buttons", d.get("buttons"), "options", d.get("options")));
        return list;
    }

    private JsonObject answerDialog(StubServer.Req r) {
        String id = r.t("dialogid"), text = r.f("responsetext");
        if (id.equals("0")) {
            if (empty(text)) throw fail("Please write your feedback");
        } else if (db.byId("dialogs", id) == null) {
            throw fail("This question is no longer available");
        }
        JsonObject old = id.equals("0") ? null : db.first("dialogresponses", "user", s(r.user, "id"), "dialog", id);
        if (old != null) db.delete("dialogresponses", old);
        db.insert("dialogresponses", o("user", r.user.get("id"), "dialog", Long.parseLong(id), "text", text));
        return env(id.equals("0") ? "Thank you for your feedback" : "Thank you for your response", "", null);
    }

    private JsonObject notifications(StubServer.Req r) {
        List<JsonObject> rows = db.where("notifications", "user", null);
        rows.addAll(db.where("notifications", "user", s(r.user, "id")));
        rows.sort(Comparator.comparingLong((JsonObject n) -> -l(n, "at")));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : rows)
            items.add(o("recordid", s(n, "recordid"), "title", s(n, "title"), "description", s(n, "description"),
                    "image", db.url(s(n, "image")), "type", s(n, "type"), "url", s(n, "url"), "posteddate", date(l(n, "at"))));
        return db.paged(items, r.f("nextpage"), db.ads("notification"));
    }
}
