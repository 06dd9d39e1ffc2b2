// Stands in for the app's server: the discussion forum (questions, answers, votes, bookmarks) and channels.
package com.oz.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.oz.backend.Store.*;

class Forum extends StubServer.Api {

    Forum(Store db) {
        super(db);
    }

    @Override
    JsonObject handle(String route, StubServer.Req r) {
        String method = r.t("_method").toUpperCase(Locale.ROOT);
        JsonObject u = r.user;
        switch (route) {
            case "POST questions":
                if (method.equals("DELETE")) return deleteQuestion(r);
                if (r.multipart && method.equals("PUT")) return postQuestion(r);
                if (r.multipart && method.equals("PATCH")) return editQuestion(r);
                return list(r);
            case "POST bookmark":
                JsonObject q = question(r.f("forumid"));
                JsonObject mark = db.first("bookmarks", "user", s(u, "id"), "forum", s(q, "id"));
                if (mark != null) db.delete("bookmarks", mark);
                else db.table("bookmarks").add(o("user", u.get("id"), "forum", q.get("id")));
                return env(mark == null ? "Added to bookmarks" : "Removed from bookmarks", question(u, q), null);
            case "POST answers":
                if (!r.multipart) return answers(r);
                if (method.equals("PUT")) return postAnswer(r);
                if (method.equals("PATCH")) return editAnswer(r);
                if (method.equals("DELETE")) return deleteAnswer(r);
                throw fail("Unknown action");
            case "POST rateanswer":
                return rate(r);
            case "GET channels":
                JsonArray channels = new JsonArray();
                for (JsonObject c : db.rows("channels")) if (canSee(u, c)) channels.add(channel(u, c));
                if (channels.size() == 0) throw noData();
                return env("", channels, null);
            case "POST channel/follow":
                JsonObject c = byCode(r.f("channelcode"));
                if (follow(u, c) == null) db.table("follows").add(o("user", u.get("id"), "channel", c.get("id")));
                return env("You joined " + s(c, "name"), channel(u, c), null);
            case "POST channel/unfollow":
                JsonObject left = byCode(r.f("channelcode")), row = follow(u, left);
                if (row == null) throw fail("You are not a member of " + s(left, "name"));
                db.delete("follows", row);
                return env("You left " + s(left, "name"), channel(u, left), null);
        }
        return null;
    }

    // ---- channels ----

    private JsonObject byCode(String code) {
        for (JsonObject c : db.rows("channels"))
            if (code != null && s(c, "code").equalsIgnoreCase(code.trim())) return c;
        throw fail("Invalid group code");
    }

    private JsonObject follow(JsonObject u, JsonObject c) {
        return db.first("follows", "user", s(u, "id"), "channel", s(c, "id"));
    }

    private boolean canSee(JsonObject u, JsonObject c) {
        return "public".equalsIgnoreCase(s(c, "visibility")) || follow(u, c) != null;
    }

    private JsonObject channel(JsonObject u, JsonObject c) {
        return o("channelid", s(c, "id"), "channelname", s(c, "name"), "isfollowed", follow(u, c) != null,
                "followers", db.where("follows", "channel", s(c, "id")).size(), "channelcode", s(c, "code"),
                "visibility", s(c, "visibility"));
    }

    // ---- questions ----

    private JsonObject question(String forumId) {
        JsonObject q = db.byId("forum", forumId);
        if (q == null) throw fail("This question is no longer available");
        return q;
    }

    private JsonObject question(JsonObject u, JsonObject q) {
        String id = s(q, "id");
        JsonObject c = db.byId("channels", s(q, "channel"));
        return o("forumid", id, "questiontext", s(q, "text"), "askedby", db.name(s(q, "user")), "image", db.url(s(q, "image")),
                "posteddate", date(l(q, "at")), "views", "" + l(q, "views"), "answers", "" + db.where("answers", "forum", id).size(),
                "isbookmarked", "" + (db.first("bookmarks", "user", s(u, "id"), "forum", id) != null),
                "allowedit", "" + s(q, "user").equals(s(u, "id")), "channelid", s(c, "id"), "channelname", s(c, "name"),
                "subjectid", s(q, "subject"));
    }

    private void own(JsonObject u, JsonObject row, String what) {
        if (!s(row, "user").equals(s(u, "id"))) throw fail("You can only change your own " + what);
    }

    /** General forum without channelcode, one channel with it; bookmarks, "my questions" and search span all visible ones. */
    private JsonObject list(StubServer.Req r) {
        JsonObject u = r.user;
        String type = r.t("type"), keyword = r.f("keyword"), subject = r.f("subjectid");
        if (keyword != null && keyword.trim().isEmpty()) throw fail("Please type something to search");
        JsonObject channel = empty(r.f("channelcode")) ? null : byCode(r.f("channelcode"));
        if (channel != null && !canSee(u, channel)) throw fail("Join " + s(channel, "name") + " to see its questions");
        boolean mine = type.equals("myques"), marked = type.equals("bookmark"), wide = mine || marked || keyword != null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject q : db.rows("forum")) {
            JsonObject in = db.byId("channels", s(q, "channel"));
            if (channel != null ? in != channel : in != null && !(wide && canSee(u, in))) continue;
            if (!empty(subject) && !subject.trim().equals(s(q, "subject"))) continue;
            if (mine && !s(q, "user").equals(s(u, "id"))) continue;
            if (marked && db.first("bookmarks", "user", s(u, "id"), "forum", s(q, "id")) == null) continue;
            if (keyword != null && !s(q, "text").toLowerCase(Locale.ROOT).contains(keyword.trim().toLowerCase(Locale.ROOT))) continue;
            found.add(q);
        }
        Comparator<JsonObject> newest = Comparator.comparingLong(q -> -l(q, "at"));
        found.sort("mostviewed".equals(r.f("sort")) ? Comparator.comparingLong((JsonObject q) -> -l(q, "views")).thenComparing(newest) : newest);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject q : found) items.add(question(u, q));
        JsonArray ads = db.ads("forum");
        ads.addAll(db.ads("post"));
        return db.paged(items, r.f("nextpage"), ads);
    }

    private String text(StubServer.Req r, String field, String what) {
        String text = r.f(field) == null ? "" : r.f(field).trim();
        if (text.isEmpty()) throw fail("Please write your " + what);
        return text;
    }

    private JsonObject postQuestion(StubServer.Req r) {
        String text = text(r, "questiontext", "question"), subject = r.f("subjectid");
        JsonObject channel = empty(r.f("channelcode")) ? null : byCode(r.f("channelcode"));
        if (channel != null && follow(r.user, channel) == null) throw fail("Join " + s(channel, "name") + " to post in it");
        JsonObject s = db.byId("subjects", subject);
        JsonObject q = db.insert("forum", o("user", r.user.get("id"), "subject", s == null ? null : s.get("id"),
                "channel", channel == null ? null : channel.get("id"), "text", text, "views", 0, "image", db.upload(r.fileName, r.file)));
        return env("Your question has been posted", question(r.user, q), null);
    }

    private JsonObject editQuestion(StubServer.Req r) {
        JsonObject q = question(r.f("forumid"));
        own(r.user, q, "question");
        q.addProperty("text", text(r, "questiontext", "question"));
        if ("true".equalsIgnoreCase(r.f("deletemedia"))) q.remove("image");
        if (r.file != null) q.addProperty("image", db.upload(r.fileName, r.file));
        return env("Your question has been updated", question(r.user, q), null);
    }

    private JsonObject deleteQuestion(StubServer.Req r) {
        JsonObject q = question(r.f("forumid"));
        own(r.user, q, "question");
        for (JsonObject a : db.where("answers", "forum", s(q, "id"))) removeAnswer(a);
        for (JsonObject b : db.where("bookmarks", "forum", s(q, "id"))) db.delete("bookmarks", b);
        db.delete("forum", q);
        return env("Your question has been deleted", s(q, "id"), null);
    }

    // ---- answers ----

    private JsonObject answer(String answerId) {
        JsonObject a = db.byId("answers", answerId);
        if (a == null) throw fail("This answer is no longer available");
        return a;
    }

    private JsonObject answer(JsonObject u, JsonObject a) {
        long rating = 0;
        for (JsonObject v : db.where("votes", "answer", s(a, "id"))) rating += l(v, "v");
        JsonObject mine = db.first("votes", "user", s(u, "id"), "answer", s(a, "id"));
        return o("rating", "" + rating, "myrating", mine == null ? "0" : s(mine, "v"), "name", db.name(s(a, "user")),
                "forumid", s(a, "forum"), "answerid", s(a, "id"), "answertext", s(a, "text"), "image", db.url(s(a, "image")),
                "posteddate", date(l(a, "at")), "allowedit", "" + s(a, "user").equals(s(u, "id")));
    }

    /** Opening a question counts a view. */
    private JsonObject answers(StubServer.Req r) {
        JsonObject q = question(r.f("forumid"));
        q.addProperty("views", l(q, "views") + 1);
        List<JsonObject> rows = db.where("answers", "forum", s(q, "id"));
        rows.sort(Comparator.comparingLong(a -> l(a, "at")));
        JsonArray list = new JsonArray();
        for (JsonObject a : rows) list.add(answer(r.user, a));
        return env("", o("question", question(r.user, q), "answers", list), null);
    }

    /** A new answer notifies the asker and those who bookmarked the question, not the answerer. */
    private JsonObject postAnswer(StubServer.Req r) {
        String text = text(r, "answertext", "answer");
        JsonObject q = question(r.f("forumid")), u = r.user;
        JsonObject a = db.insert("answers", o("forum", q.get("id"), "user", u.get("id"), "text", text, "image", db.upload(r.fileName, r.file)));
        List<String> told = new ArrayList<>();
        told.add(s(u, "id"));
        List<JsonObject> watchers = db.where("bookmarks", "forum", s(q, "id"));
        watchers.add(0, o("user", q.get("user")));
        for (JsonObject w : watchers)
            if (!told.contains(s(w, "user"))) {
                told.add(s(w, "user"));
                db.insert("notifications", o("user", w.get("user"), "type", "forum", "recordid", s(q, "id"),
                        "title", s(w, "user").equals(s(q, "user")) ? "New answer to your question" : "New answer to a bookmarked question",
                        "description", s(u, "name") + " answered: " + s(q, "text")));
            }
        return env("Your answer has been posted", answer(u, a), null);
    }

    private JsonObject editAnswer(StubServer.Req r) {
        JsonObject a = answer(r.f("answerid"));
        own(r.user, a, "answer");
        a.addProperty("text", text(r, "answertext", "answer"));
        if ("true".equalsIgnoreCase(r.f("deletemedia"))) a.remove("image");
        if (r.file != null) a.addProperty("image", db.upload(r.fileName, r.file));
        return env("Your answer has been updated", answer(r.user, a), null);
    }

    private void removeAnswer(JsonObject a) {
        for (JsonObject v : db.where("votes", "answer", s(a, "id"))) db.delete("votes", v);
        db.delete("answers", a);
    }

    private JsonObject deleteAnswer(StubServer.Req r) {
        JsonObject a = answer(r.f("answerid"));
        own(r.user, a, "answer");
        removeAnswer(a);
        return env("Your answer has been deleted", s(a, "id"), null);
    }

    /** The same arrow again takes the vote back; the other arrow replaces it. */
    private JsonObject rate(StubServer.Req r) {
        JsonObject a = answer(r.f("answerid")), u = r.user;
        String rating = r.t("rating");
        if (!rating.equals("1") && !rating.equals("-1")) throw fail("Invalid rating");
        if (s(a, "user").equals(s(u, "id"))) throw fail("You cannot rate your own answer");
        JsonObject vote = db.first("votes", "user", s(u, "id"), "answer", s(a, "id"));
        if (vote != null) db.delete("votes", vote);
        if (vote == null || !rating.equals(s(vote, "v")))
            db.table("votes").add(o("user", u.get("id"), "answer", a.get("id"), "v", Integer.parseInt(rating)));
        return env(vote != null && rating.equals(s(vote, "v")) ? "Vote removed" : "Vote recorded", answer(u, a), null);
    }
}
