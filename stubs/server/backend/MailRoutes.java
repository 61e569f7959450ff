package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static backend.Backend.need;
import static backend.Backend.str;

/**
 * The backend stand-in's paths of the mail tab's contacts: the parents of a class (/paddress, the
 * asker left out) and the teachers of its school (/schooladdress), each as groups {t, data} by
 * class. The asker must have a child in the class (table guardians: child, parent, relation).
 */
final class MailRoutes {
    private MailRoutes() {
    }

    static void register(Backend b) {
        b.route("/paddress", form -> {
            JsonObject parent = b.parent(form);
            JsonObject klass = klass(b, parent, form);
            JsonArray members = new JsonArray();
            for (JsonElement row : b.table("guardians")) {
                JsonObject g = row.getAsJsonObject();
                JsonObject child = b.find("children", "u_id", str(g, "u_id"));
                if (str(g, "p_id").equals(str(parent, "p_id")) || !str(child, "c_id").equals(str(klass, "c_id"))) continue;
                JsonObject p = b.find("parents", "p_id", str(g, "p_id"));
                JsonObject m = new JsonObject();
                m.add("p_id", p.get("p_id"));
                m.addProperty("relation", str(g, "relation"));
                m.addProperty("u_name", str(child, "name"));
                m.addProperty("tel", str(p, "tel"));
                m.addProperty("pname", str(p, "p_name"));
                m.addProperty("pavatar", b.url(str(p, "avatar")));
                members.add(m);
            }
            JsonArray groups = new JsonArray();
            if (members.size() > 0) groups.add(group(klass, members));
            return groups;
        });
        b.route("/schooladdress", form -> {
            String school = str(klass(b, b.parent(form), form), "m_id");
            JsonArray groups = new JsonArray();
            for (JsonElement c : b.table("classes")) {
                JsonObject k = c.getAsJsonObject();
                if (!school.equals(str(k, "m_id"))) continue;
                JsonArray members = new JsonArray();
                for (JsonElement t : b.table("teachers")) {
                    JsonObject teacher = t.getAsJsonObject();
                    if (!str(k, "c_id").equals(str(teacher, "c_id"))) continue;
                    JsonObject m = Backend.pick(teacher, "name", "tel");
                    m.addProperty("avatar", b.url(str(teacher, "avatar")));
                    members.add(m);
                }
                if (members.size() > 0) groups.add(group(k, members));
            }
            return groups;
        });
    }

    /** The class of the form's c_id, in which the parent must have a child. */
    private static JsonObject klass(Backend b, JsonObject parent, Map<String, String> form) {
        String cid = need(form, "c_id");
        for (JsonElement row : b.table("guardians")) {
            JsonObject g = row.getAsJsonObject();
            JsonObject child = b.find("children", "u_id", str(g, "u_id"));
            if (str(g, "p_id").equals(str(parent, "p_id")) && cid.equals(str(child, "c_id"))) {
                return b.find("classes", "c_id", cid);
            }
        }
        throw new Backend.Failure(403, "您的孩子不在该班级");
    }

    private static JsonObject group(JsonObject klass, JsonArray members) {
        JsonObject group = new JsonObject();
        group.addProperty("t", str(klass, "name"));
        group.add("data", members);
        return group;
    }
}
