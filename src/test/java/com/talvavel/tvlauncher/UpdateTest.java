/*
 * Runs the launcher's over-the-air update from end to end against a local OtaServer, which is
 * given the temporary folder holding otaInfo.json and update/tvlauncher_401.apk. CheckActivity
 * reads the info and either shows its check text or starts UpdateActivity with the FTP details as
 * extras. UpdateActivity downloads the APK to a fixed path on the device. Both screens do their
 * work off the main thread, so the helpers poll the main looper through TvBox.waitFor. Afterwards,
 * tearDown stops the server and removes the APK and the directories that setUp found missing on
 * the way to it.
 */
package com.talvavel.tvlauncher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talvavel.tvlauncher.download.DownloadCallback;
import com.talvavel.tvlauncher.download.FtpUtils;
import com.talvavel.tvlauncher.utils.DisksUtils;
import com.talvavel.tvlauncher.utils.HttpUtil;
import com.talvavel.tvlauncher.utils.JacksonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ota.OtaServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * Used directly with HttpUtil in transferRules. It is the same host and port that the other
     * tests expect CheckActivity to reach.
     */
    private static final String INFO_URL = "http://ota.vendor.example:8080" + OtaServer.INFO_PATH;
    /**
     * Where UpdateActivity's download lands. It lies outside the temporary folder, so JUnit does
     * not clean it up and tearDown deletes it by hand.
     */
    private static final File APK = new File("/data/data/com.tuning.store/tvlauncher.apk");
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Ancestors of APK that did not exist before the test, deepest first. tearDown deletes them in
     * that order because File.delete fails on a directory that still has children.
     */
    private final List<File> made = new ArrayList<>();
    private OtaServer server;
    /**
     * 300,000 pseudo-random bytes from seed 7, so every run serves the same content and a
     * byte-for-byte comparison catches any truncated or reordered transfer.
     */
    private byte[] served;

    @Before
    public void setUp() throws Exception {
        // Walks upward until it reaches an existing ancestor. For example, if only /data exists,
        // made becomes /data/data/com.tuning.store and then /data/data.
        for (File dir = APK.getParentFile(); !dir.exists(); dir = dir.getParentFile()) {
            made.add(dir);
        }
        served = new byte[300_000];
        new Random(7).nextBytes(served);
        File folder = temp.getRoot();
        new File(folder, "update").mkdir();
        Files.write(new File(folder, "update/tvlauncher_401.apk").toPath(), served);
        // The stub is copied into the folder rather than served in place, so a test can rewrite it
        // through serveInfo without touching the shared file.
        serveInfo(new String(Files.readAllBytes(new File("stubs/ota/otaInfo.json").toPath()), StandardCharsets.UTF_8));
    }

    @After
    public void tearDown() {
        // server stays null when a test fails before startServer or never calls it.
        if (server != null) {
            server.stop();
        }
        APK.delete();
        for (File dir : made) {
            dir.delete();
        }
    }

    /**
     * noUpdateShowsTheCheckText relies on each rewrite being read by the next check while the
     * server keeps running.
     */
    private void serveInfo(String json) throws IOException {
        Files.write(new File(temp.getRoot(), "otaInfo.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The other tests pass 0. ftpFailuresShowNoSizeAndBackCancels passes 100_000 so the
     * 300,000-byte transfer lasts long enough to be cancelled and broken off midway.
     */
    private void startServer(int bytesPerSecond) throws Exception {
        server = new OtaServer(temp.getRoot(), bytesPerSecond);
        server.startHttp();
        server.startFtp();
    }

    private Intent checkForUpdate() throws Exception {
        CheckActivity check = Robolectric.buildActivity(CheckActivity.class).setup().get();
        View noUpdate = check.findViewById(R.id.check_text);
        Intent[] started = new Intent[1];
        // Stops on either outcome. Visible check text means no update, and null is returned.
        // Otherwise the started intent is returned. It is saved inside the lambda because
        // nextStarted hands each intent out only once.
        TvBox.waitFor(() -> noUpdate.getVisibility() == View.VISIBLE || (started[0] = TvBox.nextStarted()) != null);
        return started[0];
    }

    private Activity updateScreen(Intent intent) throws Exception {
        Activity update = Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
        TextView progress = update.findViewById(R.id.progress_text);
        // The text fills in either with the remote size or with the failure message, so this waits
        // for the FTP lookup to finish either way.
        TvBox.waitFor(() -> progress.getText().length() > 0);
        return update;
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        startServer(0);
        Intent intent = checkForUpdate();
        assertEquals(UpdateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("ota.vendor.example", intent.getStringExtra("hostName"));
        assertEquals(OtaServer.FTP_PORT, intent.getIntExtra("port", 0));
        assertEquals("tvlauncher_401.apk", intent.getStringExtra("fileName"));

        Activity update = updateScreen(intent);
        TextView progress = update.findViewById(R.id.progress_text);
        // Before the start click, the screen shows only the total size, formatted by the same
        // DisksUtils helper.
        assertEquals(context.getString(R.string.total, DisksUtils.FormatFileSize(served.length)), progress.getText().toString());
        update.findViewById(R.id.download_start).performClick();
        View complete = update.findViewById(R.id.download_complete);
        TvBox.waitFor(() -> complete.getVisibility() == View.VISIBLE);
        // The bar runs on a 0 to 1000 scale, so 1000 means the whole file arrived.
        assertEquals(1000, ((ProgressBar) update.findViewById(R.id.progress_bar)).getProgress());
        String size = DisksUtils.FormatFileSize(served.length);
        assertEquals(size + "/" + size, progress.getText().toString());
        assertArrayEquals(served, Files.readAllBytes(APK.toPath()));
        assertTrue(update.isFinishing());
    }

    @Test
    public void noUpdateShowsTheCheckText() throws Exception {
        startServer(0);
        String info = new String(Files.readAllBytes(new File(temp.getRoot(), "otaInfo.json").toPath()), StandardCharsets.UTF_8);
        // Each pair changes one field of the stub's info: a lower version code, state 0, another
        // customer, or id 0. Any one of them alone must stop the offer.
        String[][] variants = {{"\"versionCode\": 401", "\"versionCode\": 400"}, {"\"state\": 1", "\"state\": 0"},
                {"\"customer\": \"tunning905_b1\"", "\"customer\": \"other\""}, {"\"id\": 1", "\"id\": 0"}};
        for (String[] variant : variants) {
            serveInfo(info.replace(variant[0], variant[1]));
            assertNull(variant[1], checkForUpdate());
        }
        serveInfo(info);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the check must give no offer even though the info is valid
        // again.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNull(checkForUpdate());
    }

    @Test
    public void ftpFailuresShowNoSizeAndBackCancels() throws Exception {
        // Built by hand with the extras CheckActivity would pass, so FTP failures can be tested
        // before any server runs.
        Intent intent = new Intent(context, UpdateActivity.class).putExtra("hostName", "ota.vendor.example")
                .putExtra("port", OtaServer.FTP_PORT).putExtra("pathName", "/update")
                .putExtra("username", OtaServer.USER).putExtra("password", OtaServer.PASSWORD)
                .putExtra("fileName", "tvlauncher_401.apk");
        String failed = context.getString(R.string.download_failed);
        Activity unreachable = updateScreen(intent);
        assertEquals(failed, ((TextView) unreachable.findViewById(R.id.progress_text)).getText().toString());
        // A failed lookup leaves the start button unable to take focus.
        assertFalse(unreachable.findViewById(R.id.download_start).isFocusable());

        startServer(100_000);
        Intent refused = new Intent(intent).putExtra("password", "wrong");
        assertEquals(failed, ((TextView) updateScreen(refused).findViewById(R.id.progress_text)).getText().toString());

        Activity update = updateScreen(intent);
        update.findViewById(R.id.download_start).performClick();
        ProgressBar bar = update.findViewById(R.id.progress_bar);
        TvBox.waitFor(() -> bar.getProgress() > 0);
        // Back during a running transfer shows the cancel view and must leave no APK behind.
        update.onBackPressed();
        assertEquals(View.VISIBLE, update.findViewById(R.id.download_cancel).getVisibility());
        assertFalse(APK.exists());
        // A progress value frozen across half a second shows the transfer really stopped. A value
        // below 1000 shows it stopped before the end.
        int stopped = bar.getProgress();
        Thread.sleep(500);
        TvBox.idle();
        assertEquals(stopped, bar.getProgress());
        assertTrue(stopped < 1000);

        // A transfer that breaks off shows the failure and no longer holds the screen.
        ((Thread) TvBox.field(update, "thread")).join(10_000);
        // A fresh screen with the same intent. The server is stopped once progress starts, so the
        // transfer breaks mid-file.
        Activity broken = updateScreen(intent);
        broken.findViewById(R.id.download_start).performClick();
        ProgressBar brokenBar = broken.findViewById(R.id.progress_bar);
        TvBox.waitFor(() -> brokenBar.getProgress() > 0);
        server.stop();
        TextView brokenText = broken.findViewById(R.id.progress_text);
        TvBox.waitFor(() -> failed.equals(brokenText.getText().toString()));
        // Once the failure shows, the in-progress view is hidden, and Back then finishes the
        // screen at once.
        assertEquals(View.GONE, broken.findViewById(R.id.download_ing).getVisibility());
        broken.onBackPressed();
        assertTrue(broken.isFinishing());
    }

    @Test
    public void transferRules() throws Exception {
        // httpGet returns null both when no server answers and, below, for a missing path.
        assertNull(HttpUtil.httpGet(INFO_URL));
        startServer(0);
        assertTrue(HttpUtil.httpGet(INFO_URL).toString().contains("tunning905_b1"));
        assertNull(HttpUtil.httpGet("http://ota.vendor.example:8080/otaupdate/missing.json"));

        // jsonToMap gives an empty map for a JSON array and for text that is not JSON. A numeric
        // field comes back as Integer 400.
        assertTrue(JacksonUtils.jsonToMap("[1, 2]").isEmpty());
        assertTrue(JacksonUtils.jsonToMap("no json").isEmpty());
        assertEquals(400, JacksonUtils.jsonToMap("{\"versionCode\": 400}").get("versionCode"));

        List<Integer> progress = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        File[] finished = new File[1];
        DownloadCallback callback = new DownloadCallback() {
            public void onStart() {
            }

            public void onProgress(long totalBytes, long currentBytes, int process) {
                // Every progress call must report the full remote size as its total.
                assertEquals(served.length, totalBytes);
                progress.add(process);
            }

            public void onError(String message) {
                errors.add(message);
            }

            public void onFinish(File file) {
                finished[0] = file;
            }
        };
        File target = temp.newFolder("download");
        // The destination directory target/sub does not exist beforehand, and the finished file
        // must still hold exactly the served bytes.
        FtpUtils.download("ota.vendor.example", OtaServer.FTP_PORT, OtaServer.USER, OtaServer.PASSWORD,
                "/update", "tvlauncher_401.apk", "got.apk", new File(target, "sub").getPath(), callback);
        assertEquals(1000, (int) progress.get(progress.size() - 1));
        // The final report is 1000, it appears exactly once, and the first report is below 1000,
        // so progress is reported during the transfer and not only at the end.
        assertEquals(1, progress.stream().filter(p -> p == 1000).count());
        assertTrue(progress.get(0) < 1000);
        assertArrayEquals(served, Files.readAllBytes(finished[0].toPath()));
        assertTrue(errors.isEmpty());

        FtpUtils.download("ota.vendor.example", OtaServer.FTP_PORT, OtaServer.USER, OtaServer.PASSWORD,
                "/update", "missing.apk", "none.apk", target.getPath(), callback);
        assertEquals(1, errors.size());
        assertFalse(new File(target, "none.apk").exists());
        // The test pins getRemoteSize at 0 when it is called on its own, outside a download.
        assertEquals(0, FtpUtils.getRemoteSize("/update", "tvlauncher_401.apk"));
    }
}
