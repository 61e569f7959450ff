package backend;

import com.google.gson.JsonObject;

import java.util.Map;

import static backend.Backend.need;
import static backend.Backend.str;

/**
 * The backend stand-in's paths of the mine tab's profiles: the baby's and the parent's, and the phone change.
 */
final class MineRoutes {
    /** The fields of a child's other information (its "rests"), as /upbabyinfo sends them. */
    private static final String[] RESTS = {"birth_place", "place_now", "residence_addr", "behind_children", "Followup",
            "is_Orphan", "Health", "disease", "food_allergy", "vaccination", "Siesta", "Fear", "Interest"};

    private MineRoutes() {
    }

    static void register(Backend b) {
        b.route("/illness", form -> {
            b.parent(form);
            return b.table("illnesses");
        });
        // the child's profile; the fields left out of the form keep their values
        b.route("/upbabyinfo", form -> {
            JsonObject child = b.find("children", "u_id", need(form, "u_id"));
            if (child == null || !str(child, "p_id").equals(str(b.parent(form), "p_id"))) {
                throw new Backend.Failure(400, "没有该孩子");
            }
            child.addProperty("name", need(form, "name"));
            for (String field : new String[]{"avatar", "nickname", "birthday"}) put(child, form, field);
            if (form.containsKey("sex")) child.addProperty("sex", Integer.parseInt(form.get("sex")));
            if (!child.has("rests")) child.add("rests", new JsonObject());
            for (String field : RESTS) put(child.getAsJsonObject("rests"), form, field);
            return new Backend.Answer(null, "修改成功");
        });
        // the parent's profile; a new phone number must have had its old one verified by SMS code
        b.route("/upuserpinfo", form -> {
            JsonObject parent = b.parent(form);
            String name = need(form, "name");
            String tel = need(form, "tel");
            if (!tel.equals(str(parent, "tel"))) {
                if (b.find("parents", "tel", tel) != null) throw new Backend.Failure(400, "该手机号已注册");
                if (b.smsCodes.remove(str(parent, "tel") + ":2:verified") == null) {
                    throw new Backend.Failure(400, "请先验证原手机号");
                }
            }
            parent.addProperty("p_name", name);
            parent.addProperty("tel", tel);
            String avatar = form.get("avatar");
            if (avatar != null && !avatar.isEmpty()) parent.addProperty("avatar", avatar);
            return new Backend.Answer(null, "修改成功");
        });
    }

    private static void put(JsonObject row, Map<String, String> form, String field) {
        if (form.containsKey(field)) row.addProperty(field, form.get(field));
    }
}
