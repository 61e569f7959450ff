/*
 * Every path first finds the child through the parent's p_id and token and AppRoutes.child, so a
 * bad token fails with 401 and another parent's child with 400. The bus is the first one whose
 * riders hold the child's u_id; if none do, the path fails with 400. /schoolcheck keeps that
 * child's punches of one day and splits them at hour 12, reading the day as "yyyy年MM月dd日".
 * /historytrack keeps that bus's points of a yyyy-MM-dd day, in the half that ty names. /addpickup
 * accepts only a listed relation not yet bound to the child and a tel of 1 plus ten digits, and
 * gives the new row the next id.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import static backend.Backend.need;
import static backend.Backend.str;

/**
 * The backend stand-in's paths of the home tab's school bus, bus tracks and pickup people. A bus
 * (table buses) carries its riders' u_ids, its route's name and "live", the points of the trip
 * under way; bus_points are its past positions and bus_checks its riders' punches (local times
 * "yyyy-MM-dd HH:mm:ss", sent as epoch seconds). A point is "longitude,latitude"; the half day is
 * "a" before noon, "f" after. The pickup people of a child (table pickups) each have one relation
 * of pickup_relations.
 */
final class BusRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private BusRoutes() {
    }

    static void register(Backend b) {
        b.route("/schoolcheck", form -> {
            JsonObject child = child(b, form);
            JsonObject bus = bus(b, child);
            LocalDate day = LocalDate.parse(need(form, "t"), DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
            JsonArray forenoon = new JsonArray();
            JsonArray afternoon = new JsonArray();
            for (JsonElement e : b.table("bus_checks")) {
                JsonObject c = e.getAsJsonObject();
                LocalDateTime time = LocalDateTime.parse(str(c, "time"), TIME);
                if (!str(c, "u_id").equals(str(child, "u_id")) || !time.toLocalDate().equals(day)) continue;
                String seconds = String.valueOf(time.atZone(ZoneId.systemDefault()).toEpochSecond());
                (time.getHour() < 12 ? forenoon : afternoon).add(seconds);
            }
            JsonObject data = new JsonObject();
            data.add("forenoon", forenoon);
            data.add("afternoon", afternoon);
            data.addProperty("path_name", str(bus, "path_name"));
            return data;
        });
        b.route("/realtime", form -> bus(b, child(b, form)).get("live"));
        b.route("/historytrack", form -> {
            JsonObject bus = bus(b, child(b, form));
            LocalDate day = LocalDate.parse(need(form, "t"));
            String half = need(form, "ty");
            JsonArray points = new JsonArray();
            for (JsonElement e : b.table("bus_points")) {
                JsonObject p = e.getAsJsonObject();
                LocalDateTime time = LocalDateTime.parse(str(p, "time"), TIME);
                if (str(p, "bus_id").equals(str(bus, "bus_id")) && time.toLocalDate().equals(day)
                        && half.equals(time.getHour() < 12 ? "a" : "f")) {
                    points.add(str(p, "point"));
                }
            }
            return points;
        });
        b.route("/pickuplist", form -> {
            JsonObject child = child(b, form);
            JsonArray list = new JsonArray();
            for (JsonElement e : b.table("pickups")) {
                JsonObject p = e.getAsJsonObject();
                if (!str(p, "u_id").equals(str(child, "u_id"))) continue;
                JsonObject row = Backend.pick(p, "id", "p_id", "relation", "tel");
                row.addProperty("avatar", b.url(str(p, "avatar")));
                list.add(row);
            }
            return list;
        });
        b.route("/delpickup", form -> {
            b.table("pickups").remove(pickup(b, child(b, form), need(form, "j_id")));
            return new Backend.Answer(null, "删除成功");
        });
        b.route("/pickupupimg", form -> {
            pickup(b, child(b, form), need(form, "id")).addProperty("avatar", need(form, "avatar"));
            return new Backend.Answer(null, "修改成功");
        });
        b.route("/setpick", form -> {
            JsonObject child = child(b, form);
            JsonArray list = new JsonArray();
            for (JsonElement name : b.table("pickup_relations")) {
                JsonObject row = new JsonObject();
                row.add("name", name);
                row.addProperty("is_band", bound(b, child, name.getAsString()) ? 1 : 0);
                list.add(row);
            }
            return list;
        });
        b.route("/addpickup", form -> {
            JsonObject parent = b.parent(form);
            JsonObject child = AppRoutes.child(b, parent, need(form, "u_id"));
            String relation = need(form, "relation");
            if (!b.table("pickup_relations").contains(new JsonPrimitive(relation))) {
                throw new Backend.Failure(400, "没有该关系");
            }
            if (bound(b, child, relation)) throw new Backend.Failure(400, "已经绑定该联系人");
            String tel = form.get("tel");
            if (tel == null || !tel.matches("1\\d{10}")) throw new Backend.Failure(400, "请输入正确的手机号");
            JsonObject p = new JsonObject();
            p.addProperty("id", b.nextId("pickups", "id"));
            p.addProperty("u_id", str(child, "u_id"));
            p.add("p_id", parent.get("p_id"));
            p.addProperty("relation", relation);
            p.addProperty("tel", tel);
            p.addProperty("avatar", "");
            b.table("pickups").add(p);
            return new Backend.Answer(null, "添加成功");
        });
    }

    /** The logged-in parent's child of the form's u_id. */
    private static JsonObject child(Backend b, Map<String, String> form) {
        return AppRoutes.child(b, b.parent(form), need(form, "u_id"));
    }

    /** The bus the child rides. */
    private static JsonObject bus(Backend b, JsonObject child) {
        for (JsonElement e : b.table("buses")) {
            JsonObject bus = e.getAsJsonObject();
            if (bus.getAsJsonArray("riders").contains(child.get("u_id"))) return bus;
        }
        throw new Backend.Failure(400, "该幼儿未乘坐校车");
    }

    /** The child's pickup person of the id. */
    private static JsonObject pickup(Backend b, JsonObject child, String id) {
        JsonObject p = b.find("pickups", "id", id);
        if (p == null || !str(p, "u_id").equals(str(child, "u_id"))) throw new Backend.Failure(404, "没有该接送人");
        return p;
    }

    private static boolean bound(Backend b, JsonObject child, String relation) {
        for (JsonElement e : b.table("pickups")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "u_id").equals(str(child, "u_id")) && relation.equals(str(p, "relation"))) return true;
        }
        return false;
    }
}
