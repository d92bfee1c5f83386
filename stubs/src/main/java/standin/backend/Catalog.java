/*
 * Part of the REST back-end stand-in (see LocalBackend): what the app lists and plays. Courses with joins and
 * records, real-scene sceneries, games with chapters, locks, best scores and ranks, competitions with results, rooms
 * and opponents, workouts (seeded official ones plus the users' own, with favourites and completions) and dumbbell
 * actions with their videos. The lists come from seed.json; the rest is built from the requests.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static standin.backend.LocalBackend.Fail;
import static standin.backend.LocalBackend.arr;
import static standin.backend.LocalBackend.listAll;
import static standin.backend.LocalBackend.listBean;
import static standin.backend.LocalBackend.need;
import static standin.backend.LocalBackend.num;
import static standin.backend.LocalBackend.o;
import static standin.backend.LocalBackend.page;
import static standin.backend.LocalBackend.str;

final class Catalog {

    /** Workout sections in the order training_type_list answers them. */
    static final String[] SECTIONS = {"official", "share", "favorite", "created"};

    private final LocalBackend b;
    private final Random random = new Random();
    private final List<JsonObject> trainings = new ArrayList<>();
    private final Map<Integer, Set<Integer>> favorites = new HashMap<>();
    private final Map<Integer, JsonObject> courseRecords = new LinkedHashMap<>();
    private final List<JsonObject> plays = new ArrayList<>();
    private final List<JsonObject> results = new ArrayList<>();
    private final Map<String, JsonObject> rooms = new LinkedHashMap<>();
    private int nextId = 1;

    Catalog(LocalBackend b) {
        this.b = b;
        b.on("achilles/episode/episode_list/", true, this::courses);
        b.on("achilles/episode/episode_info/", true, this::courseInfo);
        b.on("achilles/episode/episode_join/", true, this::courseJoin);
        b.on("achilles/episode/episode_record/", true, this::courseRecord);
        b.on("achilles/scenery/scenery_list/", true,
                c -> o("success", true, "sceneries", arr(forDevice(b.seed.getAsJsonArray("sceneries"), c.body))));
        b.on("nyx/game/game_type_list/", true, this::games);
        b.on("nyx/game/game_type_info/", true, this::chapters);
        b.onPlain("nyx/game/game_upload/", this::gameUpload);
        b.on("nyx/competition/competition_info_list/", true, this::competitions);
        b.on("nyx/competition/competition_create/", true, this::createRoom);
        b.on("nyx/competition/competition_finish/", true, this::finishRoom);
        b.on("nyx/competition/competition_upload/", true, c -> {
            type(c);
            JsonElement section = c.body.get("section");
            results.add(o("user", c.user.mobiId, "type", num(c.body, 0, "competition_type"),
                    "duration", num(c.body, 0, "duration"), "section", section != null && section.isJsonArray()
                            ? String.join(",", new com.google.gson.Gson().fromJson(section, String[].class))
                            : str(c.body, "section")));
            return o("success", true);
        });
        b.on("nyx/competition/competition_random_player/", true, this::randomPlayers);
        b.on("nyx/competition/competition_invite_player/", true, this::invite);
        b.on("nyx/competition/user_score/", true, this::scores);
        b.on("nyx/competition/competition_update/", true, this::updateRoom);
        b.on("nyx/competition/competition_room_info/", true, c -> {
            JsonObject room = room(c);
            return o("success", true, "group_id", room.get("group_id"), "ext", room.get("ext"));
        });
        b.on("nyx/competition/competition_room_list/", true, this::roomList);
        b.on("nyx/competition/competition_robot_list/", true, this::robots);
        b.on("tartarus/training/training_type_list/", true, this::sections);
        b.on("tartarus/training/training_list/", true, this::trainingList);
        b.on("tartarus/training/training_info/", true, c -> detail(c.user, own(c, false)));
        b.on("tartarus/training/training_store/", true, this::store);
        b.on("tartarus/training/training_create/", true, this::createTraining);
        b.on("tartarus/training/training_update/", true, this::updateTraining);
        b.on("tartarus/training/training_delete/", true, this::deleteTraining);
        b.on("tartarus/training/training_complete/", true, this::complete);
        b.on("tartarus/training/action/list/", true, this::actions);
        b.on("tartarus/training/action/play_list/", true, this::playList);
    }

    /** Takes the official workouts from the seed. */
    void load(JsonObject seed) {
        trainings.clear();
        for (JsonElement e : seed.getAsJsonArray("official_workouts")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("id", nextId++);
            t.addProperty("owner", 0);
            t.addProperty("user_id", "0");
            t.addProperty("completers", 0);
            t.addProperty("create_time", LocalBackend.now());
            trainings.add(t);
        }
    }

    /** Seed items for the request's device type (all when it gives none). */
    private static List<JsonObject> forDevice(JsonArray items, JsonObject body) {
        int type = num(body, -1, "device_type", "deviceType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            boolean fits = type < 0 || (o.has("device_types") ? o.getAsJsonArray("device_types").contains(tree(type))
                    : !o.has("device_type") || o.get("device_type").getAsInt() == type);
            if (fits) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonElement tree(int v) {
        return LocalBackend.tree(v);
    }

    private static JsonObject byId(JsonArray items, String key, int id, String what) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get(key).getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(Fail.NOT_FOUND, "No " + what + " " + id + ".");
    }

    // ---- courses ----

    private JsonElement courses(LocalBackend.Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : page(forDevice(b.seed.getAsJsonArray("courses"), c.body), c.body)) {
            JsonArray coaches = new JsonArray();
            for (JsonElement e : s.getAsJsonArray("coaches")) {
                coaches.add(o("id", e.getAsJsonObject().get("id"), "nickname", e.getAsJsonObject().get("nickname")));
            }
            out.add(o("episode_id", s.get("episode_id"), "title", s.get("title"), "device_type", s.get("device_type"),
                    "course_image", s.get("course_image"), "duration", s.get("duration"), "level", s.get("level"),
                    "coach_name", coaches));
        }
        return o("success", true, "episodes", arr(out));
    }

    private JsonElement courseInfo(LocalBackend.Call c) {
        int id = num(c.body, -1, "episode_id");
        JsonObject info = byId(b.seed.getAsJsonArray("courses"), "episode_id", id, "course").deepCopy();
        Set<Integer> joined = new HashSet<>();
        Set<Integer> live = new HashSet<>();
        for (JsonObject r : courseRecords.values()) {
            if (r.get("episode_id").getAsInt() == id) {
                joined.add(r.get("user").getAsInt());
                if (r.get("is_live").getAsBoolean()) {
                    live.add(r.get("user").getAsInt());
                }
            }
        }
        info.addProperty("participated_user", joined.size());
        info.addProperty("reserved_user", live.size());
        info.addProperty("stored_user", 0);
        info.addProperty("success", true);
        return info;
    }

    private JsonElement courseJoin(LocalBackend.Call c) {
        int id = num(c.body, -1, "episode_id");
        byId(b.seed.getAsJsonArray("courses"), "episode_id", id, "course");
        int record = nextId++;
        courseRecords.put(record, o("record_id", record, "episode_id", id, "user", c.user.mobiId,
                "is_live", "true".equals(str(c.body, "is_live")), "joined", LocalBackend.now(), "finished", false));
        return o("success", true, "record_id", record);
    }

    private JsonElement courseRecord(LocalBackend.Call c) {
        JsonObject r = courseRecords.get(num(c.body, -1, "record_id"));
        if (r == null || r.get("user").getAsInt() != c.user.mobiId) {
            throw new Fail(Fail.NOT_FOUND, "No such course record.");
        }
        r.addProperty("finished", true);
        r.addProperty("left", LocalBackend.now());
        r.addProperty("description", str(c.body, "description"));
        r.addProperty("extras", str(c.body, "extras"));
        return o("success", true);
    }

    // ---- games ----

    private int best(int user, int chapter) {
        int best = -1;
        for (JsonObject p : plays) {
            if (p.get("user").getAsInt() == user && p.get("chapter").getAsInt() == chapter) {
                best = Math.max(best, p.get("score").getAsInt());
            }
        }
        return best;
    }

    private boolean won(int user, int chapter) {
        for (JsonObject p : plays) {
            if (p.get("user").getAsInt() == user && p.get("chapter").getAsInt() == chapter
                    && p.get("state").getAsInt() == 1) {
                return true;
            }
        }
        return false;
    }

    private JsonElement games(LocalBackend.Call c) {
        List<JsonObject> out = new ArrayList<>();
        int type = num(c.body, -1, "device_type");
        for (JsonObject g : forDevice(b.seed.getAsJsonArray("games"), c.body)) {
            int total = 0;
            int id = g.get("game_id").getAsInt();
            for (int level = 1; level <= g.getAsJsonArray("chapters").size(); level++) {
                total += Math.max(0, best(c.user.mobiId, id * 100 + level));
            }
            out.add(o("game_id", id, "title", g.get("title"), "icon", g.get("icon"), "total_score", total,
                    "device_type", type >= 0 ? type : g.getAsJsonArray("device_types").get(0).getAsInt()));
        }
        return listBean(out, c.body);
    }

    /** Chapters of a game; the first is open, each later one opens once the one before is won. */
    private JsonElement chapters(LocalBackend.Call c) {
        int id = num(c.body, -1, "game_id", "game_type");
        JsonObject game = byId(b.seed.getAsJsonArray("games"), "game_id", id, "game");
        List<JsonObject> out = new ArrayList<>();
        JsonArray chapters = game.getAsJsonArray("chapters");
        for (int level = 1; level <= chapters.size(); level++) {
            int chapter = id * 100 + level;
            int mine = best(c.user.mobiId, chapter);
            int rank = 0;
            if (mine >= 0) {
                rank = 1;
                for (int other : b.accounts.users.keySet()) {
                    rank += other != c.user.mobiId && best(other, chapter) > mine ? 1 : 0;
                }
            }
            out.add(o("game_chapter_id", chapter, "level", level,
                    "credit", chapters.get(level - 1).getAsJsonObject().get("credit"),
                    "is_lock", level > 1 && !won(c.user.mobiId, chapter - 1), "max_score", Math.max(0, mine),
                    "user_rank", rank));
        }
        return listBean(out, c.body);
    }

    private JsonElement gameUpload(LocalBackend.Call c) {
        int chapter = num(c.body, -1, "game_chapter_id");
        JsonObject game = byId(b.seed.getAsJsonArray("games"), "game_id", chapter / 100, "game chapter");
        if (chapter % 100 < 1 || chapter % 100 > game.getAsJsonArray("chapters").size()) {
            throw new Fail(Fail.NOT_FOUND, "No game chapter " + chapter + ".");
        }
        plays.add(o("user", c.user.mobiId, "chapter", chapter, "score", num(c.body, 0, "score"),
                "state", num(c.body, 0, "state"), "time", LocalBackend.now()));
        return o("success", true);
    }

    // ---- competitions ----

    private JsonObject type(LocalBackend.Call c) {
        return byId(b.seed.getAsJsonArray("competitions"), "id", num(c.body, -1, "competition_type"), "competition");
    }

    /** Each user's best (shortest) duration for a competition type, best first. */
    private Map<Integer, JsonObject> bests(int type) {
        Map<Integer, JsonObject> best = new HashMap<>();
        for (JsonObject r : results) {
            int user = r.get("user").getAsInt();
            if (r.get("type").getAsInt() == type && b.accounts.users.containsKey(user) && (!best.containsKey(user)
                    || best.get(user).get("duration").getAsInt() > r.get("duration").getAsInt())) {
                best.put(user, r);
            }
        }
        List<Map.Entry<Integer, JsonObject>> list = new ArrayList<>(best.entrySet());
        list.sort((x, y) -> x.getValue().get("duration").getAsInt() - y.getValue().get("duration").getAsInt());
        Map<Integer, JsonObject> sorted = new LinkedHashMap<>();
        for (Map.Entry<Integer, JsonObject> e : list) {
            sorted.put(e.getKey(), e.getValue());
        }
        return sorted;
    }

    private JsonElement competitions(LocalBackend.Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : forDevice(b.seed.getAsJsonArray("competitions"), c.body)) {
            List<Integer> order = new ArrayList<>(bests(t.get("id").getAsInt()).keySet());
            JsonObject mine = bests(t.get("id").getAsInt()).get(c.user.mobiId);
            out.add(o("id", t.get("id"), "distance", t.get("distance"), "rank", order.indexOf(c.user.mobiId) + 1,
                    "achievement", mine == null ? 0.0 : mine.get("duration").getAsDouble()));
        }
        return listAll(out);
    }

    private JsonElement createRoom(LocalBackend.Call c) {
        JsonObject t = type(c);
        String id = String.valueOf(100000000000000L + nextId++); // IM group ids are 15-digit numbers
        rooms.put(id, o("group_id", id, "owner", c.user.mobiId, "competition_type", t.get("id"),
                "desc", str(c.body, "desc"), "limit_num", num(c.body, 5, "limit_num"), "finished", false,
                "device_type", num(c.body, -1, "device_type"), "ext", ""));
        // The room's IM group, owned by its creator, as the IM service's server API makes it.
        standin.im.ImHub.createGroup(id, String.valueOf(str(c.body, "desc")), "mobi_id_" + c.user.mobiId);
        return o("success", true, "group_id", id);
    }

    private JsonObject room(LocalBackend.Call c) {
        JsonObject room = rooms.get(need(c.body, "group_id"));
        if (room == null) {
            throw new Fail(Fail.NOT_FOUND, "No such room.");
        }
        return room;
    }

    /** Stores the room JSON (ext); its creator_id, when given, is the room's owner from then on. */
    private JsonElement updateRoom(LocalBackend.Call c) {
        JsonObject room = room(c);
        if (room.get("finished").getAsBoolean()) {
            throw new Fail(Fail.FORBIDDEN, "The room is closed.");
        }
        String ext = need(c.body, "ext");
        JsonElement parsed = JsonParser.parseString(ext);
        if (!parsed.isJsonObject()) {
            throw new Fail(Fail.BAD_REQUEST, "ext is not a room.");
        }
        int owner = num(parsed.getAsJsonObject(), 0, "creator_id");
        if (owner > 0) {
            room.addProperty("owner", owner);
        }
        room.addProperty("ext", ext);
        return o("success", true);
    }

    /** Open rooms that hold a room JSON, newest first, of one type (all for 0) and device type; pages count from 1. */
    private JsonElement roomList(LocalBackend.Call c) {
        int type = num(c.body, 0, "competition_type");
        int device = num(c.body, -1, "device_type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject room : rooms.values()) {
            if (!room.get("finished").getAsBoolean() && !room.get("ext").getAsString().isEmpty()
                    && (type <= 0 || room.get("competition_type").getAsInt() == type)
                    && (device < 0 || room.get("device_type").getAsInt() < 0 || room.get("device_type").getAsInt() == device)) {
                out.add(0, o("group_id", room.get("group_id"), "ext", room.get("ext")));
            }
        }
        int size = Math.max(1, num(c.body, 20, "num"));
        int from = Math.min(out.size(), Math.max(0, num(c.body, 1, "page") - 1) * size);
        return o("success", true, "total", out.size(), "list", arr(out.subList(from, Math.min(out.size(), from + size))));
    }

    /** Shadow players: the other users' best results for the type, best first. */
    private JsonElement robots(LocalBackend.Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Integer, JsonObject> e : bests(type(c).get("id").getAsInt()).entrySet()) {
            Accounts.User u = b.accounts.users.get(e.getKey());
            if (e.getKey() != c.user.mobiId) {
                out.add(o("mobi_id", u.mobiId, "nickname", u.nickname, "head_img_path", u.avatar,
                        "duration", e.getValue().get("duration"), "section", e.getValue().get("section")));
            }
        }
        return o("success", true, "user_list", arr(out));
    }

    private JsonElement finishRoom(LocalBackend.Call c) {
        JsonObject room = room(c);
        if (room.get("owner").getAsInt() != c.user.mobiId) {
            throw new Fail(Fail.FORBIDDEN, "Only the room's creator can finish it.");
        }
        room.addProperty("finished", true);
        return o("success", true);
    }

    /** Up to "num" other users who have a result for the type, in random order; "exclude" holds ids to leave out. */
    private JsonElement randomPlayers(LocalBackend.Call c) {
        List<Integer> pool = new ArrayList<>(bests(type(c).get("id").getAsInt()).keySet());
        pool.remove((Integer) c.user.mobiId);
        for (String ex : String.valueOf(str(c.body, "exclude")).split("[,; ]")) {
            pool.remove((Integer) (ex.matches("\\d+") ? Integer.parseInt(ex) : -1));
        }
        Collections.shuffle(pool, random);
        List<JsonObject> out = new ArrayList<>();
        for (int user : pool.subList(0, Math.min(pool.size(), Math.max(0, num(c.body, 4, "num"))))) {
            out.add(o("user_id", String.valueOf(user)));
        }
        return o("success", true, "data", arr(out));
    }

    private JsonElement invite(LocalBackend.Call c) {
        Accounts.User u = b.accounts.find(need(c.body, "user_id"));
        JsonObject best = bests(type(c).get("id").getAsInt()).get(u.mobiId);
        if (best == null) {
            throw new Fail(Fail.NOT_FOUND, u.nickname + " has no result for this competition.");
        }
        return o("success", true, "id", u.id(), "user_id", u.id(), "nickname", u.nickname, "head_img_path", u.avatar,
                "duration", best.get("duration"), "section", best.get("section"), "type", 0);
    }

    private JsonElement scores(LocalBackend.Call c) {
        Map<Integer, JsonObject> best = bests(num(c.body, -1, "competition_type"));
        List<JsonObject> out = new ArrayList<>();
        JsonElement ids = c.body.get("user_ids");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                String id = e.getAsString();
                JsonObject r = id.matches("\\d+") ? best.get(Integer.parseInt(id)) : null;
                if (r != null) {
                    out.add(o("user_id", id, "duration", r.get("duration")));
                }
            }
        }
        return listAll(out);
    }

    // ---- workouts ----

    JsonObject training(int id) {
        for (JsonObject t : trainings) {
            if (t.get("id").getAsInt() == id) {
                return t;
            }
        }
        return null;
    }

    /** The training named by training_id; with mine set, only the caller's own. */
    private JsonObject own(LocalBackend.Call c, boolean mine) {
        JsonObject t = training(num(c.body, -1, "training_id", "id"));
        if (t == null) {
            throw new Fail(Fail.NOT_FOUND, "No such workout.");
        }
        if (mine && t.get("owner").getAsInt() != c.user.mobiId) {
            throw new Fail(Fail.FORBIDDEN, "Only the workout's creator can change it.");
        }
        return t;
    }

    private String section(Accounts.User me, JsonObject t) {
        int owner = t.get("owner").getAsInt();
        return owner == 0 ? SECTIONS[0] : owner == me.mobiId ? SECTIONS[3] : SECTIONS[1];
    }

    private List<JsonObject> inSection(Accounts.User me, String section, JsonObject body) {
        Set<Integer> fav = favorites.getOrDefault(me.mobiId, Set.of());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : forDevice(arr(trainings), body)) {
            if (section.equals(SECTIONS[2]) ? fav.contains(t.get("id").getAsInt()) : section.equals(section(me, t))) {
                out.add(t);
            }
        }
        return out;
    }

    private JsonObject creator(JsonObject t) {
        Accounts.User u = b.accounts.users.get(t.get("owner").getAsInt());
        return u == null ? o("nickname", b.seed.get("official_name"), "avatar", b.seed.get("official_avatar"))
                : o("nickname", u.nickname, "avatar", u.avatar);
    }

    private JsonElement sections(LocalBackend.Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < SECTIONS.length; i++) {
            List<JsonObject> list = inSection(c.user, SECTIONS[i], c.body);
            List<String> images = new ArrayList<>();
            for (JsonObject t : list.subList(0, Math.min(3, list.size()))) {
                images.add(creator(t).get("avatar").getAsString());
            }
            out.add(o("id", i + 1, "number", list.size(), "index", i, "training_type", SECTIONS[i], "title", "",
                    "subtitle", "", "image_list", arr(images)));
        }
        return o("success", true, "training_list", arr(out));
    }

    private JsonElement trainingList(LocalBackend.Call c) {
        String section = need(c.body, "training_type", "trainingSectionsType", "type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : page(inSection(c.user, section, c.body), c.body)) {
            JsonObject who = creator(t);
            out.add(o("id", t.get("id"), "name", t.get("name"), "device_type", t.get("device_type"),
                    "duration", t.get("duration"), "level", t.get("level"), "num_of_bars", t.get("num_of_bars"),
                    "nickname", who.get("nickname"), "avatar", who.get("avatar")));
        }
        return o("success", true, "training_list", arr(out));
    }

    private JsonObject detail(Accounts.User me, JsonObject t) {
        JsonObject d = t.deepCopy();
        d.remove("owner");
        JsonObject who = creator(t);
        d.add("nickname", who.get("nickname"));
        d.add("avatar", who.get("avatar"));
        d.add("training_id", t.get("id"));
        d.addProperty("is_store", favorites.getOrDefault(me.mobiId, Set.of()).contains(t.get("id").getAsInt()));
        d.addProperty("success", true);
        return d;
    }

    /** Adds the workout to the caller's favourites, or takes it out when it is there. */
    private JsonElement store(LocalBackend.Call c) {
        int id = own(c, false).get("id").getAsInt();
        Set<Integer> fav = favorites.computeIfAbsent(c.user.mobiId, k -> new HashSet<>());
        boolean stored = fav.add(id) || !fav.remove(id);
        return o("success", true, "is_store", stored);
    }

    /** Copies the fields both workout forms send (workout panel and dumbbell training). */
    private static void fill(JsonObject t, JsonObject body) {
        for (String k : new String[]{"name", "introduction", "num_of_bars", "duration", "device_type", "level",
                "content", "extras"}) {
            if (body.has(k) && !body.get(k).isJsonNull()) {
                t.add(k, body.get(k).deepCopy());
            }
        }
    }

    private JsonElement createTraining(LocalBackend.Call c) {
        need(c.body, "name");
        JsonObject t = o("id", nextId++, "owner", c.user.mobiId, "user_id", c.user.id(), "introduction", "",
                "num_of_bars", 0, "duration", 0, "device_type", 0, "level", 0, "content", new JsonArray(),
                "is_official", false, "completers", 0, "create_time", LocalBackend.now());
        fill(t, c.body);
        trainings.add(t);
        JsonObject out = detail(c.user, t);
        out.add("id", t.get("id"));
        return out;
    }

    private JsonElement updateTraining(LocalBackend.Call c) {
        fill(own(c, true), c.body);
        return o("success", true);
    }

    private JsonElement deleteTraining(LocalBackend.Call c) {
        JsonObject t = own(c, true);
        trainings.remove(t);
        for (Set<Integer> fav : favorites.values()) {
            fav.remove(t.get("id").getAsInt());
        }
        return o("success", true);
    }

    /** Counts a completion for the workout named, if any. */
    private JsonElement complete(LocalBackend.Call c) {
        if (num(c.body, 0, "training_id") > 0) {
            JsonObject t = own(c, false);
            t.addProperty("completers", t.get("completers").getAsInt() + 1);
        }
        return o("success", true);
    }

    // ---- dumbbell actions ----

    private JsonElement actions(LocalBackend.Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.seed.getAsJsonArray("dumbbell_actions")) {
            JsonObject a = e.getAsJsonObject();
            out.add(o("id", a.get("id"), "name", a.get("name"), "image_url", a.get("image_url"),
                    "mustle_type", a.get("mustle_type")));
        }
        return listAll(out);
    }

    private JsonElement playList(LocalBackend.Call c) {
        JsonElement ids = c.body.get("action_id_list");
        if (ids == null || !ids.isJsonArray()) {
            throw new Fail(Fail.BAD_REQUEST, "Missing field: action_id_list");
        }
        Map<Integer, JsonObject> out = new LinkedHashMap<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject a = byId(b.seed.getAsJsonArray("dumbbell_actions"), "id", id.getAsInt(), "action");
            out.put(id.getAsInt(), o("id", a.get("id"), "video_object_list", a.get("videos")));
        }
        // the app reads the actions' videos under video_object_list
        JsonObject r = listAll(new ArrayList<>(out.values()));
        r.add("video_object_list", r.get("list"));
        return r;
    }
}
