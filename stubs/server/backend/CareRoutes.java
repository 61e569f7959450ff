/*
 * Each path first finds the child through the parent's p_id and token and AppRoutes.child. The
 * leave and medicine lists sort by apply_time, newest first, and return a page of 10 or l rows,
 * with count the whole list's size. month_num sums end minus start of the leaves that start this
 * month and whose status isn't "2", so 129600 seconds give "1.5天". /signrecord returns the month's
 * signs plus a leave row for each day, in that month, of an approved leave (status "1"), so a day
 * can appear twice. New leaves and medicines start at status "0"; a card binds once per child and
 * once per number.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Backend.need;
import static backend.Backend.str;

/**
 * The backend stand-in's paths of the home tab's care screens: leave requests, medication, morning
 * checks, sign-in and the attendance card. Each works on the logged-in parent's child of the form's
 * u_id; times are epoch seconds, days are local dates.
 */
final class CareRoutes {
    private CareRoutes() {
    }

    static void register(Backend b) {
        b.route("/levelrecipients", form -> {
            JsonObject child = child(b, form);
            JsonArray teachers = new JsonArray();
            for (JsonObject t : rows(b, "teachers", "c_id", str(child, "c_id"))) {
                JsonObject teacher = new JsonObject();
                teacher.addProperty("t_id", Integer.parseInt(str(t, "t_id")));
                teacher.addProperty("name", str(t, "name"));
                teacher.addProperty("appellation", "班主任");
                teacher.addProperty("avatar", b.url(str(t, "avatar")));
                teachers.add(teacher);
            }
            return teachers;
        });
        b.route("/leave_user", form -> {
            JsonObject child = child(b, form);
            long start = Long.parseLong(need(form, "start_time"));
            long end = Long.parseLong(need(form, "end_time"));
            if (end < start) throw new Backend.Failure(400, "时间选择不合理");
            for (String t : need(form, "examine").split(",")) {
                JsonObject teacher = b.find("teachers", "t_id", t);
                if (teacher == null || !str(teacher, "m_id").equals(str(child, "m_id"))) {
                    throw new Backend.Failure(400, "审批人不存在");
                }
            }
            JsonObject leave = new JsonObject();
            leave.addProperty("id", b.nextId("leaves", "id"));
            leave.addProperty("u_id", str(child, "u_id"));
            for (String f : new String[] {"type", "content"}) leave.addProperty(f, need(form, f));
            for (String f : new String[] {"disease", "img", "examine", "examine_name"}) leave.addProperty(f, form.get(f));
            leave.addProperty("start_time", String.valueOf(start));
            leave.addProperty("end_time", String.valueOf(end));
            leave.addProperty("hours", String.valueOf(end - start));
            leave.addProperty("apply_time", String.valueOf(System.currentTimeMillis() / 1000));
            leave.addProperty("status", "0");
            b.table("leaves").add(leave);
            return new Backend.Answer(null, "请假申请已提交");
        });
        b.route("/leave_userlist", form -> {
            JsonObject child = child(b, form);
            List<JsonObject> leaves = newestFirst(rows(b, "leaves", "u_id", str(child, "u_id")));
            JsonArray list = new JsonArray();
            for (JsonObject l : page(leaves, need(form, "p"), "10")) {
                JsonObject row = Backend.pick(l, "id", "apply_time", "type", "start_time", "end_time", "status");
                row.addProperty("name", str(child, "name"));
                row.addProperty("imgUrl", b.url(str(l, "img")));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("month_num", monthNum(b, child));
            data.add("list", list);
            return new Backend.Answer(data, leaves.size());
        });
        b.route("/leveluserdetail", form -> {
            JsonObject child = child(b, form);
            JsonObject leave = b.find("leaves", "id", need(form, "l_id"));
            if (leave == null || !str(leave, "u_id").equals(str(child, "u_id"))) {
                throw new Backend.Failure(404, "没有该请假记录");
            }
            JsonObject detail = Backend.pick(leave, "u_id", "start_time", "end_time", "content", "apply_time", "status", "type");
            detail.add("c_id", child.get("c_id"));
            detail.addProperty("u_name", str(child, "name"));
            detail.addProperty("class_name", str(child, "c_name"));
            JsonObject data = new JsonObject();
            data.addProperty("month_num", monthNum(b, child));
            data.add("list", detail);
            return data;
        });
        b.route("/lookmedicine", form -> {
            JsonObject child = child(b, form);
            List<JsonObject> teachers = rows(b, "teachers", "c_id", str(child, "c_id"));
            JsonObject teacher = teachers.isEmpty() ? new JsonObject() : teachers.get(0);
            List<JsonObject> all = newestFirst(rows(b, "medicines", "u_id", str(child, "u_id")));
            JsonArray list = new JsonArray();
            for (JsonObject m : page(all, need(form, "p"), need(form, "l"))) {
                JsonObject row = Backend.pick(m, "time", "apply_time", "explain", "back_con", "status", "u_id");
                row.addProperty("img", b.url(str(m, "img")));
                row.addProperty("u_name", str(child, "name"));
                row.addProperty("c_name", str(child, "c_name"));
                row.addProperty("avatar", str(child, "avatar"));
                row.addProperty("t_name", str(teacher, "name"));
                row.addProperty("t_avatar", b.url(str(teacher, "avatar")));
                list.add(row);
            }
            return new Backend.Answer(list, all.size());
        });
        b.route("/medicineregister", form -> {
            JsonObject child = child(b, form);
            JsonObject m = new JsonObject();
            m.addProperty("id", b.nextId("medicines", "id"));
            m.addProperty("u_id", str(child, "u_id"));
            for (String f : new String[] {"time", "explain"}) m.addProperty(f, need(form, f));
            for (String f : new String[] {"img", "leave_word", "unit"}) m.addProperty(f, form.get(f));
            m.addProperty("apply_time", System.currentTimeMillis() / 1000);
            m.addProperty("status", "0");
            m.addProperty("back_con", "");
            b.table("medicines").add(m);
            return new Backend.Answer(null, "服药申请已提交");
        });
        b.route("/morninginspect", form -> {
            JsonObject child = child(b, form);
            YearMonth month = month(need(form, "time"));
            JsonArray list = new JsonArray();
            for (JsonObject c : rows(b, "morning_checks", "u_id", str(child, "u_id"))) {
                LocalDate date = LocalDate.parse(str(c, "date"));
                if (!YearMonth.from(date).equals(month)) continue;
                JsonObject row = Backend.pick(c, "id", "u_id", "height", "weight", "temperature", "red_eye", "throat");
                row.addProperty("ju_month", month.getYear() + "-" + month.getMonthValue());
                row.addProperty("day", String.valueOf(date.getDayOfMonth()));
                list.add(row);
            }
            return list;
        });
        b.route("/signrecord", form -> {
            JsonObject child = child(b, form);
            YearMonth month = month(need(form, "time"));
            JsonArray list = new JsonArray();
            for (JsonObject s : rows(b, "signs", "u_id", str(child, "u_id"))) {
                LocalDate date = LocalDate.parse(str(s, "date"));
                if (YearMonth.from(date).equals(month)) list.add(sign(date, str(s, "first_time"), "0"));
            }
            // the days of the approved leaves are leave days
            for (JsonObject l : rows(b, "leaves", "u_id", str(child, "u_id"))) {
                if (!"1".equals(str(l, "status"))) continue;
                LocalDate end = day(str(l, "end_time"));
                for (LocalDate d = day(str(l, "start_time")); !d.isAfter(end); d = d.plusDays(1)) {
                    if (YearMonth.from(d).equals(month)) list.add(sign(d, "", "1"));
                }
            }
            return list;
        });
        b.route("/isbandattendancecard", form -> {
            JsonObject child = child(b, form);
            JsonObject agreement = b.data.getAsJsonObject("card_agreement").deepCopy();
            agreement.addProperty("img", b.url(str(agreement, "img")));
            JsonObject card = b.find("attendance_cards", "u_id", str(child, "u_id"));
            JsonObject data = new JsonObject();
            data.add("agreement", agreement);
            data.addProperty("attendance", card == null ? "" : str(card, "attendance"));
            return data;
        });
        b.route("/bandattendancecard", form -> {
            JsonObject child = child(b, form);
            String number = need(form, "attendance");
            if (b.find("attendance_cards", "u_id", str(child, "u_id")) != null) {
                throw new Backend.Failure(400, "已绑定考勤卡");
            }
            if (b.find("attendance_cards", "attendance", number) != null) {
                throw new Backend.Failure(400, "该考勤卡已被绑定");
            }
            JsonObject card = new JsonObject();
            card.addProperty("u_id", str(child, "u_id"));
            card.addProperty("attendance", number);
            b.table("attendance_cards").add(card);
            return new Backend.Answer(null, "绑定成功");
        });
    }

    /** The logged-in parent's child of the form's u_id (with c_name and its avatar's address). */
    private static JsonObject child(Backend b, Map<String, String> form) {
        return AppRoutes.child(b, b.parent(form), need(form, "u_id"));
    }

    private static List<JsonObject> rows(Backend b, String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : b.table(table)) {
            if (value != null && value.equals(str(row.getAsJsonObject(), field))) rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong((JsonObject r) -> Long.parseLong(str(r, "apply_time"))).reversed());
        return rows;
    }

    /** Page p (from 1) of l rows. */
    private static List<JsonObject> page(List<JsonObject> rows, String p, String l) {
        int size = Integer.parseInt(l);
        int from = Math.min(rows.size(), (Integer.parseInt(p) - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** "2026-11" or "2026-5". */
    private static YearMonth month(String time) {
        String[] parts = time.split("-");
        return YearMonth.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
    }

    private static LocalDate day(String seconds) {
        return Instant.ofEpochSecond(Long.parseLong(seconds)).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static JsonObject sign(LocalDate date, String firstTime, String isLevel) {
        JsonObject sign = new JsonObject();
        sign.addProperty("ju_day", String.valueOf(date.getDayOfMonth()));
        sign.addProperty("first_time", firstTime);
        sign.addProperty("is_level", isLevel);
        return sign;
    }

    /** The child's leave this month (of the requests not refused), in days: "1.5天". */
    private static String monthNum(Backend b, JsonObject child) {
        YearMonth now = YearMonth.now();
        long seconds = 0;
        for (JsonObject l : rows(b, "leaves", "u_id", str(child, "u_id"))) {
            if (!"2".equals(str(l, "status")) && YearMonth.from(day(str(l, "start_time"))).equals(now)) {
                seconds += Long.parseLong(str(l, "end_time")) - Long.parseLong(str(l, "start_time"));
            }
        }
        return String.format(Locale.ROOT, "%.1f天", seconds / 86400.0);
    }
}
