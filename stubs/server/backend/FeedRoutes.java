package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Backend.need;
import static backend.Backend.str;

/**
 * The backend stand-in's paths of the home tab's interaction feed, posts, parent-child tasks and live cameras.
 * A parent sees the posts, tasks and cameras of his children's classes (a camera without c_id is
 * the whole school's). Posts keep their likes and comments (replies under a comment's fcomment);
 * a like given again is taken back. A task is under way until its end_time (epoch seconds); each
 * child hands in one record (content and/or pictures) while it is; records keep likes and comments.
 */
final class FeedRoutes {
    private FeedRoutes() {
    }

    static void register(Backend b) {
        b.route("/phomelist", form -> {
            JsonObject parent = b.parent(form);
            String cid = form.getOrDefault("c_id", "").isEmpty() ? str(child(b, parent, form), "c_id") : form.get("c_id");
            if (!classes(b, parent).contains(cid)) throw new Backend.Failure(400, "没有该班级的孩子");
            JsonArray list = new JsonArray();
            List<JsonObject> posts = newestFirst(rows(b, "posts", "c_id", cid));
            for (JsonObject p : posts) list.add(view(b, p, form.get("u_id")));
            return new Backend.Answer(list, posts.size());
        });
        b.route("/phomedetail", form -> view(b, post(b, b.parent(form), need(form, "j")), null));
        b.route("/phomelike", form -> {
            JsonObject parent = b.parent(form);
            JsonObject like = new JsonObject();
            like.addProperty("d_pid", str(parent, "p_id"));
            like.addProperty("d_pname", need(form, "d_pname"));
            like.addProperty("d_pimg", form.get("d_pimg"));
            return like(post(b, parent, need(form, "f")).getAsJsonArray("likes"), like);
        });
        b.route("/phomecomment", form -> {
            JsonObject parent = b.parent(form);
            JsonObject post = post(b, parent, need(form, "id"));
            JsonObject c = new JsonObject();
            c.addProperty("p_pid", str(parent, "p_id"));
            c.addProperty("p_pname", need(form, "p_pname"));
            c.addProperty("comment", need(form, "comment"));
            c.addProperty("time", String.valueOf(now()));
            JsonArray comments = post.getAsJsonArray("comments");
            if ("1".equals(form.get("t"))) {
                c.addProperty("id", String.valueOf(comments.size() + 1));
                c.addProperty("p_pimg", form.get("p_pimg"));
                c.add("fcomment", new JsonArray());
                comments.add(c);
                return new Backend.Answer(null, "评论成功");
            }
            if (!"2".equals(form.get("t"))) throw new Backend.Failure(400, "无效的评论类型");
            for (JsonElement e : comments) {
                if (need(form, "fid").equals(str(e.getAsJsonObject(), "id"))) {
                    c.addProperty("ty", "2");
                    c.addProperty("h_name", need(form, "h_name"));
                    e.getAsJsonObject().getAsJsonArray("fcomment").add(c);
                    return new Backend.Answer(null, "回复成功");
                }
            }
            throw new Backend.Failure(404, "该评论不存在");
        });
        b.route("/parentunderway", form -> {
            JsonObject child = child(b, b.parent(form), form);
            String t = need(form, "t");
            List<JsonObject> rows = new ArrayList<>();
            if ("2".equals(t)) {
                for (JsonObject r : rows(b, "task_records", "u_id", str(child, "u_id"))) {
                    JsonObject row = taskRow(b, b.find("tasks", "id", str(r, "task_id")), "1");
                    row.add("id", r.get("id"));
                    row.add("add_time", r.get("add_time"));
                    rows.add(row);
                }
            } else if ("1".equals(t) || "3".equals(t)) {
                for (JsonObject task : rows(b, "tasks", "c_id", str(child, "c_id"))) {
                    boolean done = record(b, str(task, "id"), str(child, "u_id")) != null;
                    if ("1".equals(t) ? open(task) && !done : !open(task)) rows.add(taskRow(b, task, done ? "1" : "0"));
                }
            } else {
                throw new Backend.Failure(400, "无效的任务状态");
            }
            JsonObject data = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject row : page(newestFirst(rows), form)) list.add(row);
            data.addProperty("count", rows.size());
            data.add("list", list);
            return new Backend.Answer(data, rows.size());
        });
        b.route("/parenttaskdetail", form -> {
            JsonObject child = child(b, b.parent(form), form);
            JsonObject task = b.find("tasks", "id", need(form, "task_id"));
            if (task == null || !str(task, "c_id").equals(str(child, "c_id"))) throw new Backend.Failure(404, "没有该任务");
            JsonObject teacher = b.find("teachers", "t_id", str(task, "t_id"));
            JsonObject out = Backend.pick(task, "title", "intro");
            out.addProperty("teacher_name", str(teacher, "name"));
            out.addProperty("t", str(b.find("classes", "c_id", str(task, "c_id")), "name"));
            out.addProperty("jt", "班主任");
            List<JsonObject> records = newestFirst(rows(b, "task_records", "task_id", str(task, "id")));
            JsonArray list = new JsonArray();
            for (JsonObject r : page(records, form)) {
                JsonObject row = Backend.pick(r, "id", "task_id", "u_id", "p_id", "child_name", "relation", "user_p", "content", "img", "add_time");
                row.addProperty("like_num", r.getAsJsonArray("likes").size());
                row.add("like_record", r.get("likes"));
                row.add("comment_record", r.get("comments"));
                list.add(row);
            }
            out.add("record", list);
            return new Backend.Answer(out, records.size());
        });
        b.route("/taskgivelike", form -> {
            JsonObject parent = b.parent(form);
            JsonObject like = new JsonObject();
            like.addProperty("d_pid", str(parent, "p_id"));
            like.addProperty("d_pname", need(form, "d_pname"));
            like.addProperty("d_pimg", b.url(str(parent, "avatar")));
            return like(taskRecord(b, parent, form).getAsJsonArray("likes"), like);
        });
        b.route("/taskcomment", form -> {
            JsonObject parent = b.parent(form);
            JsonObject record = taskRecord(b, parent, form);
            String ty = need(form, "is_revert");
            if (!ty.equals("1") && !ty.equals("2")) throw new Backend.Failure(400, "无效的评论类型");
            if (form.getOrDefault("comment", "").trim().isEmpty()) throw new Backend.Failure(400, "请输入评论内容");
            JsonObject c = new JsonObject();
            c.addProperty("p_pid", str(parent, "p_id"));
            c.addProperty("p_pname", need(form, "p_pname"));
            c.addProperty("p_comment", form.get("comment"));
            c.addProperty("p_name", form.get("p_name"));
            c.addProperty("ty", ty);
            record.getAsJsonArray("comments").add(c);
            return new Backend.Answer(null, ty.equals("1") ? "评论成功" : "回复成功");
        });
        b.route("/submittask", form -> {
            JsonObject parent = b.parent(form);
            JsonObject child = child(b, parent, form);
            JsonObject task = b.find("tasks", "id", need(form, "task_id"));
            if (task == null || !str(task, "c_id").equals(str(child, "c_id"))) throw new Backend.Failure(404, "没有该任务");
            if (!open(task)) throw new Backend.Failure(400, "任务已结束");
            if (record(b, str(task, "id"), str(child, "u_id")) != null) throw new Backend.Failure(400, "该任务已提交");
            String content = form.getOrDefault("content", "").trim();
            String img = form.getOrDefault("img", "");
            if (content.isEmpty() && img.isEmpty()) throw new Backend.Failure(400, "请填写完成情况或上传图片");
            JsonObject r = new JsonObject();
            r.addProperty("id", b.nextId("task_records", "id"));
            r.addProperty("task_id", str(task, "id"));
            r.addProperty("u_id", str(child, "u_id"));
            r.addProperty("p_id", str(parent, "p_id"));
            r.addProperty("child_name", str(child, "name"));
            r.addProperty("relation", str(child, "name") + "家长");
            r.addProperty("user_p", str(child, "avatar"));
            r.addProperty("content", content);
            r.addProperty("img", img);
            r.addProperty("add_time", String.valueOf(now()));
            r.add("likes", new JsonArray());
            r.add("comments", new JsonArray());
            b.table("task_records").add(r);
            return new Backend.Answer(null, "提交成功");
        });
        b.route("/pchildvideo", form -> {
            JsonObject parent = b.parent(form);
            String cid = form.getOrDefault("c_id", "").isEmpty() ? str(child(b, parent, form), "c_id") : form.get("c_id");
            if (!classes(b, parent).contains(cid)) throw new Backend.Failure(400, "没有该班级的孩子");
            String mid = str(b.find("classes", "c_id", cid), "m_id");
            JsonArray list = new JsonArray();
            for (JsonObject cam : rows(b, "cameras", "m_id", mid)) {
                if (!str(cam, "c_id").isEmpty() && !cid.equals(str(cam, "c_id"))) continue;
                JsonObject row = cam.deepCopy();
                row.addProperty("img", b.url(str(cam, "img")));
                list.add(row);
            }
            return list;
        });
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The parent's child of the form's u_id, else his first child. */
    private static JsonObject child(Backend b, JsonObject parent, Map<String, String> form) {
        String uid = form.getOrDefault("u_id", "");
        if (!uid.isEmpty()) return AppRoutes.child(b, parent, uid);
        List<JsonObject> children = rows(b, "children", "p_id", str(parent, "p_id"));
        if (children.isEmpty()) throw new Backend.Failure(400, "请先添加孩子");
        return children.get(0);
    }

    /** The classes of the parent's children. */
    private static Set<String> classes(Backend b, JsonObject parent) {
        Set<String> classes = new HashSet<>();
        for (JsonObject c : rows(b, "children", "p_id", str(parent, "p_id"))) classes.add(str(c, "c_id"));
        return classes;
    }

    /** The post of the id, in a class of the parent's children. */
    private static JsonObject post(Backend b, JsonObject parent, String id) {
        JsonObject post = b.find("posts", "id", id);
        if (post == null || !classes(b, parent).contains(str(post, "c_id"))) throw new Backend.Failure(404, "没有该动态");
        return post;
    }

    /** A post as the app shows it; childgrade is the grade of the child uid (0: none). */
    private static JsonObject view(Backend b, JsonObject post, String uid) {
        JsonObject out = Backend.pick(post, "id", "course_title", "teaching_target", "ty", "img", "likes", "comments");
        JsonObject teacher = b.find("teachers", "t_id", str(post, "t_id"));
        out.addProperty("f_name", str(teacher, "name"));
        out.addProperty("f_avatar", b.url(str(teacher, "avatar")));
        out.addProperty("c_name", str(b.find("classes", "c_id", str(post, "c_id")), "name"));
        out.addProperty("add_time", str(post, "add_time"));
        out.addProperty("like_num", post.getAsJsonArray("likes").size());
        out.addProperty("comment_num", post.getAsJsonArray("comments").size());
        JsonObject grades = post.getAsJsonObject("grades");
        out.addProperty("childgrade", grades != null && uid != null && grades.has(uid) ? grades.get(uid).getAsInt() : 0);
        return out;
    }

    /** Adds the like, or takes back the one the same parent gave. */
    private static Backend.Answer like(JsonArray likes, JsonObject like) {
        for (int i = 0; i < likes.size(); i++) {
            if (str(like, "d_pid").equals(str(likes.get(i).getAsJsonObject(), "d_pid"))) {
                likes.remove(i);
                return new Backend.Answer(null, "已取消点赞");
            }
        }
        likes.add(like);
        return new Backend.Answer(null, "点赞成功");
    }

    private static boolean open(JsonObject task) {
        return task.get("end_time").getAsLong() > now();
    }

    /** The child's record of the task, or null. */
    private static JsonObject record(Backend b, String taskId, String uid) {
        for (JsonObject r : rows(b, "task_records", "task_id", taskId)) if (uid.equals(str(r, "u_id"))) return r;
        return null;
    }

    /** The form's record (task_record_id) of its task (task_id), in a class of the parent's children. */
    private static JsonObject taskRecord(Backend b, JsonObject parent, Map<String, String> form) {
        JsonObject r = b.find("task_records", "id", need(form, "task_record_id"));
        JsonObject task = r == null ? null : b.find("tasks", "id", str(r, "task_id"));
        if (task == null || !str(task, "id").equals(need(form, "task_id")) || !classes(b, parent).contains(str(task, "c_id"))) {
            throw new Backend.Failure(404, "没有该任务记录");
        }
        return r;
    }

    /** A row of the task lists: the task with how many of its class have handed it in. */
    private static JsonObject taskRow(Backend b, JsonObject task, String finished) {
        JsonObject row = Backend.pick(task, "id", "title", "add_time", "end_time");
        row.add("task_id", task.get("id"));
        row.addProperty("is_finish", finished);
        row.addProperty("class_num", rows(b, "children", "c_id", str(task, "c_id")).size());
        row.addProperty("finish_num", rows(b, "task_records", "task_id", str(task, "id")).size());
        return row;
    }

    private static List<JsonObject> rows(Backend b, String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : b.table(table)) {
            if (value != null && value.equals(str(row.getAsJsonObject(), field))) rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("add_time").getAsLong()).reversed());
        return rows;
    }

    /** Page p (from 1) of limit rows. */
    private static List<JsonObject> page(List<JsonObject> rows, Map<String, String> form) {
        int size = Integer.parseInt(need(form, "limit"));
        int from = Math.min(rows.size(), (Integer.parseInt(need(form, "p")) - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }
}
