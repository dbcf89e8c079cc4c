/*
 * Stand-in for the app's backend (VpnApi, https://vpn-app.example/), which can't be had: a small
 * HTTP server on loopback that answers every VpnApi path in the {code, msg, data} envelope, with
 * accounts, codes, scores and feedback held in memory while it runs. Its mail stand-in writes each
 * verification code to its output. The lines it hands out point at a shadowsocks server on this
 * machine. Settings are system properties "backend.*" (see setting(...) calls), or key=value
 * arguments of main.
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.xt.sloganvpn.utils.AESUtils;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class Backend {
    /** The app's key for server data and the watch-ad sign (UserPresenter.watchAd). */
    static final String AES_KEY = "YOUR_AES_KEY_16B";
    private static Backend running;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private final List<String> ratings = new ArrayList<>();
    private int nextUid = 10000;

    private static final class Account {
        String email, password, token, inviteCode, uid, signDay = "";
        int score;
        long vipUntil;
    }

    private static final class Reply extends RuntimeException {
        final int code;

        Reply(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the backend on loopback (port 0 picks a free one) and returns it. */
    public static synchronized Backend start(int port) throws IOException {
        stop();
        running = new Backend(port);
        return running;
    }

    /**
     * For tests: the running backend, else one started on a free port, with the app's setting
     * "sloganvpn.api" pointed at it. It stays up, since the app reads the setting once.
     */
    public static synchronized Backend shared() throws IOException {
        if (running == null) {
            System.setProperty("sloganvpn.api", start(0).url());
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    /** The base URL to give the app ("sloganvpn.api"). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last verification code "mailed" to the email, or null. */
    public synchronized String lastCode(String email) {
        return codes.get(email);
    }

    public synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    public static void main(String[] args) throws IOException {
        for (int i = 1; i < args.length; i++) {
            String[] kv = args[i].split("=", 2);
            System.setProperty("backend." + kv[0], kv.length > 1 ? kv[1] : "");
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.parseInt(setting("port", "8080"));
        System.out.println("backend: " + start(port).url());
    }

    static String setting(String name, String def) {
        return System.getProperty("backend." + name, def);
    }

    static int number(String name, int def) {
        return Integer.parseInt(setting(name, String.valueOf(def)));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            image(exchange, path);
            return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Object data;
            synchronized (this) {
                data = answer(path, form, exchange.getRequestHeaders().getFirst("token"),
                        exchange.getRequestHeaders().getFirst("version"), exchange);
            }
            envelope.put("code", 0);
            envelope.put("msg", "success");
            envelope.put("data", data);
        } catch (Reply reply) {
            envelope.put("code", reply.code);
            envelope.put("msg", reply.getMessage());
        }
        byte[] body = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String path, Map<String, String> form, String token, String version, HttpExchange exchange) {
        switch (path) {
            case "/auth/verify-code": {
                String email = required(form, "email", "Please enter your email");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(email, code);
                System.out.println("backend mail to " + email + ": your verification code is " + code);
                throw new Reply(0, "The verification code has been sent to your email");
            }
            case "/auth/register": {
                String email = required(form, "email", "Please enter your email");
                String password = required(form, "password", "Please enter a password");
                if (accounts.containsKey(email)) {
                    throw new Reply(1, "This email is already registered");
                }
                String inviteCode = form.getOrDefault("inviteCode", "");
                Account inviter = null;
                if (!inviteCode.isEmpty()) {
                    inviter = accounts.values().stream().filter(a -> a.inviteCode.equals(inviteCode)).findFirst()
                            .orElseThrow(() -> new Reply(1, "The invitation code does not exist"));
                }
                Account account = new Account();
                account.email = email;
                account.password = password;
                account.uid = String.valueOf(nextUid++);
                account.inviteCode = Long.toString(random.nextInt(Integer.MAX_VALUE), 36).toUpperCase();
                accounts.put(email, account);
                if (inviter != null) {
                    inviter.score += number("score.invite", 50);
                }
                return user(newToken(account));
            }
            case "/auth/login": {
                Account account = accounts.get(form.getOrDefault("email", ""));
                if (account == null) {
                    throw new Reply(1, "This account does not exist");
                }
                if (!account.password.equals(form.get("password"))) {
                    throw new Reply(1, "Wrong password");
                }
                return user(newToken(account));
            }
            case "/auth/find-password": {
                String email = form.getOrDefault("email", "");
                String code = codes.get(email);
                if (code == null || !code.equals(form.get("code"))) {
                    throw new Reply(1, "Wrong verification code");
                }
                Account account = accounts.get(email);
                if (account == null) {
                    throw new Reply(1, "This account does not exist");
                }
                account.password = required(form, "password", "Please enter a password");
                codes.remove(email);
                return user(newToken(account));
            }
            case "/app/lines": {
                Map<String, Object> lines = new LinkedHashMap<>();
                lines.put("coin", lines(setting("lines.coin", "HK:Hong Kong,JPN:Japan,USA:United States"), 101));
                lines.put("free", lines(setting("lines.free", "SGP:Singapore,UK:United Kingdom"), 1));
                return lines;
            }
            case "/app/banner":
                return banners(exchange);
            case "/app/config": {
                Map<String, Object> config = new LinkedHashMap<>();
                config.put("banner", banners(exchange));
                config.put("shareImg", base(exchange) + "img/share.png");
                Map<String, String> prompts = new LinkedHashMap<>();
                prompts.put("registerSuccess", "Registration successful");
                prompts.put("vipExpire", "Your VIP time has expired");
                prompts.put("watchAd", "Watch an ad to earn points");
                config.put("prompts", prompts);
                String current = version == null ? "" : version;
                int needUpdate = older(current, setting("minVersion", "0")) ? 1
                        : older(current, setting("latestVersion", "1.3.9")) ? 2 : 0;
                config.put("needUpdate", needUpdate);
                config.put("updateMsg", needUpdate == 0 ? "" : "Version " + setting("latestVersion", "1.3.9") + " is available, please update");
                return config;
            }
            default:
                break;
        }
        Account account = token == null ? null : byToken.get(token);
        if (account == null) {
            if (!Arrays.asList("/user/info", "/task/config", "/task/sign-in", "/task/watch-ad", "/consume/config",
                    "/consume/exchange", "/app/score", "/app/feedback").contains(path)) {
                throw new Reply(404, "No such path: " + path);
            }
            throw new Reply(901, "Please log in again");
        }
        switch (path) {
            case "/user/info":
                return user(account);
            case "/task/config":
                return Arrays.asList(task(1, "Daily sign-in", "Sign in once a day", number("score.signIn", 10)),
                        task(2, "Watch an ad", "Watch a video ad to the end", number("score.watchAd", 20)),
                        task(3, "Invite a friend", "Your friend registers with your invitation code", number("score.invite", 50)));
            case "/task/sign-in": {
                String today = LocalDate.now().toString();
                if (today.equals(account.signDay)) {
                    throw new Reply(1, "You have already signed in today");
                }
                account.signDay = today;
                return earn(account, number("score.signIn", 10));
            }
            case "/task/watch-ad": {
                String sign = AESUtils.decrypt(AES_KEY, form.getOrDefault("sign", ""));
                String[] parts = sign == null ? new String[0] : sign.split("\\|", 2);
                if (parts.length != 2 || !parts[1].equals(account.token) || !parts[0].matches("\\d+")
                        || Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(parts[0])) > 300) {
                    throw new Reply(1, "Invalid request");
                }
                return earn(account, number("score.watchAd", 20));
            }
            case "/consume/config":
                return options();
            case "/consume/exchange": {
                Map<String, Object> option = options().stream().filter(o -> String.valueOf(o.get("id")).equals(form.get("id")))
                        .findFirst().orElseThrow(() -> new Reply(1, "This option does not exist"));
                int cost = (Integer) option.get("score");
                if (account.score < cost) {
                    throw new Reply(1, "Not enough points");
                }
                account.score -= cost;
                account.vipUntil = Math.max(account.vipUntil, System.currentTimeMillis()) + (Integer) option.get("time") * 86400000L;
                return Map.of("score", account.score);
            }
            case "/app/score":
                ratings.add(account.email + ": " + form.get("score"));
                throw new Reply(0, "Thank you for your rating");
            default:
                feedback.add(account.email + ": " + required(form, "content", "Please enter your feedback"));
                throw new Reply(0, "Thank you for your feedback");
        }
    }

    private Account newToken(Account account) {
        byToken.remove(account.token);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        account.token = new BigInteger(1, bytes).toString(16);
        byToken.put(account.token, account);
        return account;
    }

    private Map<String, Object> user(Account account) {
        Map<String, Object> user = new LinkedHashMap<>();
        boolean vip = account.vipUntil > System.currentTimeMillis();
        user.put("email", account.email);
        user.put("score", String.valueOf(account.score));
        user.put("status", "1");
        user.put("token", account.token);
        user.put("uid", account.uid);
        user.put("vipTime", vip ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(account.vipUntil)) : "");
        user.put("inviteCode", account.inviteCode);
        user.put("isSign", LocalDate.now().toString().equals(account.signDay) ? "1" : "0");
        user.put("vipStatus", vip ? "1" : "0");
        user.put("lineId", "");
        return user;
    }

    private Map<String, Object> earn(Account account, int score) {
        account.score += score;
        return Map.of("score", score);
    }

    private static Map<String, Object> task(int id, String title, String desc, int score) {
        return Map.of("id", id, "title", title, "desc", desc, "score", score);
    }

    private static List<Map<String, Object>> options() {
        return Arrays.asList(Map.of("id", 1, "score", number("exchange.day", 100), "time", 1, "title", "1 day VIP"),
                Map.of("id", 2, "score", number("exchange.week", 500), "time", 7, "title", "7 days VIP"),
                Map.of("id", 3, "score", number("exchange.month", 1500), "time", 30, "title", "30 days VIP"));
    }

    /** "CODE:Country name,..." from the settings, each pointing at the shadowsocks server here. */
    private static List<Map<String, Object>> lines(String spec, int firstId) {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (String entry : spec.split(",")) {
            String[] country = entry.trim().split(":", 2);
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("id", firstId + lines.size());
            line.put("name", country[1] + " " + (lines.size() + 1));
            line.put("country", country[0]);
            line.put("countryName", country[1]);
            line.put("ip", AESUtils.encrypt(AES_KEY, "127.0.0.1"));
            line.put("port", number("ss.port", 8388));
            line.put("password", AESUtils.encrypt(AES_KEY, setting("ss.password", "sloganvpn")));
            line.put("auth", setting("ss.method", "bf-cfb"));
            lines.add(line);
        }
        return lines;
    }

    private static List<String> banners(HttpExchange exchange) {
        return Arrays.asList(base(exchange) + "img/banner1.png", base(exchange) + "img/banner2.png");
    }

    private static String base(HttpExchange exchange) {
        return "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/";
    }

    /** A plain placeholder picture, one solid colour per name. */
    private static void image(HttpExchange exchange, String path) throws IOException {
        BufferedImage image = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(Color.HSBtoRGB((path.hashCode() & 255) / 255f, 0.5f, 0.8f)));
        graphics.fillRect(0, 0, 320, 160);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private static boolean older(String version, String than) {
        String[] a = version.split("\\."), b = than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && a[i].matches("\\d+") ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && b[i].matches("\\d+") ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    private static String required(Map<String, String> form, String name, String msg) {
        String value = form.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Reply(1, msg);
        }
        return value;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return form;
    }
}
