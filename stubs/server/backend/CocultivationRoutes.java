package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static backend.Backend.need;
import static backend.Backend.str;

/**
 * The backend stand-in's paths of the co-cultivation tab: evaluations and their records.
 * The question bank (eval_questions) holds questions by category and age band (months, 12 apart).
 * An evaluation (a row of evaluations, by child uid and the app's code) starts each category at
 * the band of the child's age; an answer scores A 2, B 1, C 0. A category whose round is all A
 * goes up a band, else down, and keeps that way until the round turns (up and not all A, down and
 * all A) or the bank has no band further: then it is finished (type "3"), its month being the
 * highest band all A (0 if none). The types sent back: "1" down, "2" up, "3" finished. The
 * feedback turns a fully finished evaluation into a record (create_time).
 */
final class CocultivationRoutes {
    static final String[] CATEGORIES = {"jbrz", "zznl", "xdzjn", "shrg", "cdzjn", "yygt"};

    private CocultivationRoutes() {
    }

    static void register(Backend b) {
        b.route("/index_parent", form -> {
            int month = Integer.parseInt(need(form, "age")) * 12 + Integer.parseInt(need(form, "month"));
            JsonObject out = new JsonObject();
            for (String c : CATEGORIES) out.add(c, questions(b, c, band(b, month)));
            return out;
        });
        b.route("/question_parent", form -> {
            JsonObject out = new JsonObject();
            for (String c : CATEGORIES) out.add(c, new JsonArray());
            for (JsonElement e : b.gson.fromJson(need(form, "test_array"), JsonArray.class)) {
                JsonObject t = e.getAsJsonObject();
                String type = str(t, "type");
                if ("3".equals(type)) continue;
                int step = ("2".equals(type) ? 12 : -12) * (t.get("num").getAsInt() - 1);
                out.add(str(t, "name"), questions(b, str(t, "name"), band(b, t.get("month").getAsInt()) + step));
            }
            return out;
        });
        b.route("/formula_parent", form -> formula(b, form));
        b.route("/parent_feedback", form -> {
            JsonObject ev = evaluation(b, need(form, "uid"), need(form, "code"));
            if (ev == null) throw new Backend.Failure(404, "没有该测评");
            for (String c : CATEGORIES) {
                if (!"3".equals(str(ev.getAsJsonObject("content").getAsJsonObject(c), "type"))) {
                    throw new Backend.Failure(400, "测评尚未完成");
                }
            }
            if (!ev.has("create_time")) ev.addProperty("create_time", System.currentTimeMillis() / 1000);
            return new Backend.Answer(null, "测评已完成");
        });
        b.route("/log_parent", form -> {
            String uid = need(form, "uid");
            JsonArray out = new JsonArray();
            for (JsonElement e : b.table("evaluations")) {
                JsonObject ev = e.getAsJsonObject();
                if (uid.equals(str(ev, "uid")) && ev.has("create_time")) out.add(Backend.pick(ev, "id", "month", "create_time"));
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = out.size() - 1; i >= 0; i--) newestFirst.add(out.get(i));
            return newestFirst;
        });
        b.route("/log_parent_detail", form -> {
            JsonObject ev = record(b, form, "code");
            int count = 0;
            for (JsonElement e : b.table("evaluations")) {
                JsonObject other = e.getAsJsonObject();
                if (str(ev, "uid").equals(str(other, "uid")) && other.has("create_time")
                        && other.get("id").getAsInt() <= ev.get("id").getAsInt()) count++;
            }
            JsonObject out = Backend.pick(ev, "create_time");
            out.addProperty("count", count);
            JsonObject content = new JsonObject();
            for (String c : CATEGORIES) content.add(c, Backend.pick(ev.getAsJsonObject("content").getAsJsonObject(c), "month", "all_score"));
            out.add("content", content);
            return out;
        });
        b.route("/p_question_detail", form -> {
            JsonObject ev = record(b, form, "only_code");
            String category = need(form, "type");
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonElement> a : ev.getAsJsonObject("answers").entrySet()) {
                JsonObject q = b.find("eval_questions", "id", a.getKey());
                if (!category.equals(str(q, "type")) || "A".equals(a.getValue().getAsString())) continue;
                JsonObject row = new JsonObject();
                row.addProperty("question", str(q, "problem"));
                row.addProperty("questions_answer", str(q, "solution"));
                row.add("answer", a.getValue());
                out.add(row);
            }
            return out;
        });
        b.route("/parent_texter", form -> {
            String code = need(form, "code");
            JsonArray out = new JsonArray();
            for (JsonElement e : b.table("eval_texts")) {
                if (code.equals(str(e.getAsJsonObject(), "code"))) out.add(Backend.pick(e.getAsJsonObject(), "name", "content"));
            }
            return out;
        });
    }

    /** Stores a round's answers and scores each category still open; finishes those with none. */
    private static Object formula(Backend b, Map<String, String> form) {
        String uid = need(form, "uid");
        String code = need(form, "only_code");
        if (b.find("children", "u_id", uid) == null) throw new Backend.Failure(400, "没有该孩子");
        JsonArray timu = b.gson.fromJson(need(form, "timu"), JsonArray.class);
        JsonArray options = b.gson.fromJson(need(form, "u_options"), JsonArray.class);
        if (timu.size() != options.size()) throw new Backend.Failure(400, "题目与答案不符");
        JsonObject ev = evaluation(b, uid, code);
        if (ev == null) {
            ev = new JsonObject();
            ev.addProperty("id", b.nextId("evaluations", "id"));
            ev.addProperty("uid", uid);
            ev.addProperty("code", code);
            ev.addProperty("month", Integer.parseInt(need(form, "month")));
            ev.add("answers", new JsonObject());
            JsonObject content = new JsonObject();
            for (String c : CATEGORIES) {
                JsonObject cat = new JsonObject();
                cat.addProperty("month", 0);
                cat.addProperty("all_score", 0);
                cat.addProperty("type", "1");
                cat.addProperty("num", 0);
                content.add(c, cat);
            }
            ev.add("content", content);
            b.table("evaluations").add(ev);
        } else if (ev.has("create_time")) {
            throw new Backend.Failure(400, "该测评已完成");
        }
        // this round's answers by category: question id -> option (a repeated question counts once)
        JsonObject round = new JsonObject();
        for (int i = 0; i < timu.size(); i++) {
            JsonObject q = b.find("eval_questions", "id", timu.get(i).getAsString());
            String option = options.get(i).getAsString();
            if (q == null || !option.matches("[ABC]")) throw new Backend.Failure(400, "无效的答案");
            if (!round.has(str(q, "type"))) round.add(str(q, "type"), new JsonObject());
            round.getAsJsonObject(str(q, "type")).addProperty(str(q, "id"), option);
            ev.getAsJsonObject("answers").addProperty(str(q, "id"), option);
        }
        JsonObject out = new JsonObject();
        for (String c : CATEGORIES) {
            JsonObject cat = ev.getAsJsonObject("content").getAsJsonObject(c);
            if ("3".equals(str(cat, "type"))) continue;
            int num = cat.get("num").getAsInt() + 1;
            int score = 0;
            boolean allA = true;
            int band = -1;
            JsonObject answers = round.has(c) ? round.getAsJsonObject(c) : new JsonObject();
            for (Map.Entry<String, JsonElement> a : answers.entrySet()) {
                String option = a.getValue().getAsString();
                score += "A".equals(option) ? 2 : "B".equals(option) ? 1 : 0;
                allA &= "A".equals(option);
                band = b.find("eval_questions", "id", a.getKey()).get("month").getAsInt();
            }
            String type = str(cat, "type");
            if (band < 0) {
                type = "3";
            } else {
                if (allA) cat.addProperty("month", Math.max(cat.get("month").getAsInt(), band));
                String way = allA ? "2" : "1";
                if (num > 1 && !way.equals(type)) type = "3";
                else type = questions(b, c, band + ("2".equals(way) ? 12 : -12)).size() == 0 ? "3" : way;
            }
            cat.addProperty("type", type);
            cat.addProperty("num", num);
            cat.addProperty("all_score", cat.get("all_score").getAsInt() + score);
            JsonObject sub = new JsonObject();
            sub.addProperty("total_score", score);
            sub.addProperty("type", type);
            sub.addProperty("num", num);
            sub.addProperty("to_scores", cat.get("all_score").getAsInt());
            out.add(c, sub);
        }
        return out;
    }

    /** The band of the bank for an age in months: the highest band not above it, else the lowest. */
    private static int band(Backend b, int month) {
        int best = Integer.MAX_VALUE;
        int lowest = Integer.MAX_VALUE;
        for (JsonElement e : b.table("eval_questions")) {
            int m = e.getAsJsonObject().get("month").getAsInt();
            lowest = Math.min(lowest, m);
            if (m <= month && (best == Integer.MAX_VALUE || m > best)) best = m;
        }
        return best == Integer.MAX_VALUE ? lowest : best;
    }

    private static JsonArray questions(Backend b, String category, int band) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.table("eval_questions")) {
            JsonObject q = e.getAsJsonObject();
            if (category.equals(str(q, "type")) && q.get("month").getAsInt() == band) out.add(Backend.pick(q, "id", "problem"));
        }
        return out;
    }

    private static JsonObject evaluation(Backend b, String uid, String code) {
        for (JsonElement e : b.table("evaluations")) {
            JsonObject ev = e.getAsJsonObject();
            if (uid.equals(str(ev, "uid")) && code.equals(str(ev, "code"))) return ev;
        }
        return null;
    }

    /** The finished evaluation of the form's id, else of its uid and code (in the field named). */
    private static JsonObject record(Backend b, Map<String, String> form, String codeField) {
        String id = form.get("id");
        JsonObject ev = id != null && !id.isEmpty() ? b.find("evaluations", "id", id)
                : evaluation(b, need(form, "uid"), need(form, codeField));
        if (ev == null || !ev.has("create_time")) throw new Backend.Failure(404, "没有该测评记录");
        return ev;
    }
}
