/*
 * Part of the REST back-end stand-in (see LocalBackend): uploaded sport records and what is worked out from them
 * (record lists with filters and paging, day/week/month/year charts, month calendars, totals, weekly calories, the
 * dumbbell training history) and weight-loss plans (create, preview, edit, weights, fat rate, extra calories, steps
 * and weeks built from the seeded plan templates, daily progress, finish/continue/abandon).
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import static standin.backend.LocalBackend.Fail;
import static standin.backend.LocalBackend.arr;
import static standin.backend.LocalBackend.dbl;
import static standin.backend.LocalBackend.has;
import static standin.backend.LocalBackend.listAll;
import static standin.backend.LocalBackend.listBean;
import static standin.backend.LocalBackend.need;
import static standin.backend.LocalBackend.num;
import static standin.backend.LocalBackend.o;
import static standin.backend.LocalBackend.page;
import static standin.backend.LocalBackend.str;
import static standin.backend.LocalBackend.today;

final class Sports {

    static final double KCAL_PER_KG = 7700;
    static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private static final String[] MACHINES = {"rowing_machine", "bike_machine", "elliptical_machine",
            "treadmill_machine"};

    private static final class Rec {
        int id;
        int user;
        int deviceType;
        int mode;
        int duration;
        double distance;
        double calorie;
        LocalDateTime start;
        JsonObject body;

        LocalDate day() {
            return start.toLocalDate();
        }
    }

    private static final class Plan {
        int id;
        int user;
        int type;
        int state;
        int month;
        int popped;
        LocalDate start;
        LocalDate end;
        double perDay;
        double initWeight;
        double initHeight;
        double target;
        double initFat;
        double fat;
        double current;
        final List<JsonObject> weights = new ArrayList<>();
        final Map<LocalDate, Double> extra = new TreeMap<>();
        final List<int[]> steps = new ArrayList<>();
    }

    private final LocalBackend b;
    private final List<Rec> recs = new ArrayList<>();
    private final Map<Integer, Plan> plans = new LinkedHashMap<>();
    private int nextRec = 1;
    private int nextPlan = 1;

    Sports(LocalBackend b) {
        this.b = b;
        b.on("ares/upload/", true, this::upload);
        b.on("ares/sport_record_list/", true, this::recordList);
        b.on("ares/sport_record/", true, this::chart);
        b.on("ares/sport_month_times/", true, this::monthTimes);
        b.on("ares/sport_month_list/", true, this::monthList);
        b.on("ares/sport_data/", true, this::totals);
        b.on("ares/sport_calorie/", true, this::calorie);
        b.on("tartarus/training/history/list/", true, this::dumbbellHistory);
        b.on("tartarus/plan/plan_create/", true, this::createPlan);
        b.on("tartarus/plan/plan_preview/", true, this::preview);
        b.on("tartarus/plan/plan_daily/", true, this::daily);
        b.on("tartarus/plan/plan_info/", true, this::info);
        b.on("tartarus/plan/plan_overview/", true, c -> planJson(plan(c)));
        b.on("tartarus/plan/plan_history/", true, this::history);
        b.on("tartarus/plan/plan_edit/", true, this::edit);
        b.on("tartarus/plan/plan_add_weight/", true, this::addWeight);
        b.on("tartarus/plan/plan_add_fat_rate/", true, c -> {
            Plan p = ongoing(c);
            p.fat = dbl(c.body, 0, "fat_rate");
            p.initFat = p.initFat == 0 ? p.fat : p.initFat;
            return o("success", true);
        });
        b.on("tartarus/plan/plan_add_calorie/", true, c -> {
            ongoing(c).extra.merge(today(), dbl(c.body, 0, "calorie"), Double::sum);
            return o("success", true);
        });
        b.on("tartarus/plan/plan_finish/", true, c -> setState(ongoing(c), 1));
        b.on("tartarus/plan/plan_abandon/", true, c -> setState(ongoing(c), 2));
        b.on("tartarus/plan/plan_continue/", true, this::continuePlan);
        b.on("tartarus/plan/plan_detail/", true, this::detail);
        b.on("tartarus/plan/plan_step_detail/", true, this::stepDetail);
        b.on("tartarus/plan/plan_record_list/", true, this::planRecords);
        // Newest first, without the starting weight: the app adds that one itself from the plan's overview.
        b.on("tartarus/plan/plan_weight_record/", true, c -> {
            List<JsonObject> recorded = new ArrayList<>(plan(c).weights.subList(1, plan(c).weights.size()));
            java.util.Collections.reverse(recorded);
            return listAll(recorded);
        });
    }

    // ---- records ----

    private JsonElement upload(LocalBackend.Call c) {
        Rec r = new Rec();
        r.id = nextRec++;
        r.user = c.user.mobiId;
        r.body = c.body.deepCopy();
        r.deviceType = num(c.body, -1, "device_type");
        r.mode = num(c.body, 0, "mode", "sport_mode");
        r.duration = num(c.body, 0, "duration");
        r.distance = dbl(c.body, 0, "distance");
        r.calorie = dbl(c.body, 0, "calorie");
        r.start = time(str(c.body, "start_time"));
        recs.add(r);
        return o("success", true, "id", r.id);
    }

    private static LocalDateTime time(String s) {
        try {
            return s.length() > 10 ? LocalDateTime.parse(s.substring(0, 19), LocalBackend.DATE_TIME)
                    : LocalDate.parse(s).atStartOfDay();
        } catch (RuntimeException e) {
            return LocalDateTime.now();
        }
    }

    /** The user's records, oldest first; a device type outside 0..6 (or -1) means all. */
    private List<Rec> of(int user, int deviceType) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : recs) {
            if (r.user == user && (deviceType < 0 || deviceType > 6 || r.deviceType == deviceType)) {
                out.add(r);
            }
        }
        out.sort(Comparator.comparing((Rec r) -> r.start));
        return out;
    }

    private static List<Rec> between(List<Rec> rs, LocalDate from, LocalDate toExclusive) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : rs) {
            if (!r.day().isBefore(from) && r.day().isBefore(toExclusive)) {
                out.add(r);
            }
        }
        return out;
    }

    void forget(int user) {
        recs.removeIf(r -> r.user == user);
        plans.values().removeIf(p -> p.user == user);
    }

    /** For a profile card: totals and averages over all of a user's records. */
    JsonObject summary(int user) {
        List<Rec> rs = of(user, -1);
        double cal = 0;
        int dur = 0;
        for (Rec r : rs) {
            cal += r.calorie;
            dur += r.duration;
        }
        int n = Math.max(1, rs.size());
        return o("total_calorie", (int) cal, "total_duration", dur, "average_calorie", (int) (cal / n),
                "average_duration", dur / n);
    }

    /** date_type 0 all, 1 today, 2 yesterday, 3 this week, 4 this month; duration_type 1 drops records under 60 s. */
    private JsonElement recordList(LocalBackend.Call c) {
        LocalDate t = today();
        int dateType = num(c.body, 0, "date_type");
        LocalDate from = dateType == 1 ? t : dateType == 2 ? t.minusDays(1) : dateType == 3 ? t.with(DayOfWeek.MONDAY)
                : dateType == 4 ? t.withDayOfMonth(1) : LocalDate.MIN;
        LocalDate to = dateType == 2 ? t : LocalDate.MAX;
        int mode = num(c.body, 99, "mode");
        boolean minute = num(c.body, 0, "duration_type") == 1;
        List<JsonObject> out = new ArrayList<>();
        List<Rec> rs = of(c.user.mobiId, num(c.body, -1, "device_type"));
        for (int i = rs.size() - 1; i >= 0; i--) {
            Rec r = rs.get(i);
            if (!r.day().isBefore(from) && r.day().isBefore(to) && (mode == 99 || r.mode == mode)
                    && (!minute || r.duration >= 60)) {
                JsonObject item = r.body.deepCopy();
                item.addProperty("id", r.id);
                item.addProperty("user_id", String.valueOf(r.user));
                String machine = r.deviceType >= 0 && r.deviceType < 4 ? MACHINES[r.deviceType] : "smallEqData";
                item.add("machine_info", r.body.has(machine) ? r.body.get(machine) : new JsonObject());
                out.add(item);
            }
        }
        return listBean(out, c.body);
    }

    private static JsonObject bucket(List<Rec> rs, LocalDate from, LocalDate toExclusive) {
        double distance = 0;
        double calorie = 0;
        int duration = 0;
        for (Rec r : between(rs, from, toExclusive)) {
            distance += r.distance;
            calorie += r.calorie;
            duration += r.duration;
        }
        return o("start_time", from.toString(), "distance", distance, "duration", duration, "calorie", calorie);
    }

    /** Buckets, oldest first: 7 days, 7 weeks (from Monday), 12 months, 5 years. */
    private JsonElement chart(LocalBackend.Call c) {
        List<Rec> rs = of(c.user.mobiId, num(c.body, -1, "device_type"));
        LocalDate t = today();
        List<JsonObject> day = new ArrayList<>();
        List<JsonObject> week = new ArrayList<>();
        List<JsonObject> month = new ArrayList<>();
        List<JsonObject> year = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            day.add(bucket(rs, t.minusDays(i), t.minusDays(i - 1)));
            LocalDate monday = t.with(DayOfWeek.MONDAY).minusWeeks(i);
            week.add(bucket(rs, monday, monday.plusWeeks(1)));
        }
        for (int i = 11; i >= 0; i--) {
            LocalDate first = t.withDayOfMonth(1).minusMonths(i);
            month.add(bucket(rs, first, first.plusMonths(1)));
        }
        for (int i = 4; i >= 0; i--) {
            LocalDate first = t.withDayOfYear(1).minusYears(i);
            year.add(bucket(rs, first, first.plusYears(1)));
        }
        return o("success", true, "day", arr(day), "week", arr(week), "month", arr(month), "year", arr(year));
    }

    private static TreeSet<String> days(List<Rec> rs) {
        TreeSet<String> days = new TreeSet<>();
        for (Rec r : rs) {
            days.add(r.day().toString());
        }
        return days;
    }

    private JsonElement monthTimes(LocalBackend.Call c) {
        Accounts.User u = b.accounts.target(c, "user_id");
        LocalDate first = LocalDate.of(num(c.body, today().getYear(), "year"),
                num(c.body, today().getMonthValue(), "month"), 1);
        List<JsonObject> out = new ArrayList<>();
        for (String d : days(between(of(u.mobiId, -1), first, first.plusMonths(1)))) {
            out.add(o("record_list", d));
        }
        return listBean(out, c.body);
    }

    /** Days with records from the start month up to (not including) the end month; "yyyy-M" or a full date. */
    private JsonElement monthList(LocalBackend.Call c) {
        Accounts.User u = b.accounts.target(c, "user_id");
        LocalDate from = month(need(c.body, "start_time"));
        LocalDate to = month(need(c.body, "end_time"));
        return o("success", true, "records", arr(days(between(of(u.mobiId, -1), from, to))));
    }

    private static LocalDate month(String s) {
        try {
            String[] p = s.trim().split("[-/ ]");
            return YearMonth.of(Integer.parseInt(p[0]), Integer.parseInt(p[1])).atDay(1);
        } catch (RuntimeException e) {
            throw new Fail(Fail.BAD_REQUEST, "Expected a year and month: " + s);
        }
    }

    /** This month's totals for one device type; records of 10 minutes or more count as standard. */
    private JsonElement totals(LocalBackend.Call c) {
        Accounts.User u = b.accounts.target(c, "user_id");
        LocalDate first = today().withDayOfMonth(1);
        List<Rec> rs = between(of(u.mobiId, num(c.body, -1, "device_type")), first, first.plusMonths(1));
        double distance = 0;
        int duration = 0;
        int standard = 0;
        for (Rec r : rs) {
            distance += r.distance;
            duration += r.duration;
            standard += r.duration >= 600 ? 1 : 0;
        }
        return o("success", true, "distance", distance, "duration", duration, "record_times", rs.size(),
                "standard_times", (double) standard, "sport_days", days(rs).size());
    }

    /** The last "num" weeks (label "M/D" of their Monday), all-time calories and the fat they stand for. */
    private JsonElement calorie(LocalBackend.Call c) {
        Accounts.User u = b.accounts.target(c, "user_id");
        List<Rec> rs = of(u.mobiId, num(c.body, -1, "device_type"));
        List<JsonObject> weeks = new ArrayList<>();
        LocalDate monday = today().with(DayOfWeek.MONDAY);
        for (int i = Math.max(1, num(c.body, 10, "num")) - 1; i >= 0; i--) {
            LocalDate m = monday.minusWeeks(i);
            weeks.add(o("week", m.getMonthValue() + "/" + m.getDayOfMonth(),
                    "calorie", bucket(rs, m, m.plusWeeks(1)).get("calorie")));
        }
        double total = 0;
        for (Rec r : rs) {
            total += r.calorie;
        }
        return o("success", true, "total_calorie", total, "fat", total / KCAL_PER_KG, "week", arr(weeks));
    }

    /** Uploads that carry training_info, newest first, with the training's content. */
    private JsonElement dumbbellHistory(LocalBackend.Call c) {
        List<JsonObject> out = new ArrayList<>();
        List<Rec> rs = of(c.user.mobiId, -1);
        for (int i = rs.size() - 1; i >= 0; i--) {
            JsonElement info = rs.get(i).body.get("training_info");
            if (info == null || !info.isJsonObject()) {
                continue;
            }
            JsonObject ti = info.getAsJsonObject();
            int score = 0;
            JsonElement detail = ti.get("detail");
            if (detail != null && detail.isJsonArray()) {
                for (JsonElement d : detail.getAsJsonArray()) {
                    score += num(d.getAsJsonObject(), 0, "score");
                }
            }
            int id = num(ti, 0, "training_id");
            JsonObject training = b.catalog.training(id);
            out.add(o("training_id", id, "content", training == null ? arr(List.of()) : training.get("content"),
                    "detail", detail == null ? arr(List.of()) : detail, "device_type", rs.get(i).deviceType,
                    "end_time", str(rs.get(i).body, "end_time"), "score", score));
        }
        return listBean(out, c.body);
    }

    // ---- plans ----

    private Plan plan(LocalBackend.Call c) {
        Plan p = plans.get(num(c.body, -1, "plan_id"));
        if (p == null || p.user != c.user.mobiId) {
            throw new Fail(Fail.NOT_FOUND, "No such plan.");
        }
        return p;
    }

    private Plan ongoing(LocalBackend.Call c) {
        Plan p = plan(c);
        if (p.state != 0) {
            throw new Fail(Fail.CONFLICT, "The plan is not ongoing.");
        }
        return p;
    }

    private Plan active(int user) {
        Plan found = null;
        for (Plan p : plans.values()) {
            if (p.user == user && p.state == 0) {
                found = p;
            }
        }
        return found;
    }

    private JsonElement setState(Plan p, int state) {
        p.state = state;
        return o("success", true);
    }

    private static String utc(LocalDate d) {
        return d.atStartOfDay(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).format(UTC);
    }

    /** Months from weight loss and daily calories, or daily calories from months (7700 kcal a kg). */
    private JsonElement preview(LocalBackend.Call c) {
        double kcal = Math.max(0, dbl(c.body, 0, "weight_loss")) * KCAL_PER_KG;
        int month = num(c.body, 0, "month");
        double perDay = dbl(c.body, 0, "calorie_per_day");
        int days;
        // preview_type 3: the daily calories were changed, so they set the months.
        if (month > 0 && !(num(c.body, 0, "preview_type") == 3 && perDay > 0)) {
            days = month * 30;
            perDay = kcal / days;
        } else if (perDay > 0) {
            days = (int) Math.ceil(kcal / perDay);
            month = Math.max(1, (int) Math.ceil(days / 30.0));
        } else if (kcal > 0) {
            // The weight loss alone (the first preview): about 2 kg a month, at least 2 months.
            month = Math.max(2, (int) Math.ceil(kcal / KCAL_PER_KG / 2));
            days = month * 30;
            perDay = kcal / days;
        } else {
            throw new Fail(Fail.BAD_REQUEST, "Give month or calorie_per_day.");
        }
        return o("success", true, "month", month, "days", days, "calorie_per_day", perDay);
    }

    private JsonElement createPlan(LocalBackend.Call c) {
        if (active(c.user.mobiId) != null) {
            throw new Fail(Fail.CONFLICT, "An ongoing plan already exists.");
        }
        Plan p = new Plan();
        p.id = nextPlan++;
        p.user = c.user.mobiId;
        p.type = num(c.body, 0, "plan_type");
        p.initWeight = dbl(c.body, c.user.weight, "weight");
        p.initHeight = dbl(c.body, c.user.height, "height");
        p.perDay = dbl(c.body, 0, "calorie_per_day");
        if (p.perDay <= 0) {
            throw new Fail(Fail.BAD_REQUEST, "Missing field: calorie_per_day");
        }
        p.month = num(c.body, 0, "month");
        p.target = dbl(c.body, 0, "target_weight");
        if (p.month <= 0) {
            double loss = p.target > 0 ? p.initWeight - p.target : 0;
            p.month = Math.max(1, (int) Math.ceil(loss * KCAL_PER_KG / p.perDay / 30));
        }
        if (p.target <= 0) {
            p.target = p.initWeight - p.perDay * p.month * 30 / KCAL_PER_KG;
        }
        p.current = p.initWeight;
        p.start = today();
        setLength(p);
        p.weights.add(o("weight", p.initWeight, "date", utc(p.start)));
        c.user.weight = (int) Math.round(p.initWeight);
        c.user.height = (int) Math.round(p.initHeight);
        plans.put(p.id, p);
        return planJson(p);
    }

    /**
     * End date from the months, and steps from the plan type's template, repeated until the weeks are filled; the app
     * titles four steps, so the fourth holds all the weeks left.
     */
    private void setLength(Plan p) {
        p.end = p.start.plusMonths(p.month).minusDays(1);
        JsonObject template = null;
        for (JsonElement e : b.seed.getAsJsonArray("plan_templates")) {
            if (template == null || e.getAsJsonObject().get("plan_type").getAsInt() == p.type) {
                template = e.getAsJsonObject();
            }
        }
        int weeks = (int) Math.ceil((p.end.toEpochDay() - p.start.toEpochDay() + 1) / 7.0);
        p.steps.clear();
        for (int i = 0; weeks > 0; i++) {
            JsonObject s = template.getAsJsonArray("steps").get(i % template.getAsJsonArray("steps").size())
                    .getAsJsonObject();
            int w = i == 3 ? weeks : Math.min(weeks, s.get("weeks").getAsInt());
            p.steps.add(new int[]{w, s.get("days_per_week").getAsInt()});
            weeks -= w;
        }
    }

    /** Calories a day within the plan, from records and added calories, up to today. */
    private Map<LocalDate, Double> perDay(Plan p) {
        Map<LocalDate, Double> days = new TreeMap<>(p.extra);
        LocalDate last = p.end.isBefore(today()) ? p.end : today();
        for (Rec r : between(of(p.user, -1), p.start, last.plusDays(1))) {
            days.merge(r.day(), r.calorie, Double::sum);
        }
        return days;
    }

    private JsonObject planJson(Plan p) {
        Map<LocalDate, Double> days = perDay(p);
        double total = 0;
        int active = 0;
        int success = 0;
        for (double d : days.values()) {
            total += d;
            active += d > 0 ? 1 : 0;
            success += d >= p.perDay ? 1 : 0;
        }
        List<Rec> rs = between(of(p.user, -1), p.start, p.end.plusDays(1));
        int duration = 0;
        for (Rec r : rs) {
            duration += r.duration;
        }
        return o("success", true, "plan_id", p.id, "state", p.state, "plan_type", p.type, "start_date", utc(p.start),
                "end_date", utc(p.end), "month", p.month, "active_days", active, "success_days", success,
                "duration", duration, "calorie", total, "times", rs.size(), "fat_rate", p.fat,
                "init_fat_rate", p.initFat, "init_weight", p.initWeight, "target_weight", p.target,
                "init_height", p.initHeight, "current_weight", p.current, "plan_calorie", p.perDay);
    }

    private JsonElement history(LocalBackend.Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (Plan p : plans.values()) {
            if (p.user == c.user.mobiId) {
                out.add(0, planJson(p));
            }
        }
        return listAll(out);
    }

    private JsonElement edit(LocalBackend.Call c) {
        Plan p = ongoing(c);
        p.target = dbl(c.body, p.target, "target_weight");
        p.perDay = dbl(c.body, p.perDay, "calorie_per_day");
        if (has(c.body, "month")) {
            p.month = Math.max(1, num(c.body, p.month, "month"));
            setLength(p);
        }
        return o("success", true);
    }

    private JsonElement addWeight(LocalBackend.Call c) {
        Plan p = ongoing(c);
        p.current = dbl(c.body, 0, "weight");
        if (p.current <= 0) {
            throw new Fail(Fail.BAD_REQUEST, "Missing field: weight");
        }
        p.weights.add(o("weight", p.current, "date", LocalDateTime.now(ZoneOffset.UTC).format(UTC)));
        c.user.weight = (int) Math.round(p.current);
        return o("success", true);
    }

    /** An ongoing plan past its end, or a finished one, runs on for another month. */
    private JsonElement continuePlan(LocalBackend.Call c) {
        Plan p = plan(c);
        if (p.state == 2 || (p.state == 1 && active(p.user) != null)) {
            throw new Fail(Fail.CONFLICT, "This plan cannot be continued.");
        }
        p.state = 0;
        p.month += (int) Math.max(0, (today().toEpochDay() - p.end.toEpochDay()) / 30) + 1;
        setLength(p);
        return o("success", true);
    }

    /** Today's calories; pop_type 1 when the ongoing plan has run out, 2 (once) when a step has just ended. */
    private JsonElement daily(LocalBackend.Call c) {
        Plan p = active(c.user.mobiId);
        double calorie = p == null ? 0 : p.extra.getOrDefault(today(), 0.0);
        for (Rec r : between(of(c.user.mobiId, -1), today(), today().plusDays(1))) {
            calorie += r.calorie;
        }
        int pop = 0;
        if (p != null && p.end.isBefore(today())) {
            pop = 1;
        } else if (p != null) {
            int ended = 0;
            for (int i = 0; i < p.steps.size(); i++) {
                ended += stepEnd(p, i).isBefore(today()) ? 1 : 0;
            }
            if (ended > p.popped) {
                p.popped = ended;
                pop = 2;
            }
        }
        return o("success", true, "calorie", calorie, "target_calorie", p == null ? 0 : p.perDay, "pop_type", pop,
                "plan_id", p == null ? 0 : p.id);
    }

    private JsonElement info(LocalBackend.Call c) {
        List<String> avatars = new ArrayList<>();
        TreeSet<Integer> users = new TreeSet<>();
        for (Plan p : plans.values()) {
            Accounts.User u = b.accounts.users.get(p.user);
            if (p.state == 0 && u != null && users.add(p.user) && avatars.size() < 5) {
                avatars.add(u.avatar);
            }
        }
        return o("success", true, "image_list", arr(avatars), "num", users.size());
    }

    private LocalDate stepStart(Plan p, int index) {
        int weeks = 0;
        for (int i = 0; i < index; i++) {
            weeks += p.steps.get(i)[0];
        }
        return p.start.plusWeeks(weeks);
    }

    private LocalDate stepEnd(Plan p, int index) {
        return stepStart(p, index).plusWeeks(p.steps.get(index)[0]).minusDays(1);
    }

    /** 0 past, 1 now, 2 to come. */
    private static int when(LocalDate from, LocalDate to) {
        return today().isAfter(to) ? 0 : today().isBefore(from) ? 2 : 1;
    }

    private JsonElement detail(LocalBackend.Call c) {
        Plan p = plan(c);
        List<JsonObject> steps = new ArrayList<>();
        for (int i = 0; i < p.steps.size(); i++) {
            steps.add(o("step_id", p.id * 100 + i + 1, "week", p.steps.get(i)[0], "days_per_week", p.steps.get(i)[1],
                    "state", when(stepStart(p, i), stepEnd(p, i))));
        }
        return o("success", true, "plan_id", p.id, "step_details", arr(steps));
    }

    private JsonElement stepDetail(LocalBackend.Call c) {
        int stepId = num(c.body, -1, "step_id");
        Plan p = plans.get(stepId / 100);
        int index = stepId % 100 - 1;
        if (p == null || p.user != c.user.mobiId || index < 0 || index >= p.steps.size()) {
            throw new Fail(Fail.NOT_FOUND, "No such step.");
        }
        Map<LocalDate, Double> cal = perDay(p);
        LocalDate from = stepStart(p, index);
        List<JsonObject> weeks = new ArrayList<>();
        double calorie = 0;
        for (int w = 0; w < p.steps.get(index)[0]; w++) {
            LocalDate monday = from.plusWeeks(w);
            List<Double> days = new ArrayList<>();
            int active = 0;
            for (int d = 0; d < 7; d++) {
                double v = cal.getOrDefault(monday.plusDays(d), 0.0);
                days.add(v);
                active += v > 0 ? 1 : 0;
                calorie += v;
            }
            weeks.add(o("start_time", monday.toString(), "days", active, "state", when(monday, monday.plusDays(6)),
                    "isSelected", false, "isThisWeek", false, "realIndex", w + 1, "day_details", arr(days)));
        }
        int duration = 0;
        for (Rec r : between(of(p.user, -1), from, stepEnd(p, index).plusDays(1))) {
            duration += r.duration;
        }
        return o("success", true, "step_id", stepId, "week", p.steps.get(index)[0], "days_per_week",
                p.steps.get(index)[1], "state", when(from, stepEnd(p, index)), "duration", duration, "calorie", calorie,
                "week_details", arr(weeks));
    }

    /** The plan's records in one month ("yyyy-MM"; all months when absent), newest first, and its total calories. */
    private JsonElement planRecords(LocalBackend.Call c) {
        Plan p = plan(c);
        String ym = str(c.body, "year_month");
        LocalDate from = ym == null || ym.isEmpty() ? p.start : month(ym);
        LocalDate to = ym == null || ym.isEmpty() ? p.end.plusDays(1) : from.plusMonths(1);
        List<JsonObject> out = new ArrayList<>();
        List<Rec> rs = between(between(of(p.user, -1), p.start, p.end.plusDays(1)), from, to);
        for (int i = rs.size() - 1; i >= 0; i--) {
            Rec r = rs.get(i);
            out.add(o("type", r.mode, "date", r.start.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
                    .format(UTC), "duration", r.duration, "distance", (int) r.distance, "calorie", r.calorie));
        }
        double total = 0;
        for (double d : perDay(p).values()) {
            total += d;
        }
        return o("success", true, "total_calorie", total, "record_list", arr(page(out, c.body)));
    }
}
