/*
 * Part of the REST back-end stand-in (see LocalBackend): accounts and what hangs on them. Sign-up by e-mail or phone
 * with verify codes (written to stdout and readable through LocalBackend.lastCode), sign-in on /o/token/ (e-mail and
 * password, e-mail and code, code and new password, mobi_id after a phone sign-in, refresh_token), access tokens that
 * expire, profiles and avatars, settings, follows and the messages they send, IM credentials, online state, devices.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import static standin.backend.LocalBackend.Fail;
import static standin.backend.LocalBackend.arr;
import static standin.backend.LocalBackend.has;
import static standin.backend.LocalBackend.need;
import static standin.backend.LocalBackend.num;
import static standin.backend.LocalBackend.o;
import static standin.backend.LocalBackend.page;
import static standin.backend.LocalBackend.str;

/**
 * Nothing here is synchronised, so every map, list and counter below is read and changed without
 * locks. Each handler takes the parsed request body in c.body and, for calls that have one, the
 * caller in c.user, and returns the JSON to send back. Failures are thrown as Fail with one of its
 * codes.
 */
final class Accounts {

    /**
     * Ten minutes, or 600,000 ms. A verify code older than this is refused, and the mobi_id grant
     * must come within this long of a phone sign-in.
     */
    static final long CODE_TTL = 10 * 60_000L;
    /**
     * 30L makes the product a long: 30 * 24 * 3,600,000 = 2,592,000,000 ms, which is past the int
     * range of 2,147,483,647.
     */
    static final long REFRESH_TTL = 30L * 24 * 3_600_000L;
    /**
     * A user counts as online for five minutes after the last authorize or token issue set
     * lastSeen.
     */
    static final long ONLINE_WINDOW = 5 * 60_000L;

    /**
     * One account. mobiId is both its key in users and its public id. following holds the mobiIds
     * this user follows, and follower lists are worked out by scanning everyone's following sets.
     */
    static final class User {
        final int mobiId;
        String email;
        String mobile;
        String areaCode = "";
        String password;
        String nickname;
        String avatar;
        String birthday = "1990-01-01";
        boolean male = true;
        int height = 170;
        int weight = 65;
        JsonObject settings;
        final String imPassword;
        final long joined = System.currentTimeMillis();
        final Set<Integer> following = new LinkedHashSet<>();
        long lastSeen;
        /**
         * Time of the last phone registration or phone sign-in. The mobi_id grant resets it to 0,
         * so one phone sign-in allows at most one such grant.
         */
        long phoneSignIn;

        User(int mobiId, String imPassword) {
            this.mobiId = mobiId;
            this.imPassword = imPassword;
        }

        String id() {
            return String.valueOf(mobiId);
        }

        /**
         * Whole days since sign-up, plus one, so the day of sign-up counts as 1. For example, 36
         * hours gives 129,600,000 / 86,400,000 = 1, plus 1 = 2.
         */
        int joinedDays() {
            return (int) ((System.currentTimeMillis() - joined) / 86_400_000L) + 1;
        }

        /**
         * Completed years from the yyyy-MM-dd birthday to today's local date.
         */
        int age() {
            return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
        }
    }

    /**
     * An access or refresh token. pair holds the other token of the same issue, so using a refresh
     * token can also drop its access token.
     */
    private static final class Token {
        final int user;
        long expires;
        final String pair;

        Token(int user, long expires, String pair) {
            this.user = user;
            this.expires = expires;
            this.pair = pair;
        }
    }

    /**
     * A code and the time it was sent, used for the CODE_TTL checks.
     */
    private static final class Code {
        final String value;
        final long at;

        Code(String value, long at) {
            this.value = value;
            this.at = at;
        }
    }

    private final LocalBackend b;
    private final SecureRandom random = new SecureRandom();
    /**
     * Insertion order is sign-up order. That order fixes the order of followers() lists and which
     * user byAccount returns first.
     */
    final Map<Integer, User> users = new LinkedHashMap<>();
    /**
     * Both token maps are keyed by the 40-character hex token itself.
     */
    private final Map<String, Token> access = new HashMap<>();
    private final Map<String, Token> refresh = new HashMap<>();
    /**
     * One live code per normalised account. A newer send replaces the older code.
     */
    private final Map<String, Code> codes = new HashMap<>();
    /**
     * Send times per account, oldest first, for the ten-an-hour limit in sendCode.
     */
    private final Map<String, Deque<Long>> sends = new HashMap<>();
    /**
     * Follow notices in creation order. messageList walks them backwards to list the newest first.
     */
    private final List<JsonObject> messages = new ArrayList<>();
    private final Map<Integer, List<JsonObject>> devices = new HashMap<>();
    /**
     * Successful checks per serial number, counted across all users.
     */
    private final Map<String, Integer> activations = new HashMap<>();
    /**
     * nextMobiId hands out account ids from 100001 upward. nextId is a single counter shared by
     * messages, avatar file paths and device entries.
     */
    private int nextMobiId = 100001;
    private int nextId = 1;

    /**
     * Registers every route on the backend. Each handler is then called with the request as a
     * LocalBackend.Call.
     */
    Accounts(LocalBackend b) {
        this.b = b;
        b.on("o/token/", false, this::token);
        b.on("themis/common/send_verify_code/", false, this::sendCode);
        b.on("themis/common/check_user_name/", false, this::checkUserName);
        b.on("themis/common/verify_code/", false, this::verifyCode);
        b.on("themis/user/register_email/", false, this::registerEmail);
        b.on("themis/user/register_mobile/", false, this::registerMobile);
        b.on("themis/user/login_mobile/", false, this::loginMobile);
        b.on("themis/user/info/", true, c -> userJson(c.user));
        b.on("themis/user/update_password/", true, this::updatePassword);
        b.on("themis/user/update_user_info/", true, this::updateUserInfo);
        b.on("themis/user/update_avatar/", true, this::updateAvatar);
        b.onPlain("themis/user/delete/", this::delete);
        b.on("themis/user/profile/", true, this::profile);
        b.on("themis/user/followings_list/", true,
                c -> o("followings", arr(items(c.user, followings(c.user), c.body)), "success", true));
        b.on("themis/user/followers_list/", true,
                c -> o("followers", arr(items(c.user, followers(c.user), c.body)), "success", true));
        b.on("themis/user/add_following/", true, c -> follow(c.user, need(c.body, "id", "user_id"), true));
        b.on("themis/user/remove_following/", true, c -> follow(c.user, need(c.body, "id", "user_id"), false));
        b.on("themis/user/remove_follower/", true, this::removeFollower);
        b.on("themis/user/user_search/", true, c -> item(c.user, find(need(c.body, "mobi_id", "id"))));
        b.onPlain("concern/", c -> follow(c.user, need(c.body, "to_id", "id"), true));
        b.onPlain("unconcern/", c -> follow(c.user, need(c.body, "to_id", "id"), false));
        b.onPlain("recent_profile/", this::recentProfile);
        // The IM username is the text "mobi_id_" followed by the number. The password is the
        // random 16-hex-character value fixed when the user was created.
        b.onPlain("kronus/easemob_im_user/", c -> o("success", true, "username", "mobi_id_" + c.user.mobiId,
                "password", c.user.imPassword, "easemob_key", str(b.seed, "easemob_key")));
        b.onPlain("easemodim/message_list/", this::messageList);
        b.onPlain("online_check", this::onlineCheck);
        b.onPlain("friends", this::friends);
        // Hands out a deep copy, so the response can be changed without touching the stored
        // settings.
        b.on("nyx/user/setting/", true, c -> o("content", c.user.settings.deepCopy(), "success", true));
        b.on("nyx/user/set_setting/", true, this::setSetting);
        b.on("eros/device/list/", true, c -> LocalBackend.listAll(devices(c.user)));
        b.on("eros/serial_number_check/", true, this::serialCheck);
        b.on("eros/device/delete/", true, this::deleteDevice);
    }

    // ---- tokens and codes ----

    User authorize(String authorization, String tokenHeader) {
        // The Authorization header wins over the token header when both are present.
        String t = authorization != null ? authorization : tokenHeader;
        if (t == null || t.trim().isEmpty()) {
            throw new Fail(Fail.UNAUTHORIZED, "Authentication credentials were not provided.");
        }
        t = t.trim();
        // Drops a scheme word such as "Bearer ", so "Bearer abc" becomes "abc". A value with no
        // inner space is used whole.
        int space = t.indexOf(' ');
        if (space > 0) {
            t = t.substring(space + 1).trim();
        }
        Token token = access.get(t);
        // A token whose user no longer exists is reported as invalid, not as expired.
        User u = token == null ? null : users.get(token.user);
        if (u == null) {
            throw new Fail(Fail.UNAUTHORIZED, "Invalid token.");
        }
        if (token.expires < System.currentTimeMillis()) {
            throw new Fail(Fail.UNAUTHORIZED, "Token expired.");
        }
        // Each authorised call refreshes lastSeen, which online() uses.
        u.lastSeen = System.currentTimeMillis();
        return u;
    }

    /**
     * Sets every access token's expiry to 0, so the next authorize with any of them fails with
     * "Token expired.". Refresh tokens are not touched and can still obtain a new pair.
     */
    void expireAccessTokens() {
        for (Token t : access.values()) {
            t.expires = 0;
        }
    }

    /**
     * Makes a fresh pair of 40-character hex tokens that point at each other. Pairs issued earlier
     * to the same user are left in place. expires_in is in seconds: an accessTtlMillis of
     * 3,600,000 gives 3600.
     */
    private JsonObject issue(User u) {
        String a = hex(20);
        String r = hex(20);
        long now = System.currentTimeMillis();
        access.put(a, new Token(u.mobiId, now + b.accessTtlMillis, r));
        refresh.put(r, new Token(u.mobiId, now + REFRESH_TTL, a));
        u.lastSeen = now;
        return o("access_token", a, "refresh_token", r, "token_type", "Bearer", "expires_in", b.accessTtlMillis / 1000,
                "scope", "read write", "success", true);
    }

    /**
     * Grants are tried in a fixed order: refresh_token, then mobi_id, then account with code
     * and/or password. A body with no grant_type but with a refresh_token field takes the refresh
     * branch.
     */
    private JsonElement token(LocalBackend.Call c) {
        JsonObject q = c.body;
        String grant = str(q, "grant_type");
        if ("refresh_token".equals(grant) || (grant == null && has(q, "refresh_token"))) {
            // The refresh token is removed before it is checked. Each refresh token therefore
            // works at most once, even when the call then fails.
            Token t = refresh.remove(need(q, "refresh_token"));
            if (t == null || t.expires < System.currentTimeMillis() || !users.containsKey(t.user)) {
                throw new Fail(Fail.BAD_GRANT, "Invalid or expired refresh token.");
            }
            // Drops the access token issued with this refresh token, so only the new pair stays
            // usable.
            access.remove(t.pair);
            return issue(users.get(t.user));
        }
        if ("mobi_id".equals(grant)) {
            need(q, "client_id");
            need(q, "client_secret");
            // The default of -1 matches no user, so a missing mobi_id falls into the failure
            // below.
            User u = users.get(num(q, -1, "mobi_id"));
            if (u == null || System.currentTimeMillis() - u.phoneSignIn > CODE_TTL) {
                throw new Fail(Fail.BAD_GRANT, "The mobi_id grant needs a phone sign-in first.");
            }
            u.phoneSignIn = 0;
            return issue(u);
        }
        // Each field is accepted under several names, and str takes the first one present.
        String code = str(q, "code", "verifyCode", "verify_code");
        String account = str(q, "account", "email", "username", "platform_access_token", "mobile", "number");
        String password = str(q, "password", "email_access_token");
        boolean hasCode = code != null && !code.isEmpty();
        boolean hasPassword = password != null && !password.isEmpty();
        // With a code but no account, the account is found from the code itself.
        if ((account == null || account.isEmpty()) && hasCode) {
            account = accountOfCode(code);
        }
        User u = byAccount(account);
        // On the code path a password is optional. If one is sent, it must still equal the stored
        // password at the check below.
        if (hasCode) {
            checkCode(account, code);
            if (u == null) {
                throw new Fail(Fail.WRONG_LOGIN, "No account for " + account + ".");
            }
        } else if (!hasPassword) {
            throw new Fail(Fail.BAD_REQUEST, "Missing field: password");
        }
        if (u == null || (hasPassword && !password.equals(u.password))) {
            throw new Fail(Fail.WRONG_LOGIN, "Incorrect account or password.");
        }
        return issue(u);
    }

    /**
     * Returns the latest code even when it has expired. Returns null when the account has none.
     */
    String lastCode(String account) {
        Code c = account == null ? null : codes.get(key(account));
        return c == null ? null : c.value;
    }

    private static String key(String account) {
        return account.trim().toLowerCase(Locale.ROOT);
    }

    /**
     * Returns the first unexpired entry holding this code. HashMap order is not defined, so when
     * two accounts hold the same code, which one is returned is not fixed.
     */
    private String accountOfCode(String code) {
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Code> e : codes.entrySet()) {
            if (e.getValue().value.equals(code) && now - e.getValue().at < CODE_TTL) {
                return e.getKey();
            }
        }
        throw new Fail(Fail.WRONG_CODE, "Incorrect or expired verification code.");
    }

    /**
     * The incoming code is trimmed before comparing. A matching code is not used up: it keeps
     * working until it expires or a new send replaces it.
     */
    private void checkCode(String account, String code) {
        Code c = account == null ? null : codes.get(key(account));
        if (c == null || !c.value.equals(code.trim()) || System.currentTimeMillis() - c.at > CODE_TTL) {
            throw new Fail(Fail.WRONG_CODE, "Incorrect or expired verification code.");
        }
    }

    /** Hands out a code, 4 digits for an e-mail and 6 for a phone number (the app's SMS form); at most 10 per account an hour. */
    private JsonElement sendCode(LocalBackend.Call c) {
        // Any string without "@" is treated as a phone number and gets a six-digit code.
        String account = need(c.body, "email", "mobile", "number");
        long now = System.currentTimeMillis();
        Deque<Long> times = sends.computeIfAbsent(key(account), k -> new ArrayDeque<>());
        // Drops send times more than an hour old from the front. Times are appended in order, so
        // the oldest always sit first.
        while (!times.isEmpty() && now - times.peekFirst() > 3_600_000L) {
            times.pollFirst();
        }
        // Eleven sends within one rolling hour are refused. A refused attempt is not recorded, so
        // it does not push the window back.
        if (times.size() >= 10) {
            throw new Fail(Fail.TOO_MANY, "Too many codes requested.", 200, o("success", false));
        }
        times.addLast(now);
        boolean sms = !account.contains("@");
        // Zero-padded, so nextInt(10_000) returning 42 gives "0042".
        String code = String.format(sms ? "%06d" : "%04d", random.nextInt(sms ? 1_000_000 : 10_000));
        codes.put(key(account), new Code(code, now));
        System.out.println("[standin-backend] verify code for " + account.trim() + ": " + code);
        // The same registered flag goes out under both field spellings, as a boolean and as 1 or
        // 0.
        boolean registered = byAccount(account) != null;
        return o("success", true, "is_register", registered, "is_registed", registered ? 1 : 0);
    }

    private JsonElement checkUserName(LocalBackend.Call c) {
        String name = Objects.toString(str(c.body, "username", "email"), "").trim();
        String problem = !name.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "Enter a valid email address."
                : byAccount(name) != null ? "A user with that email already exists." : null;
        return o("success", problem == null, "valid", problem == null,
                "details", problem == null ? null : o("username", arr(List.of(problem))));
    }

    private JsonElement verifyCode(LocalBackend.Call c) {
        String account = need(c.body, "email", "mobile", "number", "account");
        checkCode(account, need(c.body, "code", "verify_code"));
        User u = byAccount(account);
        // A known account gets its full user JSON, and an unknown one gets only success.
        return u == null ? o("success", true) : userJson(u);
    }

    private User newUser(String nickname) {
        // hex(8) gives the 16-character IM password.
        User u = new User(nextMobiId++, hex(8));
        u.nickname = nickname;
        u.avatar = b.media("avatar/default-" + u.mobiId + ".png");
        // Every new user starts with the same settings: four device types with their speed units,
        // plus current_device 0.
        u.settings = LocalBackend.GSON.fromJson(
                "{\"settings\":[{\"device_type\":0,\"speed_unit\":\"/500m\",\"prepare_time\":3,\"record_threshold\":0},"
                        + "{\"device_type\":1,\"speed_unit\":\"km/h\",\"prepare_time\":3,\"record_threshold\":0},"
                        + "{\"device_type\":2,\"speed_unit\":\"km/h\",\"prepare_time\":3,\"record_threshold\":0},"
                        + "{\"device_type\":3,\"speed_unit\":\"km/h\",\"prepare_time\":3,\"record_threshold\":0}],"
                        + "\"current_device\":0}", JsonObject.class);
        users.put(u.mobiId, u);
        return u;
    }

    private JsonElement registerEmail(LocalBackend.Call c) {
        String email = need(c.body, "email");
        String password = need(c.body, "password");
        // The code is checked before the duplicate check, so a wrong code is reported first, even
        // for a taken e-mail.
        checkCode(email, need(c.body, "code"));
        if (byAccount(email) != null) {
            throw new Fail(Fail.USER_EXISTS, "A user with that email already exists.");
        }
        User u = newUser(email.substring(0, Math.max(1, email.indexOf('@'))));
        u.email = email;
        u.password = password;
        return userJson(u);
    }

    private JsonElement registerMobile(LocalBackend.Call c) {
        String number = need(c.body, "number", "mobile");
        String code = need(c.body, "code");
        checkCode(number, code);
        if (byAccount(number) != null) {
            throw new Fail(Fail.USER_EXISTS, "This phone number is already registered.");
        }
        // The default nickname ends in the last four digits, so "13800001234" gives "user1234".
        // Numbers shorter than four digits are used whole.
        User u = newUser("user" + number.substring(Math.max(0, number.length() - 4)));
        u.mobile = number;
        u.areaCode = String.valueOf(str(c.body, "area_code"));
        // Starts the CODE_TTL window in which the mobi_id grant may be used.
        u.phoneSignIn = System.currentTimeMillis();
        return o("success", true, "is_register", true, "mobi_id", u.mobiId, "default_sms_code", code);
    }

    /** Phone sign-in; a registered number gets a JWT pair and may then use the mobi_id grant. */
    private JsonElement loginMobile(LocalBackend.Call c) {
        String number = need(c.body, "number", "mobile");
        String code = need(c.body, "code");
        checkCode(number, code);
        User u = byAccount(number);
        if (u == null) {
            throw new Fail(Fail.NOT_FOUND, "This phone number is not registered.");
        }
        u.phoneSignIn = System.currentTimeMillis();
        // issue also stamps lastSeen. The token pair is then returned again inside "jwt".
        JsonObject t = issue(u);
        // The birthday as epoch seconds at local midnight in the system time zone.
        long dob = LocalDate.parse(u.birthday).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        return o("success", true, "is_register", true, "user_exist", true, "mobi_id", u.mobiId, "id", u.id(),
                "default_sms_code", code, "nickname", u.nickname, "portrait", u.avatar, "info_state", 1,
                "jwt", o("access", t.get("access_token"), "refresh", t.get("refresh_token")),
                "mobile", o("is_verified", true, "mobile", u.mobile, "area_code", u.areaCode),
                "physiological_data", o("age", u.age(), "description", "", "dob", dob, "gender", u.male ? 1 : 0,
                        "height", u.height, "weight", u.weight),
                "geographic_data", o("address", null, "city", null, "country", null, "district", null,
                        "province", null),
                "silence_code", "", "register_time_int", u.joined / 1000, "wechat", null, "wechat_info", null,
                "huawei_state", false);
    }

    // ---- profile ----

    User byAccount(String account) {
        // Scans all users and matches the normalised account against each one's e-mail or mobile.
        // The first hit in sign-up order wins.
        if (account == null || account.trim().isEmpty()) {
            return null;
        }
        String k = key(account);
        for (User u : users.values()) {
            if (k.equals(u.email == null ? null : key(u.email)) || k.equals(u.mobile == null ? null : key(u.mobile))) {
                return u;
            }
        }
        return null;
    }

    /** A user by id or mobi_id (the two are the same number here). */
    User find(String id) {
        try {
            // Both a non-numeric id and an unknown number end in the NOT_FOUND below.
            User u = users.get(Integer.parseInt(id.trim()));
            if (u != null) {
                return u;
            }
        } catch (NumberFormatException ignored) {
            // not a number: no such user
        }
        throw new Fail(Fail.NOT_FOUND, "No user " + id + ".");
    }

    /** The user named by one of keys in the body, or the caller when none is given. */
    User target(LocalBackend.Call c, String... keys) {
        String id = str(c.body, keys);
        // An empty id or "0" means the caller.
        return id == null || id.isEmpty() || id.equals("0") ? c.user : find(id);
    }

    JsonObject userJson(User u) {
        // username is the e-mail, or the mobile when there is no e-mail. followers_count is
        // counted by scanning every user.
        return o("success", true, "id", u.id(), "mobi_id", u.mobiId, "username", u.email != null ? u.email : u.mobile,
                "email", u.email, "nickname", u.nickname, "is_staff", false, "joined_days", u.joinedDays(),
                "followers_count", followers(u).size(), "followings_count", u.following.size(),
                "mobile", u.mobile == null ? arr(List.of())
                        : arr(List.of(o("is_verified", true, "number", u.mobile, "area_code", u.areaCode))),
                "physiologicalData", o("age", u.age(), "description", "", "gender", u.male, "height", u.height,
                        "weight", u.weight, "birthday", u.birthday),
                "profile", o("avatar", u.avatar, "nickname", u.nickname));
    }

    private JsonElement updatePassword(LocalBackend.Call c) {
        String password = need(c.body, "password");
        // The confirmation is read under three spellings. It is compared only when present and
        // non-empty.
        String confirm = str(c.body, "comfirm_password", "passwordConfirm", "confirm_password");
        if (confirm != null && !confirm.isEmpty() && !confirm.equals(password)) {
            throw new Fail(Fail.BAD_REQUEST, "The two passwords differ.");
        }
        c.user.password = password;
        return o("success", true);
    }

    private JsonElement updateUserInfo(LocalBackend.Call c) {
        User u = c.user;
        // Missing or non-object sections come back as empty objects. The has() checks then fail
        // and the num() defaults keep the current values.
        JsonObject phys = obj(c.body, "physiologicalData");
        JsonObject profile = obj(c.body, "profile");
        JsonObject email = obj(c.body, "email");
        if (has(email, "email")) {
            User other = byAccount(str(email, "email"));
            // Setting one's own current e-mail again is allowed. Only an e-mail held by another
            // user is refused.
            if (other != null && other != u) {
                throw new Fail(Fail.USER_EXISTS, "A user with that email already exists.");
            }
            u.email = str(email, "email").trim();
        }
        if (has(profile, "nickname")) {
            u.nickname = str(profile, "nickname");
        }
        if (has(phys, "birthday")) {
            try {
                // Keeps only the first ten characters, so "1990-05-01T00:00:00" is stored as
                // "1990-05-01". A shorter or malformed value throws, and the catch below turns
                // that into BAD_REQUEST.
                u.birthday = LocalDate.parse(str(phys, "birthday").substring(0, 10)).toString();
            } catch (RuntimeException e) {
                throw new Fail(Fail.BAD_REQUEST, "Birthday must be yyyy-MM-dd.");
            }
        }
        if (has(phys, "gender")) {
            String g = str(phys, "gender");
            // Only "true" or "1" means male. Any other value sets male to false.
            u.male = g.equals("true") || g.equals("1");
        }
        u.height = num(phys, u.height, "height");
        u.weight = num(phys, u.weight, "weight");
        return o("success", true);
    }

    private static JsonObject obj(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private JsonElement updateAvatar(LocalBackend.Call c) {
        if (c.files.isEmpty()) {
            throw new Fail(Fail.BAD_REQUEST, "Missing file part.");
        }
        // Only the first file part is used. Which part is first depends on the iteration order of
        // c.files.
        String field = c.files.keySet().iterator().next();
        String name = c.fileNames.get(field);
        // Takes the extension from the last dot and lower-cases it, so "Me.JPG" gives ".jpg". A
        // name without a dot gets ".png".
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".png";
        // nextId makes each upload path unique, so earlier avatars stay in b.media.
        String path = "avatar/" + c.user.mobiId + "-" + (nextId++) + ext;
        b.media.put(path, c.files.get(field));
        c.user.avatar = b.media(path);
        return o("success", true, "avatar", c.user.avatar);
    }

    /**
     * Removes the account and everything tied to it: tokens, devices, other users' follows of it,
     * messages to or from it, and its sports data.
     */
    private JsonElement delete(LocalBackend.Call c) {
        User u = c.user;
        users.remove(u.mobiId);
        access.values().removeIf(t -> t.user == u.mobiId);
        refresh.values().removeIf(t -> t.user == u.mobiId);
        devices.remove(u.mobiId);
        for (User other : users.values()) {
            other.following.remove(u.mobiId);
        }
        messages.removeIf(m -> m.get("to_id").getAsString().equals(u.id())
                || m.get("from_id").getAsString().equals(u.id()));
        b.sports.forget(u.mobiId);
        return o("success", true);
    }

    private JsonElement profile(LocalBackend.Call c) {
        User t = target(c, "id", "user_id");
        return o("success", true, "id", t.id(), "mobi_id", t.mobiId, "nickname", t.nickname, "avatar", t.avatar,
                "followers_count", followers(t).size(), "followings_count", t.following.size(),
                "joined_days", t.joinedDays(), "is_following", c.user.following.contains(t.mobiId));
    }

    private JsonElement recentProfile(LocalBackend.Call c) {
        User t = target(c, "mobi_id", "to_id");
        // Sports totals for the target come from the sports part of the backend.
        JsonObject sums = b.sports.summary(t.mobiId);
        return o("concern_status", c.user.following.contains(t.mobiId), "join_days", t.joinedDays(),
                "sport_record", sums, "user_info", o("head_img_path", t.avatar, "info_state", 1,
                        "nickname", t.nickname,
                        "register_time_str", LocalDate.ofEpochDay(t.joined / 86_400_000L).toString(),
                        "mobi_id", t.id(), "wechat_info", null));
    }

    // ---- follows, messages, IM ----

    List<User> followings(User u) {
        // Keeps the order of the following set and skips ids whose users are gone.
        List<User> list = new ArrayList<>();
        for (int id : u.following) {
            if (users.containsKey(id)) {
                list.add(users.get(id));
            }
        }
        return list;
    }

    List<User> followers(User u) {
        List<User> list = new ArrayList<>();
        for (User other : users.values()) {
            if (other.following.contains(u.mobiId)) {
                list.add(other);
            }
        }
        return list;
    }

    boolean online(User u) {
        return System.currentTimeMillis() - u.lastSeen < ONLINE_WINDOW;
    }

    /**
     * is_following says whether me follows x, and is_follower whether x follows me.
     */
    JsonObject item(User me, User x) {
        return o("success", true, "id", x.id(), "mobi_id", x.mobiId, "nickname", x.nickname, "avatar", x.avatar,
                "head_img_path", x.avatar, "is_following", me.following.contains(x.mobiId),
                "is_follower", x.following.contains(me.mobiId), "online", online(x), "duration", 0, "is_invite", false);
    }

    private List<JsonObject> items(User me, List<User> list, JsonObject body) {
        List<JsonObject> out = new ArrayList<>();
        // Pages the users first and then builds an item only for each user on the page.
        for (User x : page(list, body)) {
            out.add(item(me, x));
        }
        return out;
    }

    /** Follows or unfollows; a new follow leaves a message for the one followed. */
    private JsonElement follow(User me, String id, boolean on) {
        User t = find(id);
        if (t == me) {
            throw new Fail(Fail.BAD_REQUEST, "You cannot follow yourself.");
        }
        // add returns false for a follow that already exists, so following twice leaves one
        // notice. Unfollowing someone not followed still succeeds.
        if (on && me.following.add(t.mobiId)) {
            messages.add(o("id", nextId++, "type", 1, "from_id", me.id(), "to_id", t.id(), "mobi_id", me.mobiId,
                    "nickname", me.nickname, "avatar", me.avatar, "message", me.nickname + " followed you",
                    "time", LocalBackend.now(), "redirection_text", me.nickname,
                    "redirection_url", "mobisport://mobi/user/profile_detail?user_id=" + me.id()));
        } else if (!on) {
            me.following.remove(t.mobiId);
        }
        return o("success", true);
    }

    private JsonElement removeFollower(LocalBackend.Call c) {
        // Removes the caller from the named user's following set, so that user stops following the
        // caller.
        find(need(c.body, "mobi_id", "id")).following.remove(c.user.mobiId);
        return o("success", true);
    }

    private JsonElement messageList(LocalBackend.Call c) {
        List<JsonObject> mine = new ArrayList<>();
        // Walks backwards, so the caller's messages are listed newest first before paging.
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).get("to_id").getAsString().equals(c.user.id())) {
                mine.add(messages.get(i));
            }
        }
        return o("list", arr(page(mine, c.body)));
    }

    private JsonElement onlineCheck(LocalBackend.Call c) {
        JsonObject map = new JsonObject();
        JsonElement list = c.body.get("mobi_list");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                // Keys in the answer are each element as text. An element that is not a number
                // makes getAsInt throw.
                User u = users.get(e.getAsInt());
                map.addProperty(e.getAsString(), u != null && online(u));
            }
        }
        return map;
    }

    /** action_type 2 lists followers, anything else the followings. */
    private JsonElement friends(LocalBackend.Call c) {
        JsonArray out = new JsonArray();
        // action_type defaults to 1, which gives the followings.
        for (User x : num(c.body, 1, "action_type") == 2 ? followers(c.user) : followings(c.user)) {
            out.add(o("head_img_path", x.avatar, "info_state", 1, "mobi_id", x.mobiId, "nickname", x.nickname,
                    "wechat_info", ""));
        }
        return out;
    }

    // ---- settings and devices ----

    private JsonElement setSetting(LocalBackend.Call c) {
        JsonElement content = c.body.get("content");
        if (content == null || !content.isJsonObject()) {
            throw new Fail(Fail.BAD_REQUEST, "Missing field: content");
        }
        // Replaces the whole settings object with a copy of the one sent. Nothing is merged.
        c.user.settings = content.getAsJsonObject().deepCopy();
        return o("success", true);
    }

    private List<JsonObject> devices(User u) {
        // Creates the caller's device list on first use, so later adds go into the map.
        return devices.computeIfAbsent(u.mobiId, k -> new ArrayList<>());
    }

    /** A serial is valid when it starts with a seeded model prefix; it is then added to the caller's devices. */
    private JsonElement serialCheck(LocalBackend.Call c) {
        // Serials are upper-cased before the prefix match and before being stored.
        String sn = need(c.body, "sn", "serial_number").toUpperCase(Locale.ROOT);
        JsonObject model = null;
        // The loop does not stop at a match, so the last matching model in the seed wins. With
        // prefixes "AB" and then "ABC", "ABC123" gets the "ABC" model.
        for (JsonElement e : b.seed.getAsJsonArray("device_models")) {
            if (sn.startsWith(e.getAsJsonObject().get("prefix").getAsString())) {
                model = e.getAsJsonObject();
            }
        }
        if (model == null) {
            // A refused serial is an answer, not an error: the activation screen reads data.success.
            return o("success", false, "message", "Unknown serial number " + sn + ".", "times", 0);
        }
        // Every successful check counts, including repeats and checks of the same serial by other
        // users. The first check gives times 1.
        int times = activations.merge(sn, 1, Integer::sum);
        List<JsonObject> mine = devices(c.user);
        // A serial already in the caller's list is not added again, though the count above still
        // rises.
        if (mine.stream().noneMatch(d -> d.get("serial_number").getAsString().equals(sn))) {
            mine.add(o("id", nextId++, "device_name", model.get("name"), "create_time", LocalBackend.now(),
                    "image_url", model.get("image_url"), "serial_number", sn, "check", 1,
                    "detail_url", model.get("detail_url")));
        }
        return o("success", true, "name", model.get("name"), "device_type_name", model.get("device_type_name"),
                "brand_name", model.get("brand_name"), "times", times);
    }

    private JsonElement deleteDevice(LocalBackend.Call c) {
        // The default of -1 matches no device, so a missing id ends in NOT_FOUND.
        int id = num(c.body, -1, "id");
        for (Iterator<JsonObject> it = devices(c.user).iterator(); it.hasNext(); ) {
            if (it.next().get("id").getAsInt() == id) {
                it.remove();
                return o("success", true);
            }
        }
        throw new Fail(Fail.NOT_FOUND, "No device " + id + ".");
    }

    private String hex(int bytes) {
        byte[] raw = new byte[bytes];
        random.nextBytes(raw);
        StringBuilder sb = new StringBuilder();
        for (byte x : raw) {
            // %02x prints each byte, negative ones included, as exactly two hex digits, so hex(20)
            // gives 40 characters.
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
