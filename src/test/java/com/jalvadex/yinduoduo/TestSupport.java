package com.jalvadex.yinduoduo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jalvadex.yinduoduo.conpoment.utils.NoDoubleClickUtils;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

/** Runs the server replacement (stubs/server) for the tests, drives the main looper, and sets up users over HTTP. */
public final class TestSupport {
    public static final String API = "https://lender.example:8080/app/Api/";
    public static final String PASSWORD = "abc123";
    static final File SERVER_LOG = new File(System.getProperty("java.io.tmpdir"), "yinduoduo-stub-server.log");
    private static final Random RANDOM = new Random();

    private TestSupport() {
    }

    /**
     * Starts `java stubs/server/StubServer.java` unless a server already answers on lender.example:8080, and starts
     * this test's click timing afresh (the double-click check's last time is static; Robolectric restarts the clock).
     */
    public static synchronized void startServer() throws Exception {
        // Its result is ignored. The call is made for its effect on the stored click time, and it
        // runs before the early return so it happens even when the server is already up.
        NoDoubleClickUtils.isDoubleClick();
        if (serverUp()) {
            return;
        }
        String java = System.getProperty("java.home") + "/bin/java";
        Process server = new ProcessBuilder(java, "stubs/server/StubServer.java")
                .redirectErrorStream(true).redirectOutput(SERVER_LOG).start();
        // Only a server started by this run is destroyed at JVM exit. A server that was already
        // listening is left running.
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Polls the log for up to 300 × 100 ms = 30 s. The port check after the loop decides
        // success, so missing the ready line alone does not fail the start.
        for (int i = 0; i < 300 && !log().contains("stub server ready"); i++) {
            Thread.sleep(100);
        }
        if (!serverUp()) {
            fail("server replacement did not start: " + log());
        }
    }

    private static boolean serverUp() {
        // Any failure to connect, including an unresolvable host name, counts as not up.
        try (Socket ignored = new Socket("lender.example", 8080)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static String log() throws Exception {
        // A missing log reads as empty, so callers polling it do not throw before the file
        // appears.
        return SERVER_LOG.exists() ? new String(Files.readAllBytes(SERVER_LOG.toPath()), StandardCharsets.UTF_8) : "";
    }

    /** The last SMS code the server sent to this phone. */
    public static String smsCode(String phone) throws Exception {
        String code = null;
        // Every line is scanned, so the latest code wins. The trailing space keeps one phone from
        // matching a longer phone that starts with it. The result is null when no code was logged
        // for this phone.
        for (String line : log().split("\n")) {
            if (line.startsWith("sms " + phone + " ")) {
                code = line.substring(("sms " + phone + " ").length()).trim();
            }
        }
        return code;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (answers from the server arrive there). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // This is a wall-clock deadline, not looper time. Answers arrive from network threads, so
        // each pass runs posted tasks, checks the condition, then sleeps 20 ms.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 15 s");
            }
            Thread.sleep(20);
        }
    }

    /** A user's click: later than the double-click window after the last one. */
    public static void click(View view) {
        // Advances the paused looper clock by 600 ms so the click is not taken as a double click.
        // This holds only while the double-click window is shorter than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        idle();
    }

    /** Starts the activity that `from` asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            fail("no activity started by " + from.getClass().getSimpleName());
        }
        // Needs an explicit intent. An intent without a component throws NullPointerException
        // here.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static String newPhone() {
        // Always 11 digits; for example, 42 gives 13900000042. The same phone can come up twice
        // across calls, though rarely.
        return "139" + String.format("%08d", RANDOM.nextInt(100000000));
    }

    /** POSTs a form to the app server and reads its JSON answer. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> post(String method, String... keyValues) throws Exception {
        StringBuilder form = new StringBuilder();
        // keyValues must alternate key and value. An odd count throws
        // ArrayIndexOutOfBoundsException. Only the values are URL-encoded.
        for (int i = 0; i < keyValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(keyValues[i]).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(API + method).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // An HTTP error status makes getInputStream throw IOException, so server failures surface
        // as exceptions rather than as JSON.
        String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // When parsing into a raw Map, Gson turns every JSON number into a Double.
        return new Gson().fromJson(body, Map.class);
    }

    /** Registers a new phone with PASSWORD and returns its user_id. */
    public static String register(String phone) throws Exception {
        startServer();
        post("sendCheckNum", "phone", phone);
        post("userRegistByApp", "phone", phone, "checknum", smsCode(phone), "password", PASSWORD);
        return login(phone, false);
    }

    /** Logs the phone in (over HTTP) and stores the session the way the login screen does; stored = false only reads user_id. */
    @SuppressWarnings("unchecked")
    public static String login(String phone, boolean stored) throws Exception {
        Map<String, Object> data = (Map<String, Object>) post("userLogin", "phone", phone, "password", PASSWORD).get("data");
        // A numeric user_id reads here as a Double, for example "12.0". A string id passes through
        // unchanged.
        String userId = String.valueOf(data.get("user_id"));
        if (stored) {
            SPUtils.getInstance().put("islogin", true);
            SPUtils.getInstance().put("user_id", userId);
            SPUtils.getInstance().put("user_phone", phone);
            // intValue drops any fraction of the Double that Gson produced.
            SPUtils.getInstance().put("user_status", ((Number) data.get("status")).intValue());
            SPUtils.getInstance().put("user_idcard", String.valueOf(data.get("idcard")));
        }
        return userId;
    }

    /** A Luhn-valid card number of 中国工商银行 (BIN 622202). */
    public static String cardNumber() {
        StringBuilder card = new StringBuilder("622202");
        for (int i = 0; i < 9; i++) {
            card.append(RANDOM.nextInt(10));
        }
        int sum = 0;
        // Luhn sum: walking left from the digit next to the check digit, every other digit is
        // doubled, and 9 is taken from doubles above 9.
        for (int i = 0; i < 15; i++) {
            int d = card.charAt(14 - i) - '0';
            sum += i % 2 == 0 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        // The check digit brings the total to a multiple of 10. For example, a sum of 43 gives 7
        // and a sum of 40 gives 0.
        return card.append((10 - sum % 10) % 10).toString();
    }

    /** A new user with all four auth items done (card, contact, operator, alipay), logged in. */
    public static String authedUser() throws Exception {
        String phone = newPhone();
        String userId = register(phone);
        post("addBankCard", "user_id", userId, "name", "张三", "bank_name", "中国工商银行", "bank_no", cardNumber(),
                "phone", phone, "checknum", "", "province", "北京市", "city", "北京市");
        post("addContact", "user_id", userId, "name", "李四", "phone", "13800000000");
        post("moxieNotify", "user_id", userId, "task_type", "carrier");
        post("moxieNotify", "user_id", userId, "task_type", "alipay");
        // Logs in after the auth posts so the stored status is the one the server reports with all
        // four items done.
        login(phone, true);
        return userId;
    }

    /** A new registered user without any auth item, logged in. */
    public static String plainUser() throws Exception {
        String phone = newPhone();
        register(phone);
        // register already logged in without storing the session; this second login stores it.
        return login(phone, true);
    }

    /** Borrows money for the user; returns the server's answer. */
    public static Map<String, Object> borrow(String userId, int money) throws Exception {
        return post("applyForLoan", "user_id", userId, "money", String.valueOf(money));
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> loans(String userId) throws Exception {
        return (List<Map<String, Object>>) post("getLoanRecords", "user_id", userId).get("data");
    }
}
