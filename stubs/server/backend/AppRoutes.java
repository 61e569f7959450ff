package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Backend.need;
import static backend.Backend.str;

/**
 * The backend stand-in's paths of the app's start: the splash ads, the records' first day, the
 * session and the parent's and children's information.
 */
final class AppRoutes {
    private AppRoutes() {
    }

    static void register(Backend b) {
        b.route("/ad", form -> {
            JsonArray ads = new JsonArray();
            for (JsonElement row : b.table("ads")) {
                JsonObject ad = row.getAsJsonObject().deepCopy();
                ad.addProperty("img", b.url(str(ad, "img")));
                ads.add(ad);
            }
            return ads;
        });
        b.route("/apptime", form -> {
            JsonObject time = new JsonObject();
            // the first day the app's records go back to (epoch seconds): the calendars start there
            time.addProperty("t", b.data.get("apptime").getAsLong());
            return time;
        });
        b.route("/lagain", form -> LoginRoutes.user(b, b.parent(form)));
        b.route("/userpinfo", form -> {
            JsonObject parent = b.parent(form);
            JsonObject info = new JsonObject();
            info.addProperty("name", str(parent, "p_name"));
            info.addProperty("avatar", b.url(str(parent, "avatar")));
            info.addProperty("tel", str(parent, "tel"));
            return info;
        });
        b.route("/userinfo", form -> child(b, b.parent(form), need(form, "u_id")));
    }

    /** The parent's child of the id, as the app's BabyInformationEntity. */
    static JsonObject child(Backend b, JsonObject parent, String uid) {
        JsonObject child = b.find("children", "u_id", uid);
        if (child == null || !str(child, "p_id").equals(str(parent, "p_id"))) {
            throw new Backend.Failure(400, "没有该孩子");
        }
        JsonObject info = child.deepCopy();
        info.addProperty("avatar", b.url(str(child, "avatar")));
        JsonObject school = b.find("schools", "m_id", str(child, "m_id"));
        JsonObject klass = b.find("classes", "c_id", str(child, "c_id"));
        if (school != null) info.addProperty("m_name", str(school, "name"));
        if (klass != null) info.addProperty("c_name", str(klass, "name"));
        return info;
    }
}
