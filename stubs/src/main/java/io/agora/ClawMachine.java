// Part of the plain Agora Signaling stand-in (not the SDK, not a real machine): an in-process claw machine that
// answers the game protocol the app speaks over signalling. It runs on the stand-in's SDK thread only.
package io.agora;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * One machine per peer account. Messages are JSON {cmd, seq, sessionId, data}; replies carry seq 0.
 * The claw starts at (0, 0) of a 5 x 5 floor (-2..2 each way); 528/529 move it left/right (x -1/+1),
 * 530/531 forward/backward (y +1/-1), stops at the edges. The prize lies at (1, -1): a grab (532) there
 * wins, anywhere else loses. A message equal in cmd and data.timeStamp to the one before it is a resend
 * and is ignored, so a key press moves the claw one step.
 */
final class ClawMachine {

    static final int PRIZE_X = 1, PRIZE_Y = -1, EDGE = 2;
    /** Time the claw takes to drop and come back before the result is sent. */
    static final long GRAB_MILLIS = 1500;

    private static final Map<String, ClawMachine> MACHINES = new HashMap<>();

    private final String account;
    // 0 free, 1 applied (ready sent), 2 confirmed, 3 playing, 4 grabbing
    private int phase;
    private int x, y, sessions;
    private String session, lastKey;
    private JsonObject player;

    private ClawMachine(String account) {
        this.account = account;
    }

    static synchronized ClawMachine of(String account) {
        return MACHINES.computeIfAbsent(account, ClawMachine::new);
    }

    void receive(AgoraAPIOnlySignal api, String from, String msg) {
        JsonObject m = JsonParser.parseString(msg).getAsJsonObject();
        int cmd = m.get("cmd").getAsInt();
        JsonObject data = m.has("data") && m.get("data").isJsonObject() ? m.getAsJsonObject("data") : new JsonObject();
        String key = cmd + "/" + data.get("timeStamp");
        if (key.equals(lastKey)) {
            return;
        }
        lastKey = key;
        JsonElement sid = m.get("sessionId");
        boolean own = phase != 0 && session.equals(sid == null || sid.isJsonNull() ? "" : sid.getAsString());
        switch (cmd) {
            case 513: // apply
                JsonObject applicant = o("account", from, "extra", data.get("extraInfo"));
                if (phase != 0 && !from.equals(player.get("account").getAsString())) {
                    send(api, 272, "", o("result", 1, "index", 0, "player", applicant));
                    break;
                }
                // A continued game brings back its session; a new one gets a new session.
                session = sid == null || sid.isJsonNull() || sid.getAsString().isEmpty()
                        ? account + "-" + ++sessions : sid.getAsString();
                player = applicant;
                phase = 1;
                send(api, 272, session, o("result", 0, "index", 0, "player", player));
                send(api, 258, session, o("game_time", 30, "player", player));
                break;
            case 514: // cancel apply
                if (own && phase == 1) {
                    phase = 0;
                    send(api, 274, session, new JsonObject());
                }
                break;
            case 515: // confirm or decline boarding
                boolean ok = own && phase == 1;
                if (ok) {
                    phase = data.has("confirm") && data.get("confirm").getAsInt() == 1 ? 2 : 0;
                }
                send(api, 273, session, o("result", ok ? 0 : 1));
                break;
            case 534: // start (after the app's payment)
                boolean started = own && phase == 2;
                if (started) {
                    phase = 3;
                    x = 0;
                    y = 0;
                }
                send(api, 535, session, o("result", started ? 1 : 0));
                if (started) {
                    sendInfo(api, 257);
                }
                break;
            case 528:
            case 529:
            case 530:
            case 531:
                if (own && phase == 3) {
                    x = Math.max(-EDGE, Math.min(EDGE, x + (cmd == 528 ? -1 : cmd == 529 ? 1 : 0)));
                    y = Math.max(-EDGE, Math.min(EDGE, y + (cmd == 530 ? 1 : cmd == 531 ? -1 : 0)));
                }
                break;
            case 532: // grab
                if (own && phase == 3) {
                    phase = 4;
                    JsonObject result = o("result", x == PRIZE_X && y == PRIZE_Y ? 1 : 0, "player", player, "encrypted_result", "");
                    String grabbed = session;
                    api.post(GRAB_MILLIS, () -> {
                        phase = 0;
                        send(api, 260, grabbed, result);
                        sendInfo(api, 257);
                    });
                }
                break;
            case 518: // game info request
                sendInfo(api, 275);
                break;
            default: // 516 ready reply, 517 result reply, 533 stop: nothing to do
                break;
        }
    }

    private void sendInfo(AgoraAPIOnlySignal api, int cmd) {
        send(api, cmd, "", o("total", phase == 0 ? 0 : 1, "queue", new JsonArray(), "player", phase >= 3 ? player : null));
    }

    private void send(AgoraAPIOnlySignal api, int cmd, String sessionId, JsonObject data) {
        data.addProperty("timeStamp", System.currentTimeMillis());
        api.deliver(account, o("cmd", cmd, "seq", 0, "sessionId", sessionId, "data", data).toString());
    }

    private static JsonObject o(Object... pairs) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            j.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v : new Gson().toJsonTree(v));
        }
        return j;
    }
}
