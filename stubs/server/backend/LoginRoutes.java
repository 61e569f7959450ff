package backend;

import com.google.gson.JsonObject;

import java.util.Random;

import static backend.Backend.need;
import static backend.Backend.str;

/**
 * The backend stand-in's paths of login, registration and the agreements.
 */
final class LoginRoutes {
    private LoginRoutes() {
    }

    static void register(Backend b) {
        Random random = new Random();
        b.route("/sendcode", form -> {
            String tel = need(form, "tel");
            String ty = need(form, "ty");
            boolean known = b.find("parents", "tel", tel) != null;
            if ("1".equals(ty) && known) throw new Backend.Failure(400, "该手机号已注册");
            if (!"1".equals(ty) && !known) throw new Backend.Failure(400, "该手机号未注册");
            // six digits without a leading zero, answered as a number in the data
            String code = String.valueOf(100000 + random.nextInt(900000));
            b.smsCodes.put(tel + ":" + ty, code);
            System.out.println("[backend] SMS to " + tel + ": " + code);
            return new Backend.Answer(Integer.parseInt(code), "验证码已发送");
        });
        b.route("/telcodelogin", form -> {
            String tel = need(form, "tel");
            checkCode(b, tel, "2", need(form, "code"));
            JsonObject parent = b.find("parents", "tel", tel);
            b.smsCodes.remove(tel + ":2");
            return login(b, parent);
        });
        b.route("/userp_login", form -> {
            JsonObject parent = b.find("parents", "tel", need(form, "tel"));
            if (parent == null || !need(form, "pwd").equals(str(parent, "pwd"))) {
                throw new Backend.Failure(400, "手机号或密码错误");
            }
            return login(b, parent);
        });
        b.route("/loginopenid", form -> {
            String field = "openid_" + need(form, "ty");
            JsonObject parent = b.find("parents", field, need(form, "openid"));
            if (parent == null) throw new Backend.Failure(400, "该账号未绑定手机号");
            return login(b, parent);
        });
        b.route("/codeverify", form -> {
            String tel = need(form, "tel");
            String ty = need(form, "ty");
            checkCode(b, tel, ty, need(form, "code"));
            b.smsCodes.put(tel + ":" + ty + ":verified", "true");
            return new Backend.Answer(null, "验证成功");
        });
        b.route("/userp_register", form -> {
            String tel = need(form, "tel");
            String password = need(form, "password");
            if (b.smsCodes.remove(tel + ":1:verified") == null) throw new Backend.Failure(400, "请先验证手机号");
            if (b.find("parents", "tel", tel) != null) throw new Backend.Failure(400, "该手机号已注册");
            JsonObject parent = new JsonObject();
            parent.addProperty("p_id", b.nextId("parents", "p_id"));
            parent.addProperty("p_name", tel);
            parent.addProperty("tel", tel);
            parent.addProperty("pwd", password);
            b.table("parents").add(parent);
            return new Backend.Answer(null, "注册成功");
        });
        b.route("/forgetpwd", form -> {
            String tel = need(form, "tel");
            String pwd = need(form, "pwd");
            if (!pwd.equals(form.get("pwd1"))) throw new Backend.Failure(400, "两次密码不一致");
            if (b.smsCodes.remove(tel + ":2:verified") == null) throw new Backend.Failure(400, "请先验证手机号");
            b.find("parents", "tel", tel).addProperty("pwd", pwd);
            return new Backend.Answer(null, "密码修改成功");
        });
        b.route("/document", form -> {
            JsonObject text = b.data.getAsJsonObject("documents");
            String t = need(form, "t");
            if (!text.has(t)) throw new Backend.Failure(404, "没有该协议");
            JsonObject document = new JsonObject();
            document.add("text", text.get(t));
            return document;
        });
    }

    private static void checkCode(Backend b, String tel, String ty, String code) {
        if (!code.equals(b.smsCodes.get(tel + ":" + ty))) throw new Backend.Failure(400, "验证码错误");
    }

    /** A new session of the parent: the user with its new token. */
    static Backend.Answer login(Backend b, JsonObject parent) {
        parent.addProperty("token", b.newToken());
        return new Backend.Answer(user(b, parent), "登录成功");
    }

    static JsonObject user(Backend b, JsonObject parent) {
        JsonObject user = Backend.pick(parent, "p_id", "p_name", "tel", "token");
        user.addProperty("avatar", b.url(str(parent, "avatar")));
        return user;
    }
}
