package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static backend.Backend.need;
import static backend.Backend.str;

/**
 * The backend stand-in's paths of the mine tab's help centre, purchases, settings, account binding and password.
 */
final class SettingsRoutes {
    private SettingsRoutes() {
    }

    static void register(Backend b) {
        b.route("/help_cate", form -> {
            b.parent(form);
            return b.table("help_cates");
        });
        b.route("/help_document", form -> {
            b.parent(form);
            String id = need(form, "h_id");
            if (b.find("help_cates", "id", id) == null) throw new Backend.Failure(404, "没有该分类");
            JsonArray list = new JsonArray();
            for (JsonObject doc : HomeRoutes.rows(b, "help_documents", "h_id", id)) list.add(Backend.pick(doc, "title", "content"));
            return list;
        });
        // the orders of the parent's child, the newest first, by page
        b.route("/porderlist", form -> {
            List<JsonObject> orders = HomeRoutes.rows(b, "orders", "u_id", child(b, form));
            orders.sort((x, y) -> Long.compare(y.get("pay_time").getAsLong(), x.get("pay_time").getAsLong()));
            int l = Integer.parseInt(need(form, "l"));
            int from = (Integer.parseInt(need(form, "p")) - 1) * l;
            JsonArray page = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + l, orders.size()); i++) {
                JsonObject row = order(b, orders.get(i));
                row.add("id", orders.get(i).get("id"));
                row.add("goods_id", orders.get(i).get("goods_id"));
                page.add(row);
            }
            return new Backend.Answer(page, orders.size());
        });
        b.route("/porderdetail", form -> {
            JsonObject order = b.find("orders", "id", need(form, "j"));
            if (order == null || !str(order, "u_id").equals(child(b, form))) throw new Backend.Failure(404, "没有该订单");
            JsonObject out = order(b, order);
            out.add("pay_type", order.get("pay_type"));
            return out;
        });
        // the session ends: the token is no longer taken
        b.route("/outlogin", form -> {
            b.parent(form).remove("token");
            return new Backend.Answer(null, "退出成功");
        });
        // a tap binds the open id (ty wx or qq) to the parent, or unbinds it when it is the parent's already
        b.route("/pbangaccount", form -> {
            JsonObject parent = b.parent(form);
            String ty = need(form, "ty");
            String name = "wx".equals(ty) ? "微信" : "qq";
            String field = "openid_" + ty;
            String openid = need(form, "openid");
            if (openid.equals(str(parent, field))) {
                parent.remove(field);
                return new Backend.Answer(null, name + "已解绑");
            }
            if (b.find("parents", field, openid) != null) throw new Backend.Failure(400, "该" + name + "已绑定其他账号");
            parent.addProperty(field, openid);
            return new Backend.Answer(null, name + "已绑定");
        });
        b.route("/user_uppwd", form -> {
            JsonObject parent = b.parent(form);
            String pwd = need(form, "xpwd");
            if (!need(form, "pwd").equals(str(parent, "pwd"))) throw new Backend.Failure(400, "原密码错误");
            if (!pwd.equals(form.get("xpwd1"))) throw new Backend.Failure(400, "两次密码不一致");
            parent.addProperty("pwd", pwd);
            return new Backend.Answer(null, "密码修改成功");
        });
    }

    /** The u_id of the form, which must be a child of the parent. */
    private static String child(Backend b, Map<String, String> form) {
        String parent = str(b.parent(form), "p_id");
        JsonObject child = b.find("children", "u_id", need(form, "u_id"));
        if (child == null || !str(child, "p_id").equals(parent)) throw new Backend.Failure(400, "没有该孩子");
        return str(child, "u_id");
    }

    /** An order's number, payment time and goods, each good bought with the order for its months. */
    private static JsonObject order(Backend b, JsonObject order) {
        JsonObject out = Backend.pick(order, "order_sn", "pay_time");
        JsonArray goods = new JsonArray();
        for (String id : str(order, "goods_id").split(",")) {
            JsonObject row = b.find("purchase_goods", "id", id);
            JsonObject good = Backend.pick(row, "name", "price");
            good.addProperty("img", b.url(str(row, "img")));
            good.add("add_time", order.get("pay_time"));
            good.add("buy_period", order.get("buy_period"));
            goods.add(good);
        }
        out.add("goods", goods);
        return out;
    }
}
