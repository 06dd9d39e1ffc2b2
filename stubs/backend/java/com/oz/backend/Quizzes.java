// Stands in for the app's server: online quizzes, mock tests, the daily quiz, leaderboard and quiz reviews; graded from the bank.
package com.oz.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.oz.backend.Store.*;

class Quizzes extends StubServer.Api {

    Quizzes(Store db) {
        super(db);
    }

    @Override
    JsonObject handle(String route, StubServer.Req r) {
        JsonObject u = r.user;
        switch (route) {
            case "GET quizhistory":
                return env("", history(u), null);
            case "POST onlinequiz":
                return startQuiz(r);
            case "POST synconlineprogress":
                return submitQuiz(r);
            case "POST quizhistorydetail":
                JsonObject quiz = db.byId("onlinequiz", r.f("onlinequizid"));
                JsonObject done = quiz == null ? null : attempt("onlineattempts", u, quiz);
                if (done == null) throw fail("You have not taken this quiz");
                return env(s(quiz, "title"), db.quizData(s(quiz, "id"), db.questions(quiz.getAsJsonArray("questions")),
                        done.getAsJsonObject("answers"), done.getAsJsonObject("durations")), null);
            case "GET leaderboard":
                return leaderboard(u);
            case "GET tests":
                return tests(u);
            case "GET taketest":
                return startTest(u, null);
            case "POST taketest":
                return startTest(u, r.f("onlinequizid"));
            case "POST synctestprogress":
                return submitTest(r);
            case "GET dailyquizhome":
                return dailyHome(u);
            case "GET dailyquiz":
                return dailyQuiz(u);
            case "POST syncdailyquiz":
                return dailyAnswer(r);
            case "POST verifyquiz":
            case "POST flagquiz":
                JsonObject q = db.question(r.t("quizid"));
                if (q == null) throw fail("Unknown question");
                db.insert("quizreviews", o("user", u.get("id"), "quiz", q.get("id"), "action", route.substring(5)));
                return env("DONE", s(q, "id"), null);
        }
        return null;
    }

    /** The user's attempt at a quiz, test or daily quiz (one each). */
    private JsonObject attempt(String table, JsonObject u, JsonObject item) {
        return db.first(table, "user", s(u, "id"), table.startsWith("online") ? "quiz" : table.startsWith("test") ? "test" : "daily", s(item, "id"));
    }

    private static String when(long ms) {
        return new SimpleDateFormat("dd MMM, yyyy hh:mm a", Locale.US).format(new Date(ms));
    }

    private static String minutes(long seconds) {
        return seconds / 60 + " min " + seconds % 60 + " sec";
    }

    /** Marks the quiz or test the user was last given, for a submission that names none. */
    private void serve(JsonObject u, String kind, JsonObject item) {
        JsonObject row = db.first("served", "user", s(u, "id"), "kind", kind);
        if (row == null) db.table("served").add(row = o("user", u.get("id"), "kind", kind));
        row.add("item", item.get("id"));
        row.addProperty("at", now());
    }

    private JsonObject served(JsonObject u, String kind) {
        return db.first("served", "user", s(u, "id"), "kind", kind);
    }

    /** The quiz id carried by the submitted options, else the one last served. */
    private JsonObject submitted(JsonArray options, JsonObject u, String kind, String table) {
        for (int i = 0; i < options.size(); i++) {
            String id = s(options.get(i).getAsJsonObject(), "onlinequizid");
            if (!empty(id)) return db.byId(table, id);
        }
        JsonObject last = served(u, kind);
        return last == null ? null : db.byId(table, s(last, "item"));
    }

    // ---- online quiz ----

    private JsonObject openQuiz() {
        for (JsonObject q : db.rows("onlinequiz")) if (l(q, "at") <= now() && now() < l(q, "closes")) return q;
        return null;
    }

    private JsonObject nextQuiz() {
        JsonObject next = null;
        for (JsonObject q : db.rows("onlinequiz"))
            if (l(q, "at") > now() && (next == null || l(q, "at") < l(next, "at"))) next = q;
        return next;
    }

    private JsonObject history(JsonObject u) {
        List<JsonObject> attempts = db.where("onlineattempts", "user", s(u, "id"));
        attempts.sort(Comparator.comparingLong(a -> -l(a, "at")));
        JsonArray history = new JsonArray();
        int best = 0, sum = 0, full = 0;
        for (JsonObject a : attempts) {
            JsonObject quiz = db.byId("onlinequiz", s(a, "quiz"));
            int correct = db.correct(a.getAsJsonObject("answers")), total = quiz.getAsJsonArray("questions").size();
            best = Math.max(best, correct);
            sum += correct;
            full = Math.max(full, total);
            history.add(o("correct", correct, "onlinequizid", quiz.get("id"), "testtaken", s(quiz, "title") + " (" + date(l(a, "at")) + ")",
                    "total", total, "userid", s(u, "id")));
        }
        JsonObject open = openQuiz(), next = nextQuiz();
        boolean available = open != null && attempt("onlineattempts", u, open) == null;
        String text = available ? "" : (open != null ? "You have taken " + s(open, "title") + ". " : "")
                + (next != null ? "Next quiz starts on " + when(l(next, "at")) : "No quiz is scheduled yet");
        JsonObject stats = o("userid", s(u, "id"), "highestpoint", "" + best, "totaltests", "" + attempts.size(),
                "averagepoints", attempts.isEmpty() ? 0f : (float) sum / attempts.size(), "totalpoints", full);
        return o("history", history, "stats", stats, "onlinequiz", o("nextquizavailable", text,
                "isavailable", available, "rules", s(available ? open : next, "rules")));
    }

    private JsonObject startQuiz(StubServer.Req r) {
        String id = r.f("quizid");
        JsonObject quiz = empty(id) ? openQuiz() : db.byId("onlinequiz", id);
        if (quiz == null || quiz != openQuiz()) throw fail("No quiz is open right now. " + s(history(r.user).getAsJsonObject("onlinequiz"), "nextquizavailable"));
        if (attempt("onlineattempts", r.user, quiz) != null) throw fail("You have already taken " + s(quiz, "title"));
        serve(r.user, "online", quiz);
        return env(s(quiz, "title"), db.quizData(s(quiz, "id"), db.questions(quiz.getAsJsonArray("questions")), null, null), o("rules", s(quiz, "rules")));
    }

    private JsonObject submitQuiz(StubServer.Req r) {
        JsonArray options = db.list(r.f("jsondata"));
        JsonObject quiz = submitted(options, r.user, "online", "onlinequiz");
        if (quiz == null) throw fail("There is no quiz to submit");
        if (attempt("onlineattempts", r.user, quiz) != null) throw fail("You have already taken " + s(quiz, "title"));
        JsonObject durations = new JsonObject(), answers = db.chosen(options, db.questions(quiz.getAsJsonArray("questions")), durations);
        db.insert("onlineattempts", o("user", r.user.get("id"), "quiz", quiz.get("id"), "answers", answers, "durations", durations));
        return env("You scored " + db.correct(answers) + " out of " + quiz.getAsJsonArray("questions").size(), history(r.user), null);
    }

    // ---- leaderboard: points = correct answers in online quizzes ----

    private JsonObject leaderboard(JsonObject u) {
        Map<String, Integer> points = new HashMap<>(), weekly = new HashMap<>(), games = new HashMap<>();
        long week = startOf(Calendar.WEEK_OF_YEAR);
        for (JsonObject a : db.rows("onlineattempts")) {
            String id = s(a, "user");
            int p = db.correct(a.getAsJsonObject("answers"));
            points.merge(id, p, Integer::sum);
            games.merge(id, 1, Integer::sum);
            if (l(a, "at") >= week) weekly.merge(id, p, Integer::sum);
        }
        if (points.size() < 3) throw noData();
        List<String> ranked = rank(points), rankedWeek = rank(weekly);
        int mine = ranked.indexOf(s(u, "id")) + 1;
        return env("", o("topusers", entries(ranked, points), "weeklyusers", entries(rankedWeek, weekly),
                "userstat", o("name", mine > 0 ? "#" + mine : "-", "point", "" + points.getOrDefault(s(u, "id"), 0),
                        "photourl", "" + games.getOrDefault(s(u, "id"), 0))),
                o("title", "Week of " + date(week)));
    }

    private List<String> rank(Map<String, Integer> points) {
        List<String> ids = new ArrayList<>(points.keySet());
        ids.sort(Comparator.comparing((String id) -> -points.get(id)).thenComparing(id -> db.name(id)));
        return ids;
    }

    private JsonArray entries(List<String> ids, Map<String, Integer> points) {
        JsonArray list = new JsonArray();
        for (String id : ids.subList(0, Math.min(10, ids.size())))
            list.add(o("name", db.name(id), "photourl", db.url(s(db.user(id), "photourl")), "point", "" + points.get(id)));
        return list;
    }

    // ---- mock tests ----

    private JsonObject tests(JsonObject u) {
        List<JsonObject> attempts = db.where("testattempts", "user", s(u, "id"));
        JsonArray report = new JsonArray(), history = new JsonArray();
        if (!attempts.isEmpty()) {
            JsonObject best = null, worst = null;
            long time = 0, right = 0, asked = 0;
            for (JsonObject a : attempts) {
                if (best == null || ratio(a) > ratio(best)) best = a;
                if (worst == null || ratio(a) < ratio(worst)) worst = a;
                time += l(a, "taken");
                right += db.correct(a.getAsJsonObject("answers"));
                asked += total(a);
            }
            report.add(card("highest", "Highest score", best));
            report.add(card("lowest", "Lowest score", worst));
            report.add(o("type", "time", "header", "Average time", "value", minutes(time / attempts.size()), "subvalue", "per test",
                    "footer", "Tests: " + attempts.size()));
            report.add(o("type", "total", "header", "Tests taken", "value", "" + attempts.size(), "subvalue", right + " correct answers",
                    "footer", "out of " + asked + " questions"));
        }
        for (JsonObject t : db.rows("mocktests")) {
            JsonObject a = attempt("testattempts", u, t);
            int size = t.getAsJsonArray("questions").size();
            if (a != null)
                history.add(o("id", s(t, "id"), "subject", s(t, "title"), "timetaken", minutes(l(a, "taken")),
                        "correct", "" + db.correct(a.getAsJsonObject("answers")), "attempted", "" + a.getAsJsonObject("answers").size(),
                        "total", "" + size, "status", "completed"));
            else if (!t.has("user"))
                history.add(o("id", s(t, "id"), "subject", s(t, "title"), "timetaken", "", "correct", "-", "attempted", "-",
                        "total", "" + size, "status", "upcoming"));
        }
        String subtitle = attempts.size() + (attempts.size() == 1 ? " test taken" : " tests taken");
        return env(subtitle, o("report", report, "history", history),
                o("rules", s(db.cfg, "testrules"), "time", db.cfg.get("testtime"), "title", subtitle));
    }

    private int total(JsonObject attempt) {
        return db.byId("mocktests", s(attempt, "test")).getAsJsonArray("questions").size();
    }

    private double ratio(JsonObject attempt) {
        return (double) db.correct(attempt.getAsJsonObject("answers")) / total(attempt);
    }

    private JsonObject card(String type, String header, JsonObject a) {
        JsonObject t = db.byId("mocktests", s(a, "test"));
        return o("type", type, "header", header, "value", db.correct(a.getAsJsonObject("answers")) + "/" + total(a),
                "subvalue", s(t, "title"), "footer", date(l(a, "at")));
    }

    /** GET builds a practice test from the test bank (a new slice each time); POST starts a listed test. */
    private JsonObject startTest(JsonObject u, String id) {
        JsonObject test;
        if (id == null) {
            List<JsonObject> pool = db.where("questions", "k", "test");
            int size = Math.min(db.cfg.get("testsize").getAsInt(), pool.size()), made = db.where("mocktests", "user", s(u, "id")).size();
            JsonArray ids = new JsonArray();
            for (int i = 0; i < size; i++) ids.add(pool.get((made * size + i) % pool.size()).get("id"));
            test = db.insert("mocktests", o("user", u.get("id"), "title", "Practice test " + (made + 1),
                    "duration", db.cfg.get("testtime"), "questions", ids));
        } else {
            test = db.byId("mocktests", id);
            if (test == null || test.has("user") && !s(test, "user").equals(s(u, "id"))) throw fail("Unknown test");
        }
        if (attempt("testattempts", u, test) != null) throw fail("You have already taken " + s(test, "title"));
        serve(u, "test", test);
        return env(s(test, "title"), db.quizData(s(test, "id"), db.questions(test.getAsJsonArray("questions")), null, null),
                o("rules", s(db.cfg, "testrules"), "time", test.get("duration")));
    }

    /** time = what was left on the countdown; the time taken is measured from when the test was served. */
    private JsonObject submitTest(StubServer.Req r) {
        JsonArray options = db.list(r.f("jsondata"));
        JsonObject test = submitted(options, r.user, "test", "mocktests");
        if (test == null || test.has("user") && !s(test, "user").equals(s(r.user, "id"))) throw fail("There is no test to submit");
        if (attempt("testattempts", r.user, test) != null) throw fail("You have already taken " + s(test, "title"));
        JsonObject answers = db.chosen(options, db.questions(test.getAsJsonArray("questions")), null), last = served(r.user, "test");
        long duration = l(test, "duration"), left = r.t("time").matches("\\d+") ? Long.parseLong(r.t("time")) : 0;
        long taken = last != null && s(last, "item").equals(s(test, "id")) ? (now() - l(last, "at")) / 1000 : duration - left;
        db.insert("testattempts", o("user", r.user.get("id"), "test", test.get("id"), "answers", answers,
                "taken", Math.max(0, Math.min(duration, taken)), "left", left));
        int correct = db.correct(answers), total = test.getAsJsonArray("questions").size();
        return env("You answered " + correct + " of " + total + " correctly",
                o("correct", correct, "attempted", answers.size(), "total", total), null);
    }

    // ---- daily quiz: coins for a correct answer ----

    private JsonObject today() {
        for (JsonObject d : db.rows("daily")) if (day(l(d, "at")).equals(day(now()))) return d;
        return null;
    }

    private JsonObject dailyHome(JsonObject u) {
        long month = startOf(Calendar.DAY_OF_MONTH), year = startOf(Calendar.DAY_OF_YEAR);
        int points = 0, unsubscribed = 0, monthly = 0, yearly = 0;
        List<JsonObject> plays = db.where("dailyattempts", "user", s(u, "id"));
        for (JsonObject p : plays) {
            int coins = db.dailyCoins(p);
            points += coins;
            if (!b(p, "sub")) unsubscribed += coins;
            else {
                if (l(p, "at") >= month) monthly += coins;
                if (l(p, "at") >= year) yearly += coins;
            }
        }
        JsonObject d = today();
        JsonObject stats = o("gameplays", plays.size(), "points", points, "unsubscribedpoints", unsubscribed,
                "monthlypoints", monthly, "yearlypoints", yearly, "status", db.subscribed(u));
        JsonObject info = o("playable", d != null && attempt("dailyattempts", u, d) == null,
                "prize", db.cfg.get("prize"));
        return env("", o("userstats", stats, "quizinfo", info), null);
    }

    private JsonObject dailyQuiz(JsonObject u) {
        JsonObject d = today();
        if (d == null) throw noData();
        if (attempt("dailyattempts", u, d) != null) throw fail("You have already played today's quiz");
        JsonObject q = db.question(s(d, "question"));
        JsonArray options = new JsonArray();
        for (int i = 0; i < q.getAsJsonArray("o").size(); i++)
            options.add(o("quizid", d.get("id"), "quizoptionid", optionId(q, i), "option", q.getAsJsonArray("o").get(i).getAsString(),
                    "hint", "", "iscorrect", optionId(q, i) == correctOption(q) ? "y" : "n"));
        // The app keys the daily quiz by its quizid (options lookup and syncdailyquiz), so quizid is the daily quiz's id.
        return env("", o("subjectid", q.get("s"), "subjectname", db.subjectName(s(q, "s")), "quizid", d.get("id"),
                "question", s(q, "q"), "image", db.url(s(q, "image")), "reason", s(q, "r"), "timer", d.get("timer"),
                "dailyquizid", d.get("id"), "quizoptions", options), null);
    }

    /** optionid "0" = no answer (time ran out). */
    private JsonObject dailyAnswer(StubServer.Req r) {
        JsonObject d = db.byId("daily", r.f("dailyquizid")), u = r.user;
        if (d == null) throw fail("Unknown quiz");
        if (!d.equals(today())) throw fail("This quiz is closed");
        if (attempt("dailyattempts", u, d) != null) throw fail("You have already played today's quiz");
        JsonObject q = db.question(s(d, "question"));
        String option = r.f("optionid") == null ? "0" : r.f("optionid").trim();
        if (!option.equals("0") && db.questionOf(option) != q) throw fail("Invalid option");
        JsonObject play = db.insert("dailyattempts", o("user", u.get("id"), "daily", d.get("id"), "option", Long.parseLong(option), "sub", db.subscribed(u)));
        String right = q.getAsJsonArray("o").get(q.get("a").getAsInt()).getAsString();
        String message = option.equals("0") ? "Time is up. The answer was " + right
                : db.dailyCoins(play) > 0 ? "Correct! +" + db.dailyCoins(play) + " points" : "Wrong answer. The answer was " + right;
        return env(message, o("userid", s(u, "id"), "gamesplayed", "" + db.where("dailyattempts", "user", s(u, "id")).size(),
                "coins", "" + db.coins(u)), null);
    }
}
