// Stands in for the app's server: chapters and topics, topic quizzes, quiz sets, notes, old papers, quiz search, videos.
package com.oz.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.oz.backend.Store.*;

class Learn extends StubServer.Api {

    Learn(Store db) {
        super(db);
    }

    @Override
    JsonObject handle(String route, StubServer.Req r) {
        switch (route) {
            case "POST chapters":
                return chapters(r);
            case "POST learn/quizzes":
                return topicQuiz(r);
            case "POST synclearnprogress":
                return syncLearn(r);
            case "POST notes":
                JsonObject subject = subject(r.f("subjectid"));
                JsonArray notes = new JsonArray();
                for (JsonObject n : db.where("notes", "subject", s(subject, "id")))
                    notes.add(o("link", db.url(s(n, "link")), "noteid", n.get("id"), "subjectid", s(n, "subject"),
                            "posteddate", date(l(n, "at")), "title", s(n, "title")));
                if (notes.size() == 0) throw noData();
                return env("", notes, null);
            case "POST syncnoteviews":
                JsonObject note = db.byId("notes", r.f("noteid")), topic = db.byId("topics", r.f("noteid"));
                if (note == null && topic == null) throw fail("Unknown note");
                db.insert("noteviews", o("user", r.user.get("id"), "note", note == null ? null : note.get("id"),
                        "topic", topic == null ? null : topic.get("id")));
                if (topic != null) touch(r.user, s(topic, "id"));
                return env("Recorded", "", null);
            case "POST oldquestion":
                JsonObject sub = subject(r.f("subjectid"));
                if (!db.may(r.user, s(sub, "id"), null)) throw new Fail(402, o("source", "oldquestion"));
                JsonArray papers = new JsonArray();
                for (JsonObject p : db.where("oldpapers", "subject", s(sub, "id")))
                    papers.add(o("title", s(p, "title"), "link", db.url(s(p, "link"))));
                if (papers.size() == 0) throw noData();
                return env("", papers, null);
            case "POST setquiz":
                return setQuiz(r);
            case "POST search/quizzes":
                return search(r);
            case "POST videos":
                return videos(r);
        }
        return null;
    }

    private JsonObject subject(String id) {
        JsonObject s = db.byId("subjects", id);
        if (s == null) throw fail("Unknown subject");
        return s;
    }

    private static String active(JsonObject row) {
        return s(row, "active") == null ? "Y" : s(row, "active");
    }

    /** The user's last activity on a topic (topic quiz answers, note views) feeds Topic.pos. */
    private void touch(JsonObject u, String topicId) {
        JsonObject row = db.first("topicactivity", "user", s(u, "id"), "topic", topicId);
        if (row == null) db.table("topicactivity").add(row = o("user", u.get("id"), "topic", Long.parseLong(topicId)));
        row.addProperty("at", now());
    }

    private JsonObject chapters(StubServer.Req r) {
        JsonObject subject = subject(r.f("subjectid"));
        String sid = s(subject, "id");
        if (!db.may(r.user, sid, null)) throw new Fail(402, o("source", "learn"));
        JsonArray chapters = new JsonArray(), topics = new JsonArray();
        for (JsonObject c : db.where("chapters", "subject", sid)) {
            if (!active(c).equals("Y")) continue;
            chapters.add(o("chaptername", s(c, "name"), "chapterid", c.get("id"), "subjectid", sid, "isactive", "Y", "sortorder", s(c, "sortorder")));
            for (JsonObject t : db.where("topics", "chapter", s(c, "id"))) {
                if (!active(t).equals("Y")) continue;
                JsonObject act = db.first("topicactivity", "user", s(r.user, "id"), "topic", s(t, "id"));
                topics.add(o("topicname", s(t, "name"), "topicid", s(t, "id"), "subjectid", sid, "chapterid", s(c, "id"),
                        "isactive", "Y", "sortorder", s(t, "sortorder"), "notelink", db.url(s(t, "notelink")), "notetitle", s(t, "notetitle"),
                        "hasquiz", !db.where("questions", "k", "topic", "t", s(t, "id")).isEmpty(), "pos", act == null ? 0 : l(act, "at")));
            }
        }
        return env("", o("chapters", chapters, "topics", topics), null);
    }

    private JsonObject topicQuiz(StubServer.Req r) {
        JsonObject topic = db.byId("topics", r.f("topicid"));
        if (topic == null) throw fail("Unknown topic");
        String tid = s(topic, "id"), sid = s(db.byId("chapters", s(topic, "chapter")), "subject");
        if (!db.may(r.user, sid, null)) throw new Fail(402, o("source", "learn"));
        List<JsonObject> qs = db.where("questions", "k", "topic", "t", tid);
        if (qs.isEmpty()) throw noData();
        JsonArray quiz = new JsonArray(), options = new JsonArray();
        for (JsonObject q : qs) {
            quiz.add(o("quizid", s(q, "id"), "question", s(q, "q"), "topicid", tid, "reason", s(q, "r"), "image", db.url(s(q, "image"))));
            JsonObject done = db.first("learnprogress", "user", s(r.user, "id"), "quiz", s(q, "id"));
            db.options(q, options, tid, done == null ? null : s(done, "option"));
        }
        return env("", o("option", options, "quiz", quiz), null);
    }

    /** Topic-quiz answers; correctness comes from the bank. Idempotent: a resend overwrites. */
    private JsonObject syncLearn(StubServer.Req r) {
        JsonObject durations = new JsonObject(), answers = db.chosen(db.list(r.f("jsondata")), null, durations);
        int saved = 0;
        for (String qid : answers.keySet()) {
            JsonObject q = db.question(qid);
            if (!"topic".equals(s(q, "k"))) continue;
            JsonObject row = db.first("learnprogress", "user", s(r.user, "id"), "quiz", qid);
            if (row == null) db.table("learnprogress").add(row = o("user", r.user.get("id"), "quiz", q.get("id")));
            long option = answers.get(qid).getAsLong();
            put(row, "option", option);
            put(row, "correct", option == correctOption(q));
            put(row, "duration", durations.get(qid));
            put(row, "at", now());
            touch(r.user, s(q, "t"));
            saved++;
        }
        return env("Saved " + saved + " answers", "" + saved, null);
    }

    private JsonObject setQuiz(StubServer.Req r) {
        List<JsonObject> sets;
        if (!empty(r.f("setid"))) {
            JsonObject set = db.byId("sets", r.f("setid"));
            if (set == null) throw fail("Unknown quiz set");
            sets = new ArrayList<>();
            sets.add(set);
        } else {
            sets = db.where("sets", "subject", s(subject(r.f("subjectid")), "id"));
        }
        JsonArray quizzes = new JsonArray(), options = new JsonArray();
        for (JsonObject set : sets)
            for (JsonObject q : db.where("questions", "k", "set", "set", s(set, "id"))) {
                quizzes.add(o("quizid", s(q, "id"), "question", s(q, "q"), "reason", s(q, "r"), "image", db.url(s(q, "image")), "setid", s(set, "id")));
                db.options(q, options, null, null);
            }
        if (quizzes.size() == 0) throw noData();
        return env("", o("quizzes", quizzes, "quizoptions", options), null);
    }

    private static boolean has(String text, String keyword) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    private JsonObject search(StubServer.Req r) {
        String keyword = r.t("keyword");
        if (keyword.isEmpty()) throw fail("Please type something to search");
        JsonArray quiz = new JsonArray(), options = new JsonArray();
        for (JsonObject q : db.rows("questions")) {
            String kind = s(q, "k");
            if (!("topic".equals(kind) || "set".equals(kind)) || !(has(s(q, "q"), keyword) || has(s(q, "r"), keyword))) continue;
            quiz.add(o("quizid", s(q, "id"), "question", s(q, "q"), "topicid", s(q, "t"), "reason", s(q, "r"), "image", db.url(s(q, "image"))));
            db.options(q, options, s(q, "t") == null ? "" : s(q, "t"), null);
        }
        if (quiz.size() == 0) throw noData();
        return env("Questions found: " + quiz.size(), o("option", options, "quiz", quiz), null);
    }

    private JsonObject videos(StubServer.Req r) {
        String type = r.f("type"), videoId = r.f("videoid"), subjectId = r.f("subjectid"), placement = "video";
        List<JsonObject> list = db.rows("videos");
        Comparator<JsonObject> order = Comparator.comparingLong(v -> -l(v, "at"));
        if (empty(type)) { // related videos: same subject, without the one playing
            JsonObject playing = db.byId("videos", videoId);
            if (playing == null && empty(subjectId)) throw fail("Unknown video");
            String sid = !empty(subjectId) ? subjectId.trim() : s(playing, "subject");
            list = db.where("videos", "subject", sid);
            if (playing != null) list.remove(playing);
        } else {
            switch (type.trim()) {
                case "home":
                    placement = "home";
                    break;
                case "popular":
                    order = Comparator.comparingLong(v -> -l(v, "popularity"));
                    break;
                case "subject":
                    list = db.where("videos", "subject", s(subject(subjectId), "id"));
                    placement = "subject";
                    break;
                case "search":
                    String keyword = r.t("keyword");
                    if (keyword.isEmpty()) throw fail("Please type something to search");
                    List<JsonObject> found = new ArrayList<>();
                    for (JsonObject v : list) if (has(s(v, "title"), keyword) || has(s(v, "description"), keyword)) found.add(v);
                    list = found;
                    break;
                default:
                    throw fail("Unknown video list: " + type);
            }
        }
        list.sort(order);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject v : list)
            items.add(o("refvideoid", s(v, "id"), "link", s(v, "link"), "title", s(v, "title"), "description", s(v, "description"),
                    "thumbnail", db.url(s(v, "thumbnail")), "videoduration", s(v, "duration"), "credit", s(v, "credit"),
                    "posteddate", date(l(v, "at"))));
        return db.paged(items, r.f("nextpage"), db.ads(placement));
    }
}
