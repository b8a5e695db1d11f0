/*
 * Robolectric tests that drive the setup wizard screen by screen (language, time zone, first-boot
 * loading, network list, Wi-Fi connect, introduction and completion) and check the
 * WifiAutoConnectManager rules those screens use. Each test builds an activity, acts through
 * clicks, editor actions or broadcasts, then checks views, toasts, saved Wi-Fi configurations and
 * the intent each screen starts. All tests share the fixture from setUp: three scanned networks,
 * AsyncTask work run inline, and the JVM default time zone, which is saved before each test and
 * restored after it.
 */
package com.talvavel.tvlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvavel.tvlauncher.utils.CacheUtils;
import com.talvavel.tvlauncher.utils.WifiAutoConnectManager;
import com.talvavel.tvlauncher.utils.WifiAutoConnectManager.WifiCipherType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class WizardTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    /**
     * Default time zone captured before each test. The time-zone tests change the JVM-wide
     * default, and that change would otherwise carry into later tests.
     */
    private TimeZone zone;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        // Runs AsyncTask background work on the calling thread at once, so results are in place
        // when the test asserts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Three networks: open (RSSI -100), WPA2-PSK (-70) and WEP (-50). The network-screen icons
        // and the cipher types in wifiRules are derived from these levels and capability strings.
        shadowOf(wifi).setScanResults(List.of(
                ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:01", "[ESS]", -100, 2412),
                ShadowScanResult.newInstance("HomeWPA", "00:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -70, 2437),
                ShadowScanResult.newInstance("OldWEP", "00:00:00:00:00:03", "[WEP][ESS]", -50, 2462)));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /**
     * A null intent is compared as null against the expected class name, so the assertion fails
     * with a readable message instead of a NullPointerException.
     */
    private static void assertStarted(Class<?> screen) {
        Intent next = TvBox.nextStarted();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
    }

    private static CheckBox rowCheckBox(RecyclerView list, int position, int checkBoxId) {
        return TvBox.itemView(list, position).findViewById(checkBoxId);
    }

    /**
     * Sends the intent, then calls TvBox.idle before returning, so the caller's next assertions
     * see the receivers' effect.
     */
    private void broadcast(Intent intent) {
        context.sendBroadcast(intent);
        TvBox.idle();
    }

    @Test
    public void languageScreenMarksTheLanguageAndMovesOn() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        TvBox.idle();
        // Under the default English configuration, only the English image shows and list row 1 is
        // the marked one.
        assertEquals(View.VISIBLE, language.findViewById(R.id.img_en).getVisibility());
        assertEquals(View.GONE, language.findViewById(R.id.img_de).getVisibility());
        RecyclerView list = language.findViewById(R.id.lan_rv);
        assertTrue(rowCheckBox(list, 1, R.id.lan_cb).isChecked());
        assertFalse(rowCheckBox(list, 2, R.id.lan_cb).isChecked());

        // Clicking the German entry and list row 2 moves the check mark at once. The images follow
        // the configuration, so the test switches the qualifiers to de and sends
        // ACTION_LOCALE_CHANGED before checking that they swap.
        language.findViewById(R.id.con_de).performClick();
        TvBox.clickItem(list, 2);
        assertTrue(rowCheckBox(list, 2, R.id.lan_cb).isChecked());
        RuntimeEnvironment.setQualifiers("de");
        broadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        assertEquals(View.VISIBLE, language.findViewById(R.id.img_de).getVisibility());
        assertEquals(View.GONE, language.findViewById(R.id.img_en).getVisibility());

        language.findViewById(R.id.con_more).performClick();
        // The "more" entry opens the system settings language screen by its class name.
        assertEquals("com.android.tv.settings.system.LanguageActivity", TvBox.nextStarted().getComponent().getClassName());
        // Back on the first wizard screen starts nothing and does not finish the activity.
        language.onBackPressed();
        assertNull(TvBox.nextStarted());
        assertFalse(language.isFinishing());
        language.findViewById(R.id.next_button).performClick();
        assertStarted(TimezoneActivity.class);
    }

    @Test
    public void timeZoneScreenMarksAndSetsTheZone() {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setTimeZone("Europe/London");
        TimezoneActivity timezone = Robolectric.buildActivity(TimezoneActivity.class).setup().get();
        RecyclerView list = timezone.findViewById(R.id.area_rv);
        TextView info = timezone.findViewById(R.id.timezone_info);
        assertTrue(rowCheckBox(list, 2, R.id.area_cb).isChecked());
        assertFalse(rowCheckBox(list, 6, R.id.area_cb).isChecked());
        String londonInfo = info.getText().toString();
        assertTrue(londonInfo, londonInfo.startsWith(context.getString(R.string.current_time_zone)));

        // Picking row 6 sets the default zone to Asia/Shanghai and moves the mark from row 2 to
        // row 6.
        TvBox.clickItem(list, 6);
        assertEquals("Asia/Shanghai", TimeZone.getDefault().getID());
        assertTrue(rowCheckBox(list, 6, R.id.area_cb).isChecked());
        assertFalse(rowCheckBox(list, 2, R.id.area_cb).isChecked());
        // The info text is checked only after ACTION_TIMEZONE_CHANGED is broadcast, so the
        // screen's receiver has a chance to refresh it.
        broadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        // The offset as this host's SimpleDateFormat writes "ZZZZ": "GMT+08:00" or "+0800".
        assertTrue(info.getText().toString(), info.getText().toString().matches("(?s).*\\+08:?00.*"));
        assertNotEquals(londonInfo, info.getText().toString());

        timezone.findViewById(R.id.next_button).performClick();
        assertStarted(NetworkActivity.class);
        // Back from the time-zone screen returns to the language screen.
        timezone.onBackPressed();
        assertStarted(LanguageActivity.class);
    }

    @Test
    public void firstBootSetsTheDefaultZoneOnce() {
        // The first LoadingActivity applies Africa/Brazzaville. The zone is then changed, and a
        // second LoadingActivity leaves Asia/Dubai in place, so the default is not applied again.
        Robolectric.buildActivity(LoadingActivity.class).setup();
        assertEquals("Africa/Brazzaville", TimeZone.getDefault().getID());
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setTimeZone("Asia/Dubai");
        Robolectric.buildActivity(LoadingActivity.class).setup();
        assertEquals("Asia/Dubai", TimeZone.getDefault().getID());
    }

    @Test
    public void networkScreenListsNetworksAndShowsTheConnection() throws Exception {
        // Each scan's results start the next scan, which this host answers at once while it has
        // results: run the looper step by step until the first scan is listed.
        NetworkActivity network = Robolectric.buildActivity(NetworkActivity.class).setup().get();
        GridView grid = network.findViewById(R.id.wifi_gv);
        context.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // Runs at most 100 main-looper tasks and stops as soon as three items are listed, before a
        // queued rescan can empty the grid again.
        for (int i = 0; i < 100 && grid.getAdapter().getCount() < 3; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(3, grid.getAdapter().getCount());
        // Expected icons follow from the RSSI values: -100 gives level 0, -70 gives 2 and -50
        // gives 4, matching getSignalNumsLevel at 5 levels in wifiRules.
        int[] icons = {R.drawable.ic_wifi_signal_0, R.drawable.ic_wifi_signal_2, R.drawable.ic_wifi_signal_4};
        String[] names = {"Cafe", "HomeWPA", "OldWEP"};
        for (int i = 0; i < 3; i++) {
            // Passing a null convertView makes the adapter inflate a fresh row for each position.
            View item = grid.getAdapter().getView(i, null, grid);
            assertEquals(names[i], ((TextView) item.findViewById(R.id.wifi_text)).getText().toString());
            ImageView icon = item.findViewById(R.id.wifi_icon);
            assertEquals(icons[i], shadowOf(icon.getBackground()).getCreatedFromResId());
        }
        // Clicking position 1 opens ConnectActivity with the SSID of the second scan result in the
        // "SSID" extra.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent connect = TvBox.nextStarted();
        assertEquals(ConnectActivity.class.getName(), connect.getComponent().getClassName());
        assertEquals("HomeWPA", connect.getStringExtra("SSID"));
        // A rescan empties the list until its results come; the grid may take focus meanwhile.
        context.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        for (int i = 0; i < 100 && grid.getAdapter().getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        grid.requestFocus();
        // Empty scan results stop the rescan chain, so the TvBox.idle call that follows does not
        // keep scanning.
        shadowOf(wifi).setScanResults(List.of());
        TvBox.idle();

        WifiInfo connection = ShadowWifiInfo.newInstance();
        // Connection info whose address is built from the bytes 10.0.0.23. The status text is
        // expected to show that address in dotted form.
        shadowOf(connection).setInetAddress(InetAddress.getByAddress(new byte[]{10, 0, 0, 23}));
        shadowOf(wifi).setConnectionInfo(connection);
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The same connected NetworkInfo is both set in ConnectivityManager and carried as the
        // broadcast extra.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, connected);
        broadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, connected));
        TextView info = network.findViewById(R.id.ethernet_info);
        assertTrue(info.getText().toString(), info.getText().toString().startsWith("WIFI Connected") && info.getText().toString().contains("10.0.0.23"));
        // While Wi-Fi is connected, Next is shown and Skip is hidden. The disconnected broadcast
        // below reverses this.
        assertEquals(View.VISIBLE, network.findViewById(R.id.next_button).getVisibility());
        assertEquals(View.GONE, network.findViewById(R.id.skip_button).getVisibility());

        NetworkInfo lost = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, lost);
        broadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, lost));
        assertEquals(View.VISIBLE, network.findViewById(R.id.skip_button).getVisibility());
        assertEquals(View.GONE, network.findViewById(R.id.next_button).getVisibility());

        // Skip goes on to the introduction screen, and Back returns to the time-zone screen.
        network.findViewById(R.id.skip_button).performClick();
        assertStarted(IntroductionActivity.class);
        network.onBackPressed();
        assertStarted(TimezoneActivity.class);
    }

    /**
     * Builds and fully sets up a ConnectActivity for the given SSID, as the network screen's click
     * would.
     */
    private ConnectActivity connect(String ssid) {
        Intent intent = new Intent(context, ConnectActivity.class).putExtra("SSID", ssid);
        return Robolectric.buildActivity(ConnectActivity.class, intent).setup().get();
    }

    /**
     * Counts the application's registered receivers that are
     * ConnectActivity.WifiConnectBroadcastReceiver instances. The connect test compares this count
     * before and after an activity's lifecycle.
     */
    private int connectReceivers() {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            count += wrapper.broadcastReceiver instanceof ConnectActivity.WifiConnectBroadcastReceiver ? 1 : 0;
        }
        return count;
    }

    /**
     * Polls the saved networks up to 100 times, 20 ms apart (about 2 seconds in all), because
     * saving may finish after the editor action returns. Saved SSIDs carry surrounding quotes.
     * Returns null if no saved network matches in time.
     */
    private WifiConfiguration savedNetwork(String ssid) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (WifiConfiguration config : wifi.getConfiguredNetworks()) {
                if (("\"" + ssid + "\"").equals(config.SSID)) {
                    return config;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void connectScreenConnectsAndShowsTheState() throws Exception {
        // The network that was up before the screen opened does not count as connected.
        Intent connected = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Sticky, so the broadcast is still delivered when the screen registers its receiver
        // during setup.
        context.sendStickyBroadcast(connected);
        ConnectActivity connect = connect("HomeWPA");
        assertFalse(connect.isFinishing());
        assertNull(TvBox.nextStarted());
        EditText password = connect.findViewById(R.id.input_pwd);
        CheckBox show = connect.findViewById(R.id.checkbox);
        // Unchecking first makes the later check a real state change, whatever the box's initial
        // state. Checked hides the password, unchecked shows it.
        show.setChecked(false);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        show.setChecked(true);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        password.setText("secret99");
        // IME_ACTION_SEND submits the typed password.
        password.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TvBox.idle();
        WifiConfiguration saved = savedNetwork("HomeWPA");
        // The WPA key is stored quoted, as WifiConfiguration expects for a passphrase.
        assertEquals("\"secret99\"", saved.preSharedKey);
        TvBox.waitFor(() -> shadowOf(wifi).getLastEnabledNetwork() != null);
        // The enabled network is the one that was just saved. The first element of the pair is its
        // network id.
        assertEquals(saved.networkId, (int) shadowOf(wifi).getLastEnabledNetwork().first);
        assertEquals(View.VISIBLE, connect.findViewById(R.id.connect_wifi_type_layout).getVisibility());

        TextView status = connect.findViewById(R.id.connect_wifi_status);
        // Status text is the state string, two spaces, then the SSID. The detailed state varies
        // while State stays CONNECTING, so the label follows the DetailedState.
        String[] texts = {context.getString(R.string.connect_status_CONNECTING), context.getString(R.string.connect_status_FAILED)};
        NetworkInfo.DetailedState[] states = {NetworkInfo.DetailedState.CONNECTING, NetworkInfo.DetailedState.FAILED};
        for (int i = 0; i < 2; i++) {
            broadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                    ShadowNetworkInfo.newInstance(states[i], ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING)));
            assertEquals(texts[i] + "  HomeWPA", status.getText().toString());
        }
        // A supplicant authentication error shows the wrong-password toast. Wi-Fi being disabled
        // shows the no-Wi-Fi toast.
        broadcast(new Intent("android.net.wifi.supplicant.CONNECTION_CHANGE")
                .putExtra("supplicantError", WifiManager.ERROR_AUTHENTICATING));
        assertEquals(context.getString(R.string.password_wrong), ShadowToast.getTextOfLatestToast());
        broadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        assertEquals(context.getString(R.string.no_wifi), ShadowToast.getTextOfLatestToast());
        // The same connected intent that was ignored while sticky now counts, because it arrives
        // after the connect request.
        broadcast(connected);
        assertEquals(context.getString(R.string.connect_status_CONNECTED) + "  HomeWPA", status.getText().toString());
        // The screen does not finish on connection at once. Only after one second of looper time
        // does it start the network screen and finish.
        assertFalse(connect.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertStarted(NetworkActivity.class);
        assertTrue(connect.isFinishing());

        // Leaving and coming back keeps one receiver, which goes with the screen.
        int receivers = connectReceivers();
        ActivityController<ConnectActivity> again = Robolectric.buildActivity(ConnectActivity.class,
                new Intent(context, ConnectActivity.class).putExtra("SSID", "Cafe")).setup();
        // Two pause/resume cycles still add only one receiver, so resuming does not register a
        // second one. Destroying the screen removes it.
        again.pause().resume().pause().resume();
        assertEquals(receivers + 1, connectReceivers());
        again.pause().stop().destroy();
        assertEquals(receivers, connectReceivers());

        ConnectActivity open = connect("Cafe");
        ((EditText) open.findViewById(R.id.input_pwd)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        TvBox.idle();
        WifiConfiguration cafe = savedNetwork("Cafe");
        assertNull(cafe.preSharedKey);
        assertTrue(cafe.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertEquals(cafe.networkId, (int) shadowOf(wifi).getLastEnabledNetwork().first);
    }

    @Test
    public void introductionAndCompleteFinishTheSetup() throws Exception {
        Activity intro = Robolectric.buildActivity(IntroductionActivity.class).setup().get();
        // Back from the introduction returns to the network screen.
        intro.onBackPressed();
        assertStarted(NetworkActivity.class);
        intro.findViewById(R.id.next_button).performClick();
        Activity complete = TvBox.follow();
        assertEquals(CompleteActivity.class, complete.getClass());
        complete.onBackPressed();
        assertStarted(IntroductionActivity.class);
        // The flag is false until the completion screen's Next is clicked, and true afterward.
        // Going back from the completion screen does not set it.
        assertFalse(CacheUtils.getBoolean(context));
        complete.findViewById(R.id.next_button).performClick();
        assertTrue(CacheUtils.getBoolean(context));
        // The completion screen leads to MainActivity, which stays open.
        Activity home = TvBox.follow();
        assertEquals(MainActivity.class, home.getClass());
        assertFalse(home.isFinishing());
    }

    @Test
    public void wifiRules() {
        WifiAutoConnectManager manager = WifiAutoConnectManager.newInstance(wifi);
        // Cipher type follows the scan result's capabilities: [ESS] alone gives NOPASS, WPA2-PSK
        // gives WPA and WEP gives WEP. An SSID absent from the scan gives INVALID.
        assertEquals(WifiCipherType.WIFICIPHER_NOPASS, WifiAutoConnectManager.getCipherType("Cafe"));
        assertEquals(WifiCipherType.WIFICIPHER_WPA, WifiAutoConnectManager.getCipherType("HomeWPA"));
        assertEquals(WifiCipherType.WIFICIPHER_WEP, WifiAutoConnectManager.getCipherType("OldWEP"));
        assertEquals(WifiCipherType.WIFICIPHER_INVALID, WifiAutoConnectManager.getCipherType("Elsewhere"));

        // A WEP key goes quoted into wepKeys[0], with key management NONE.
        WifiConfiguration wep = manager.createWifiInfo("OldWEP", "k3y", WifiCipherType.WIFICIPHER_WEP);
        assertEquals("\"OldWEP\"", wep.SSID);
        assertEquals("\"k3y\"", wep.wepKeys[0]);
        assertTrue(wep.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        WifiConfiguration wpa = manager.createWifiInfo("HomeWPA", "secret99", WifiCipherType.WIFICIPHER_WPA);
        assertEquals("\"secret99\"", wpa.preSharedKey);
        assertTrue(wpa.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
        WifiConfiguration open = manager.createWifiInfo("Cafe", "", WifiCipherType.WIFICIPHER_NOPASS);
        assertTrue(open.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertNull(open.preSharedKey);
        // INVALID yields no configuration at all.
        assertNull(manager.createWifiInfo("Elsewhere", "x", WifiCipherType.WIFICIPHER_INVALID));

        // Lookup is by SSID among saved networks: it is null before addNetwork, and afterward it
        // returns the saved entry with the id addNetwork gave. Cafe was never added, so it stays
        // null.
        assertNull(manager.isExsits("HomeWPA"));
        int id = wifi.addNetwork(wpa);
        assertEquals(id, manager.isExsits("HomeWPA").networkId);
        assertNull(manager.isExsits("Cafe"));

        // Levels at 5 steps: -120 and -100 give 0, -70 gives 2, and -55 and -20 both give the top
        // level 4.
        assertEquals(0, WifiAutoConnectManager.getSignalNumsLevel(-120, 5));
        assertEquals(0, WifiAutoConnectManager.getSignalNumsLevel(-100, 5));
        assertEquals(2, WifiAutoConnectManager.getSignalNumsLevel(-70, 5));
        assertEquals(4, WifiAutoConnectManager.getSignalNumsLevel(-55, 5));
        assertEquals(4, WifiAutoConnectManager.getSignalNumsLevel(-20, 5));
    }
}
