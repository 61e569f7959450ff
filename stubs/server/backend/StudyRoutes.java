package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static backend.Backend.need;
import static backend.Backend.str;

/**
 * The backend stand-in's paths of the study tab: courses and children's knowledge. A course (table
 * courses) is public (ty "1", of the course category c) or of home-school education (ty "2");
 * is_free "0" is paid. A paid course's full video and chapter videos go only to the parents who
 * bought it (course_buys); others get its trial. Articles of children's knowledge are by type (ca), newest first.
 */
final class StudyRoutes {
    private StudyRoutes() {
    }

    static void register(Backend b) {
        b.route("/pstudy", form -> {
            b.parent(form);
            JsonObject study = new JsonObject();
            study.add("s_id", b.data.getAsJsonObject("study").get("s_id"));
            study.add("know", b.table("know_types"));
            return study;
        });
        b.route("/pcourse_cate", form -> {
            b.parent(form);
            JsonArray cates = new JsonArray();
            for (JsonObject c : rows(b, "course_cates", c -> need(form, "s_id").equals(str(c, "s_id")))) {
                cates.add(Backend.pick(c, "id", "name"));
            }
            return cates;
        });
        b.route("/pvideocourse", form -> {
            b.parent(form);
            String cate = need(form, "c");
            return courses(b, form, c -> "1".equals(str(c, "ty")) && cate.equals(str(c, "c")));
        });
        b.route("/pwomenvideocourse", form -> {
            b.parent(form);
            String search = form.get("c");
            return courses(b, form, c -> "2".equals(str(c, "ty")) && (search == null || str(c, "title").contains(search)));
        });
        b.route("/pnewlist", form -> {
            b.parent(form);
            String ca = need(form, "ca");
            List<JsonObject> all = rows(b, "articles", a -> ca.equals(str(a, "ca")));
            all.sort(Comparator.comparing((JsonObject a) -> a.get("create_time").getAsLong()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject a : page(all, form)) list.add(Backend.pick(a, "id", "title", "cover", "create_time", "ty"));
            return new Backend.Answer(list, all.size());
        });
        b.route("/pnewsdetail", form -> {
            b.parent(form);
            JsonObject article = b.find("articles", "id", need(form, "j"));
            if (article == null) throw new Backend.Failure(404, "没有该资讯");
            return Backend.pick(article, "title", "content", "create_time");
        });
        b.route("/pcoursed", form -> {
            String pId = str(b.parent(form), "p_id");
            JsonObject course = b.find("study_courses", "id", need(form, "did"));
            String ty = need(form, "ty");
            if (course == null || !ty.equals(str(course, "ty"))) throw new Backend.Failure(404, "没有该课程");
            JsonObject details = Backend.pick(course, "id", "title", "cover", "intro", "is_free", "original_price",
                    "play_num", "video_path", "shi_video_path", "chapter");
            boolean bought = !rows(b, "course_buys", r -> pId.equals(str(r, "p_id")) && str(course, "id").equals(str(r, "course_id"))).isEmpty();
            details.addProperty("is_buy", bought ? buyers(b, course) : 0);
            if (!bought && "0".equals(str(course, "is_free"))) {
                details.remove("video_path");
                details.add("chapter", details.get("chapter").deepCopy());
                for (JsonElement c : details.getAsJsonArray("chapter")) c.getAsJsonObject().remove("v_path");
            }
            boolean collected = !rows(b, "course_collects", r -> pId.equals(str(r, "p_id")) && str(course, "id").equals(str(r, "course_id"))).isEmpty();
            details.addProperty("is_collect", collected ? "1" : "0");
            JsonArray related = new JsonArray();
            for (JsonObject c : rows(b, "study_courses", c -> ty.equals(str(c, "ty")) && c != course
                    && ("2".equals(ty) || str(course, "c").equals(str(c, "c"))))) {
                if (related.size() < 4) related.add(row(b, c));
            }
            details.add("course", related);
            JsonArray list = new JsonArray();
            list.add(details);
            return list;
        });
    }

    /** A page of the courses that pass, as the course rows of the lists. */
    private static Backend.Answer courses(Backend b, Map<String, String> form, Predicate<JsonObject> which) {
        List<JsonObject> all = rows(b, "study_courses", which);
        JsonArray list = new JsonArray();
        for (JsonObject c : page(all, form)) list.add(row(b, c));
        return new Backend.Answer(list, all.size());
    }

    private static JsonObject row(Backend b, JsonObject course) {
        JsonObject row = Backend.pick(course, "id", "cover", "is_free", "original_price", "present_price", "title", "play_num");
        row.addProperty("buy_user_num", String.valueOf(buyers(b, course)));
        return row;
    }

    private static int buyers(Backend b, JsonObject course) {
        return rows(b, "course_buys", r -> str(course, "id").equals(str(r, "course_id"))).size();
    }

    private static List<JsonObject> rows(Backend b, String table, Predicate<JsonObject> which) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.table(table)) if (which.test(e.getAsJsonObject())) rows.add(e.getAsJsonObject());
        return rows;
    }

    /** The rows of page p (from 1) of l rows. */
    private static List<JsonObject> page(List<JsonObject> rows, Map<String, String> form) {
        int size = Integer.parseInt(need(form, "l"));
        int from = Math.min(rows.size(), (Integer.parseInt(need(form, "p")) - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }
}
