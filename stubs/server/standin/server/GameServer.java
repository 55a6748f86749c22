// Stand-in game server for tests (a game's server: plain, not rebuilt), on the JDK's HTTP server, holding
// its state in memory from seed.json. Start: GameServer server = GameServer.start(); it points the JVM's
// http.proxyHost/http.proxyPort at itself, so the app's calls to http://gameserver.example/v1 arrive here.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class GameServer {

    private static final Gson GSON = new Gson();
    private static final String HOST = "http://gameserver.example";

    private final HttpServer http;
    private final byte[] png;
    private final Set<Long> scans = new HashSet<>();
    private JsonObject db;
    private volatile Map<String, String> lastRawParams = new HashMap<>();
    private volatile com.sun.net.httpserver.Headers lastHeaders;

    private GameServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool());
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 64; i++) {
            image.setRGB(i % 64, i / 64, 0xF4B6C2);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        png = out.toByteArray();
        reset();
    }

    /** Starts a server on a free loopback port and routes the JVM's HTTP traffic to it. */
    public static GameServer start() throws IOException {
        GameServer server = new GameServer();
        server.http.start();
        return server.routeHere();
    }

    /** Points the JVM's HTTP proxy settings at this server. */
    public GameServer routeHere() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.clearProperty("http.nonProxyHosts");
        return this;
    }

    public void stop() {
        http.stop(0);
        ((ExecutorService) http.getExecutor()).shutdownNow();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Puts the state back to the seed. */
    public synchronized void reset() {
        try (Reader in = new InputStreamReader(GameServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        scans.clear();
    }

    /** The phone scanned this user's QR code: the user is bound to WeChat and /user/wxuinfo reports it ("new") once. */
    public synchronized void scan(long userId) {
        bind(user(String.valueOf(userId)));
        scans.add(userId);
    }

    /** The phone adds an address for this user; a user's first address is the default. */
    public synchronized void addAddress(long userId) {
        String name = user(String.valueOf(userId)).get("name").getAsString();
        long id = maxId("addresses", "id") + 1;
        list("addresses").add(o("id", id, "userid", userId, "contact", name, "mobile", String.valueOf(13900000000L + id),
                "address", "北京市朝阳区建国路" + id + "号", "astatus", where("addresses", "userid", String.valueOf(userId)).isEmpty() ? 1 : 0));
    }

    private void bind(JsonObject user) {
        user.addProperty("type", "wx");
        user.addProperty("unionId", "wx" + user.get("userid"));
        user.add("nickName", user.get("name"));
    }

    /** The live state: the seed's lists (users, rooms, dolls, records, addresses, orders, ...) as the requests changed them. */
    public synchronized JsonObject state() {
        return db;
    }

    /** The last API request's parameters as they arrived, before DES decoding. */
    public Map<String, String> lastRawParams() {
        return lastRawParams;
    }

    /** A header of the last API request. */
    public String lastHeader(String name) {
        return lastHeaders.getFirst(name);
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = png;
        int status = 200;
        if (path.endsWith(".png") || path.endsWith(".jpg")) {
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            JsonObject answer;
            try {
                answer = answer(path.replaceFirst("^/v1", "").replaceFirst("/$", ""), params(ex));
            } catch (Fail f) {
                answer = o("code", 1, "message", f.getMessage());
            } catch (RuntimeException e) {
                answer = o("code", 2, "message", "参数错误: " + e);
            }
            status = answer == null ? 404 : 200;
            body = (answer == null ? "" : answer.toString()).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** Query and body parameters (a JSON object or a form), each value DES-decoded when it decodes. */
    private Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        String body = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else {
            form(body, p);
        }
        lastRawParams = new HashMap<>(p);
        lastHeaders = ex.getRequestHeaders();
        p.replaceAll((k, v) -> des(v));
        return p;
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** The app's DesCrypto: DES/CBC/PKCS5Padding, key and IV "CHANGEME", Base64 (NO_WRAP); a value that does not decode stays. */
    static String des(String value) {
        try {
            byte[] key = "CHANGEME".getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DES"), new IvParameterSpec(key));
            return new String(cipher.doFinal(Base64.getDecoder().decode(value.replace(' ', '+'))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    private synchronized JsonObject answer(String path, Map<String, String> p) {
        JsonObject cfg = db.getAsJsonObject("config");
        String uid = p.getOrDefault("userid", "");
        String today = LocalDate.now().toString();
        switch (path) {
            case "/user/ucreate": {
                long id = maxId("users", "userid") + 1;
                JsonObject user = o("userid", id, "name", "游客" + id, "img", HOST + "/img/avatar.png", "money", cfg.get("newmoney"),
                        "type", "guest", "invitecode", "AB" + id, "state", "1", "ctime", System.currentTimeMillis() / 1000, "deviceid", p.get("deviceid"));
                list("users").add(user);
                return with(ok(user), "usertype", "new");
            }
            case "/user/wxuinfo": {
                JsonObject user = find("users", "userid", uid);
                if (user == null || !user.has("unionId")) {
                    return with(ok(new JsonObject()), "usertype", "");
                }
                return with(ok(user), "usertype", scans.remove(user.get("userid").getAsLong()) ? "new" : "old");
            }
            case "/user/mwxuinfo": {
                if (p.getOrDefault("code", "").isEmpty()) {
                    throw new Fail("微信授权失败");
                }
                bind(user(uid));
                return with(ok(user(uid)), "usertype", "new");
            }
            case "/user/logout": {
                JsonObject user = user(uid);
                user.remove("unionId");
                user.remove("nickName");
                user.addProperty("type", "guest");
                JsonObject guest = find("users", "userid", p.getOrDefault("ykuserid", ""));
                return with(ok(guest == null ? user : guest), "usertype", "guest");
            }
            case "/user/uinfo":
                return ok(user(uid));
            case "/user/uinfocode":
            case "/user/ucode":
            case "/user/uaddrcode":
            case "/user/questioncode":
                return ok(o("pic", HOST + "/qr" + path + "_" + uid + ".png"));
            case "/room/rlist":
                return with(ok(list("rooms")), "accounts", list("accounts"));
            case "/message/mlist":
                return ok(list("messages"));
            case "/user/piclist":
                return ok(list("ads"));
            case "/message/confinfo":
                return ok(o("qq", cfg.get("qq")));
            case "/room/rrank": {
                Map<String, Integer> wins = new HashMap<>();
                for (JsonObject r : where("records", "roomid", room(p).get("id").getAsString())) {
                    if (r.get("win").getAsInt() == 1) {
                        wins.merge(r.get("userid").getAsString(), 1, Integer::sum);
                    }
                }
                List<JsonObject> ranks = new ArrayList<>();
                wins.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
                    JsonObject user = find("users", "userid", e.getKey());
                    ranks.add(o("userIcon", user.get("img"), "userName", user.get("name"), "toys", String.valueOf(e.getValue())));
                });
                return ok(ranks);
            }
            case "/room/usernum": {
                String roomId = room(p).get("id").getAsString();
                if (find("users", "userid", uid) != null && where("watchers", "roomid", roomId).stream().noneMatch(w -> w.get("userid").getAsString().equals(uid))) {
                    list("watchers").add(o("roomid", Long.valueOf(roomId), "userid", Long.valueOf(uid)));
                }
                List<JsonObject> lookers = new ArrayList<>();
                for (JsonObject w : where("watchers", "roomid", roomId)) {
                    lookers.add(o("userId", w.get("userid").getAsString(), "userIcon", find("users", "userid", w.get("userid").getAsString()).get("img")));
                }
                return with(ok(lookers), "total", lookers.size());
            }
            case "/room/quitroom": {
                JsonObject room = room(p);
                list("watchers").remove(where("watchers", "roomid", room.get("id").getAsString()).stream()
                        .filter(w -> w.get("userid").getAsString().equals(uid)).findFirst().orElse(null));
                if (room.has("player") && room.get("player").getAsString().equals(uid)) {
                    room.remove("player");
                    room.addProperty("status", 1);
                }
                return ok(null);
            }
            case "/room/reciconinfo": {
                JsonObject room = room(p);
                JsonObject user = user(uid);
                int cost = room.get("money").getAsInt();
                int money = user.get("money").getAsInt();
                boolean paid = "1".equals(p.get("start")) && money >= cost && !room.has("player");
                String recno = String.valueOf(list("records").size() + 1);
                if (paid) {
                    money -= cost;
                    user.addProperty("money", money);
                    user.addProperty("utoken", "ut" + uid + "_" + recno);
                    room.addProperty("player", Long.valueOf(uid));
                    room.addProperty("status", 0);
                }
                return ok(o("recno", recno, "userid", uid, "all_coin", money, "recharge_coin", money, "give_coin", 0, "rec_coin", cost,
                        "rectag", paid ? 1 : 0, "timetotal", 30, "is_deposit", 0, "utoken", user.get("utoken")));
            }
            case "/room/dosave": {
                JsonObject room = room(p);
                user(uid);
                int win = "1".equals(p.get("type")) ? 1 : 0;
                String now = String.valueOf(System.currentTimeMillis() / 1000);
                list("records").add(o("userid", Long.valueOf(uid), "roomid", room.get("id"), "win", win, "name", room.get("wwname"), "wwimg", room.get("wwimg"), "ctime", now));
                if (win == 1) {
                    list("dolls").add(o("id", maxId("dolls", "id") + 1, "userid", Long.valueOf(uid), "name", room.get("wwname"), "img", room.get("wwimg"), "ctime", now, "status", 1));
                }
                room.remove("player");
                room.addProperty("status", 1);
                return ok(null);
            }
            case "/room/danmu": {
                String roomId = room(p).get("id").getAsString();
                return ok(o("hudong", where("hudong", "roomid", roomId), "danmu", where("danmu", "roomid", roomId)));
            }
            case "/room/rdetail":
                return ok(room(p));
            case "/room/utoken":
                return with(with(ok(null), "channelkey", "ck_" + p.get("channel") + "_" + p.get("uid")), "signalingkey", "sk_" + p.get("account"));
            case "/room/interactionlist":
                return ok(o("list", list("interactions")));
            case "/room/interact": {
                JsonObject room = room(p);
                user(uid);
                if ("101".equals(p.get("interid"))) {
                    return ok(cfg.get("payurl").getAsString() + "?roomid=" + room.get("id") + "&userid=" + uid);
                }
                JsonObject inter = one("interactions", "id", p.get("interid"), "互动不存在");
                if (inter.get("type").getAsInt() == 1) {
                    list("hudong").add(o("roomid", room.get("id"), "userId", Long.valueOf(uid), "id", inter.get("id")));
                } else {
                    list("danmu").add(o("roomid", room.get("id"), "userId", Long.valueOf(uid), "txt", inter.get("title")));
                }
                return ok(inter.get("title").getAsString());
            }
            case "/user/usharecode": {
                JsonObject user = user(uid);
                return ok(o("status", user.has("invited") ? 1 : 0, "code", user.get("invitecode"), "pic", HOST + "/qr/share_" + uid + ".png", "content", cfg.get("sharecontent")));
            }
            case "/user/entercode": {
                JsonObject user = user(uid);
                JsonObject inviter = find("users", "invitecode", p.getOrDefault("code", ""));
                if (user.has("invited")) {
                    throw new Fail("已经填写过邀请码");
                }
                if (inviter == null || inviter == user) {
                    throw new Fail("邀请码无效");
                }
                int bonus = cfg.get("invitemoney").getAsInt();
                user.addProperty("invited", p.get("code"));
                user.addProperty("money", user.get("money").getAsInt() + bonus);
                inviter.addProperty("money", inviter.get("money").getAsInt() + bonus);
                return ok(user);
            }
            case "/user/addrlist":
                return ok(where("addresses", "userid", user(uid).get("userid").getAsString()));
            case "/user/editaddr": {
                JsonObject address = one("addresses", "id", p.get("addressid"), "地址不存在");
                if (!address.get("userid").getAsString().equals(uid)) {
                    throw new Fail("地址不存在");
                }
                for (JsonObject a : where("addresses", "userid", uid)) {
                    a.addProperty("astatus", a == address ? 1 : 0);
                }
                return ok(null);
            }
            case "/toy/shipping": {
                user(uid);
                JsonObject address = one("addresses", "id", p.get("addressid"), "请选择收货地址");
                List<JsonObject> dolls = new ArrayList<>();
                for (String id : p.getOrDefault("wwid", "").split(",")) {
                    JsonObject doll = find("dolls", "id", id.trim());
                    if (doll == null || !doll.get("userid").getAsString().equals(uid) || doll.get("status").getAsInt() != 1) {
                        throw new Fail("娃娃不能发货");
                    }
                    dolls.add(doll);
                }
                for (JsonObject doll : dolls) {
                    doll.addProperty("status", 2);
                    doll.add("addressid", address.get("id"));
                }
                return ok(null);
            }
            case "/toy/mylist": {
                // a user with no dolls (or, below, no games) gets an answer without data
                List<JsonObject> dolls = where("dolls", "userid", user(uid).get("userid").getAsString());
                return with(with(with(ok(dolls.isEmpty() ? null : dolls),
                        "shipping_startnum_free", cfg.get("freenum")), "shipping_startnum", cfg.get("startnum")), "shipping_warnmsg", cfg.get("warnmsg"));
            }
            case "/user/gamerecord": {
                List<JsonObject> records = where("records", "userid", user(uid).get("userid").getAsString());
                List<JsonObject> newest = new ArrayList<>();
                records.forEach(r -> newest.add(0, r));
                return ok(newest.isEmpty() ? null : newest);
            }
            case "/toy/rank":
            case "/user/paylist": {
                List<JsonObject> ranks = new ArrayList<>();
                JsonObject myself = null;
                for (JsonObject user : objects("users")) {
                    int num = 0;
                    String id = user.get("userid").getAsString();
                    if (path.equals("/toy/rank")) {
                        num = where("dolls", "userid", id).size();
                    } else {
                        for (JsonObject order : where("orders", "userid", id)) {
                            num += order.get("status").getAsInt() == 1 ? order.get("fee").getAsInt() : 0;
                        }
                    }
                    JsonObject rank = o("userid", user.get("userid"), "img", user.get("img"), "name", user.get("name"), "num", String.valueOf(num));
                    ranks.add(rank);
                    myself = id.equals(uid) ? rank : myself;
                }
                ranks.sort((a, b) -> b.get("num").getAsInt() - a.get("num").getAsInt());
                for (int i = 0; i < ranks.size(); i++) {
                    ranks.get(i).addProperty("rank", i + 1);
                }
                return with(ok(ranks), "myself", myself == null ? o("img", "", "name", "", "num", "0", "rank", 0) : myself);
            }
            case "/user/checkin": {
                JsonObject user = user(uid);
                if (user.has("checkin") && user.get("checkin").getAsString().equals(today)) {
                    throw new Fail("今天已经签到过了");
                }
                user.addProperty("checkin", today);
                user.addProperty("money", user.get("money").getAsInt() + cfg.get("signmoney").getAsInt());
                return with(ok(user), "message", "签到成功，获得" + cfg.get("signmoney") + "金币");
            }
            case "/user/ischeckin": {
                JsonObject user = user(uid);
                return ok(o("signmoney", cfg.get("signmoney").getAsString(), "ischeckin", user.has("checkin") && user.get("checkin").getAsString().equals(today) ? 1 : 0));
            }
            case "/user/qlist":
                return ok(list("questions"));
            case "/user/question": {
                user(uid);
                one("questions", "id", p.get("questionid"), "问题不存在");
                list("feedback").add(o("userid", Long.valueOf(uid), "questionid", Integer.valueOf(p.get("questionid")), "ctime", System.currentTimeMillis() / 1000));
                return ok(null);
            }
            case "/goods/glist":
                return ok(list("goods"));
            case "/pay/getorder": {
                user(uid);
                JsonObject goods = one("goods", "id", p.get("goodid"), "商品不存在");
                JsonObject order = o("ordersn", "S" + (1001 + list("orders").size()), "userid", Long.valueOf(uid), "goodid", goods.get("id"), "fee", goods.get("money"), "status", 0);
                list("orders").add(order);
                return ok(order);
            }
            case "/pay/kcallback": {
                JsonObject order = one("orders", "ordersn", p.get("ordersn"), "订单不存在");
                if (order.get("status").getAsInt() != 0) {
                    throw new Fail("订单不能取消");
                }
                order.addProperty("status", -1);
                return ok(null);
            }
            default:
                return null;
        }
    }

    private JsonArray list(String name) {
        return db.getAsJsonArray(name);
    }

    private List<JsonObject> objects(String name) {
        List<JsonObject> all = new ArrayList<>();
        list(name).forEach(e -> all.add(e.getAsJsonObject()));
        return all;
    }

    private List<JsonObject> where(String name, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : objects(name)) {
            if (e.has(key) && e.get(key).getAsString().equals(value)) {
                found.add(e);
            }
        }
        return found;
    }

    private JsonObject find(String name, String key, String value) {
        List<JsonObject> found = where(name, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonObject one(String name, String key, String value, String failure) {
        JsonObject found = find(name, key, value);
        if (found == null) {
            throw new Fail(failure);
        }
        return found;
    }

    private JsonObject user(String id) {
        return one("users", "userid", id, "用户不存在");
    }

    private JsonObject room(Map<String, String> p) {
        return one("rooms", "id", p.getOrDefault("roomid", p.get("channel")), "房间不存在");
    }

    private long maxId(String name, String key) {
        long max = 0;
        for (JsonObject e : objects(name)) {
            max = Math.max(max, e.get(key).getAsLong());
        }
        return max;
    }

    private static JsonObject ok(Object data) {
        return o("code", 0, "message", "success", "data", data);
    }

    private static JsonObject with(JsonObject o, String key, Object value) {
        o.add(key, GSON.toJsonTree(value));
        return o;
    }

    /** A JSON object from key/value pairs. */
    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            with(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    /** A business failure: the envelope with a non-zero code and this message. */
    private static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }
}
