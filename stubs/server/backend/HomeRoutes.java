package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Backend.need;
import static backend.Backend.str;

/**
 * The backend stand-in's paths of the home tab: children, banner, notices, admission, daily life,
 * timetable, recipes. A school's paths take the m_id sent, else the schools of the parent's
 * children. Applications wait for the school's review (status "1"; "2" approved); a waiting one is
 * listed among the children with status 10. Timetables and recipes are by weekday ("week", 1 is
 * Monday); a daily life record is of the day "days_ago" days before today.
 */
final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(Backend b) {
        b.route("/childlist", form -> {
            JsonObject parent = b.parent(form);
            JsonArray list = new JsonArray();
            for (JsonObject child : rows(b, "children", "p_id", str(parent, "p_id"))) {
                JsonObject row = Backend.pick(child, "u_id", "name", "c_id", "m_id");
                row.addProperty("avatar", b.url(str(child, "avatar")));
                row.addProperty("class_name", str(b.find("classes", "c_id", str(child, "c_id")), "name"));
                row.addProperty("mechanism_name", str(b.find("schools", "m_id", str(child, "m_id")), "name"));
                row.addProperty("status", 1);
                list.add(row);
            }
            for (JsonObject apply : rows(b, "applications", "p_id", str(parent, "p_id"))) {
                if (!"1".equals(str(apply, "status"))) continue;
                JsonObject row = Backend.pick(apply, "name", "m_id");
                row.addProperty("mechanism_name", str(b.find("schools", "m_id", str(apply, "m_id")), "name"));
                row.addProperty("status", 10);
                list.add(row);
            }
            return list;
        });
        b.route("/pslideshow", form -> {
            b.parent(form);
            JsonArray slides = new JsonArray();
            for (JsonObject slide : rows(b, "slides", "s", need(form, "s"))) {
                JsonObject out = new JsonObject();
                out.addProperty("img", b.url(str(slide, "img")));
                slides.add(out);
            }
            return slides;
        });
        b.route("/pnotice", form -> {
            JsonArray list = new JsonArray();
            for (JsonObject notice : notices(b, form)) {
                if (list.size() == 5) break;
                list.add(Backend.pick(notice, "id", "title"));
            }
            return list;
        });
        b.route("/pnoticelist", form -> {
            List<JsonObject> notices = notices(b, form);
            int l = Integer.parseInt(need(form, "l"));
            int from = (Integer.parseInt(need(form, "p")) - 1) * l;
            JsonArray page = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + l, notices.size()); i++) {
                JsonObject row = notice(b, notices.get(i));
                row.addProperty("id", notices.get(i).get("id").getAsInt());
                row.addProperty("name", str(row, "t_name"));
                page.add(row);
            }
            return new Backend.Answer(page, "成功", notices.size());
        });
        b.route("/pnoticed", form -> {
            JsonObject parent = b.parent(form);
            JsonObject notice = b.find("notices", "id", need(form, "d"));
            if (notice == null || !schools(b, parent, "").contains(str(notice, "m_id"))) {
                throw new Backend.Failure(404, "该通知不存在");
            }
            JsonObject out = notice(b, notice);
            out.addProperty("content", str(notice, "content"));
            return out;
        });
        b.route("/jurisdiction", form -> {
            JsonObject child = child(b, b.parent(form), need(form, "u_id"));
            String ty = need(form, "ty");
            for (JsonObject service : rows(b, "services", "u_id", str(child, "u_id"))) {
                if (ty.equals(str(service, "ty"))) return new Backend.Answer(null, "已开通");
            }
            throw new Backend.Failure(403, "该服务未开通，请联系园所开通");
        });
        b.route("/applystatus", form -> {
            List<JsonObject> applies = rows(b, "applications", "p_id", str(b.parent(form), "p_id"));
            if (applies.isEmpty()) return null;
            JsonObject apply = applies.get(applies.size() - 1);
            JsonObject out = Backend.pick(apply, "apply_time", "name", "relation", "sex", "status", "t_tel");
            JsonArray gardens = new JsonArray();
            gardens.add(garden(b, b.find("teachers", "t_id", str(apply, "t_id"))));
            out.add("m_name", gardens);
            return out;
        });
        b.route("/telgarden", form -> {
            b.parent(form);
            JsonArray gardens = new JsonArray();
            for (JsonObject teacher : rows(b, "teachers", "tel", need(form, "tel"))) gardens.add(garden(b, teacher));
            if (gardens.size() == 0) throw new Backend.Failure(404, "没有找到该班主任的园所");
            return gardens;
        });
        b.route("/gardenapply", form -> {
            JsonObject parent = b.parent(form);
            String mId = need(form, "m_id");
            JsonObject teacher = null;
            for (JsonObject t : rows(b, "teachers", "tel", need(form, "t_tel"))) if (mId.equals(str(t, "m_id"))) teacher = t;
            if (teacher == null) throw new Backend.Failure(400, "该班主任不在所选园所");
            for (JsonObject apply : rows(b, "applications", "p_id", str(parent, "p_id"))) {
                if ("1".equals(str(apply, "status"))) throw new Backend.Failure(400, "您已有申请正在审核中");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("id", b.nextId("applications", "id"));
            apply.addProperty("p_id", str(parent, "p_id"));
            apply.addProperty("m_id", mId);
            apply.addProperty("t_id", str(teacher, "t_id"));
            apply.addProperty("t_tel", str(teacher, "tel"));
            apply.addProperty("name", need(form, "name"));
            apply.addProperty("sex", need(form, "sex"));
            apply.addProperty("relation", need(form, "relation"));
            apply.addProperty("status", "1");
            apply.addProperty("apply_time", LocalDate.now().toString());
            b.table("applications").add(apply);
            return new Backend.Answer(null, "申请已提交，请等待审核");
        });
        b.route("/pdaylive", form -> {
            JsonObject child = child(b, b.parent(form), need(form, "u_id"));
            for (JsonObject day : rows(b, "daylives", "u_id", str(child, "u_id"))) {
                if (day.get("days_ago").getAsInt() == 0) {
                    return Backend.pick(day, "breakfast", "drinkwater", "feces", "lunch", "medicine", "siesta", "supper");
                }
            }
            return null;
        });
        b.route("/weekcurriculum", form -> {
            b.parent(form);
            int week = LocalDate.parse(need(form, "time")).getDayOfWeek().getValue();
            Map<String, JsonArray> parts = new LinkedHashMap<>();
            for (JsonObject course : rows(b, "courses", "c_id", need(form, "c_id"))) {
                if (course.get("week").getAsInt() != week) continue;
                JsonObject row = Backend.pick(course, "title", "content");
                row.addProperty("ids", str(course, "id"));
                parts.computeIfAbsent(str(course, "part"), k -> new JsonArray()).add(row);
            }
            JsonArray out = new JsonArray();
            parts.forEach((part, list) -> {
                JsonObject section = new JsonObject();
                section.addProperty("title", part);
                section.add("list", list);
                out.add(section);
            });
            return out;
        });
        b.route("/food_recipes", form -> {
            JsonObject child = child(b, b.parent(form), need(form, "u_id"));
            int week = LocalDate.parse(need(form, "time")).getDayOfWeek().getValue();
            for (JsonObject recipe : rows(b, "recipes", "m_id", str(child, "m_id"))) {
                if (recipe.get("week").getAsInt() != week) continue;
                JsonObject teacher = b.find("teachers", "t_id", str(recipe, "t_id"));
                JsonObject out = new JsonObject();
                out.addProperty("issuername", str(teacher, "name"));
                out.addProperty("t_avatar", b.url(str(teacher, "avatar")));
                JsonArray meals = recipe.getAsJsonArray("data").deepCopy();
                for (JsonElement meal : meals) {
                    for (JsonElement food : meal.getAsJsonObject().getAsJsonArray("food")) {
                        JsonObject f = food.getAsJsonObject();
                        if (f.has("img")) f.addProperty("img", b.url(str(f, "img")));
                    }
                }
                out.add("data", meals);
                return out;
            }
            return null;
        });
    }

    /** The rows of the table whose field has the value. */
    static List<JsonObject> rows(Backend b, String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : b.table(table)) {
            if (value.equals(str(row.getAsJsonObject(), field))) rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    /** The school m_id if sent, else the schools of the parent's children. */
    private static Set<String> schools(Backend b, JsonObject parent, String mId) {
        Set<String> schools = new LinkedHashSet<>();
        if (mId != null && !mId.isEmpty()) {
            schools.add(mId);
        } else {
            for (JsonObject child : rows(b, "children", "p_id", str(parent, "p_id"))) schools.add(str(child, "m_id"));
        }
        return schools;
    }

    /** The notices of the form's schools, the newest first. */
    private static List<JsonObject> notices(Backend b, Map<String, String> form) {
        Set<String> schools = schools(b, b.parent(form), form.get("m_id"));
        List<JsonObject> notices = new ArrayList<>();
        for (JsonElement row : b.table("notices")) {
            if (schools.contains(str(row.getAsJsonObject(), "m_id"))) notices.add(row.getAsJsonObject());
        }
        notices.sort((x, y) -> Long.compare(y.get("create_time").getAsLong(), x.get("create_time").getAsLong()));
        return notices;
    }

    /** A notice as the app shows it: by the principal (create_type "1") or by a class teacher. */
    private static JsonObject notice(Backend b, JsonObject notice) {
        JsonObject out = Backend.pick(notice, "title", "create_time");
        JsonObject teacher = notice.has("t_id") ? b.find("teachers", "t_id", str(notice, "t_id")) : null;
        out.addProperty("create_type", teacher == null ? "1" : "2");
        if (teacher != null) {
            out.addProperty("t_name", str(teacher, "name"));
            out.addProperty("t_avatar", b.url(str(teacher, "avatar")));
            out.addProperty("c_name", str(b.find("classes", "c_id", str(teacher, "c_id")), "name"));
        }
        return out;
    }

    /** The parent's child of the id. */
    private static JsonObject child(Backend b, JsonObject parent, String uid) {
        JsonObject child = b.find("children", "u_id", uid);
        if (child == null || !str(child, "p_id").equals(str(parent, "p_id"))) throw new Backend.Failure(400, "没有该孩子");
        return child;
    }

    /** The kindergarten of the teacher, as the app's GardenPlaceEntity. */
    private static JsonObject garden(Backend b, JsonObject teacher) {
        JsonObject garden = new JsonObject();
        garden.addProperty("m_id", Integer.parseInt(str(teacher, "m_id")));
        garden.addProperty("m_name", str(b.find("schools", "m_id", str(teacher, "m_id")), "name"));
        garden.addProperty("t_id", Integer.parseInt(str(teacher, "t_id")));
        return garden;
    }
}
