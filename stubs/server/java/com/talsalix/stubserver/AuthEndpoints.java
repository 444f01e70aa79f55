// Stand-in for the app's backend (stubs/server): the endpoints of sign-in - the server list at the
// root of AppConfig.BASE_URL, the one-time code, its check, device registration and the user's details.
package com.talsalix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

import javax.imageio.ImageIO;

/**
 * Data (auth.json): "servers" (ServerPojo fields), "users" (mobile, userid, username, fullusername and the
 * user-info figures), "sessions" (token -> userid) and "otps" (mobile -> the one code that is valid now).
 */
public final class AuthEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthEndpoints() {
    }

    static void register(Router router, Store store) {
        // GET AppConfig.BASE_URL: the servers the app can sign in to, as a JSON array of ServerPojo
        router.on("", null, req -> Reply.json(store.array("servers")));
        router.on("logo.png", null, req -> Reply.bytes(logo(), "image/png"));

        // URL_GET_OTP: a fresh code for a known number; it replaces any earlier one
        router.on("myess.jsp", "getotp", req -> {
            String mobile = req.param("mobileno", "");
            if (store.first("users", "mobile", mobile) == null) {
                return Reply.text("Mobile number " + mobile + " is not registered");
            }
            String code = String.format("%04d", RANDOM.nextInt(10000));
            store.object("otps").addProperty(mobile, code);
            return Reply.text("OTP for this demo account is " + code);
        });

        // URL_VALIDATE_OTP: only the last code issued for the number, once; success opens a session
        router.on("myess.jsp", "validateotp", req -> {
            String mobile = req.param("mobileno", "");
            JsonObject user = store.first("users", "mobile", mobile);
            JsonObject result = new JsonObject();
            if (user == null) {
                result.addProperty("result", "failure");
                result.addProperty("Auth_token", "");
                return Reply.json(result);
            }
            JsonObject otps = store.object("otps");
            if (!otps.has(mobile) || !otps.get(mobile).getAsString().equals(req.param("otp"))) {
                return Reply.text("OTP does not match! Please try again.");
            }
            otps.remove(mobile);
            result.addProperty("result", "success");
            result.addProperty("Auth_token", openSession(store, Store.str(user, "userid")));
            return Reply.json(result);
        });

        // pages/myess.jsp?action=registerfcmtokenforb2b: keeps the device against the signed-in user
        router.on("myess.jsp", "registerfcmtokenforb2b", req -> {
            JsonObject user = user(store, req);
            if (user == null) return Reply.text("invalid token!");
            JsonObject device = new JsonObject();
            device.addProperty("fcmtoken", req.param("fcmtoken", ""));
            device.addProperty("device", req.param("device", ""));
            device.addProperty("detail", req.param("detail", ""));
            if (!user.has("devices")) user.add("devices", new JsonArray());
            user.getAsJsonArray("devices").add(device);
            JsonObject reply = new JsonObject();
            reply.addProperty("action", "Device registered");
            return Reply.json(reply);
        });

        // URL_USER_INFO: the signed-in user's details (NavigationActivity needs all eight keys)
        router.on("myess.jsp", "userinfo", req -> {
            JsonObject user = user(store, req);
            if (user == null) return Reply.text("invalid token!");
            JsonObject info = new JsonObject();
            for (String key : new String[]{"username", "userid", "fullusername", "Attendance", "TotalLeaves",
                    "LeavesApproval", "weekWorkHours", "LeavesUtilise"}) {
                info.addProperty(key, Store.str(user, key));
            }
            return Reply.json(info);
        });
    }

    /** A new session token for the user with this userid. */
    public static String openSession(Store store, String userid) {
        synchronized (store) {
            String token;
            do {
                token = String.format("T%016x", RANDOM.nextLong());
            } while (store.object("sessions").has(token));
            store.object("sessions").addProperty(token, userid);
            return token;
        }
    }

    /** The user whose session token is the request's token parameter, or null. */
    public static JsonObject user(Store store, Request req) {
        synchronized (store) {
            String token = req.param("token");
            JsonObject sessions = store.object("sessions");
            if (token == null || !sessions.has(token)) return null;
            return store.first("users", "userid", sessions.get(token).getAsString());
        }
    }

    private static byte[] logo() throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, 0x1565C0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
