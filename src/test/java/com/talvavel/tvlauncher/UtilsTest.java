/*
 * Pins the output of the launcher's helper classes, one helper per test, under Robolectric. Each
 * test first sets the shadow state the helper reads: memory figures and running processes in
 * ActivityManager, Build fields, package-manager filters, or shared preferences. It then checks
 * the exact strings or numbers the helper returns. DisplayService implements the display-output
 * AIDL stub in memory, so one test can send calls through a real Binder transaction and read back
 * what arrived. The memory helper is shared by the cleaning test and the device-info test.
 */
package com.talvavel.tvlauncher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.format.Formatter;

import com.meltelin.IDisplayOutputManager;
import com.talvavel.gecennetworkframework.GecenNetworkFramework;
import com.talvavel.gecennetworkframework.utils.CommonUtils;
import com.talvavel.gecennetworkframework.utils.LogUtils;
import com.talvavel.tvlauncher.adapter.AreaRecyclerViewAdapter;
import com.talvavel.tvlauncher.beans.UpdateBean;
import com.talvavel.tvlauncher.utils.CacheUtils;
import com.talvavel.tvlauncher.utils.CleanUtils;
import com.talvavel.tvlauncher.utils.DisksUtils;
import com.talvavel.tvlauncher.utils.OttInfoUtil;
import com.talvavel.tvlauncher.utils.SaxHelper;
import com.talvavel.tvlauncher.utils.SdkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.xml.parsers.SAXParserFactory;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Its shadow supplies the memory figures, the running process list and the record of killed
     * packages that CleanUtils and OttInfoUtil read.
     */
    private final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

    /**
     * Figures are in bytes. Whatever is set here is what ActivityManager.getMemoryInfo reports to
     * the helpers until the next call.
     */
    private void memory(long availMem, long totalMem) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.availMem = availMem;
        info.totalMem = totalMem;
        shadowOf(activityManager).setMemoryInfo(info);
    }

    @Test
    public void cacheKeepsTheSetupFlagAndTheDate() {
        // Before anything is stored, the setup flag reads false and the date reads a fixed
        // default.
        assertTrue(!CacheUtils.getBoolean(context));
        CacheUtils.putBoolean(context, true);
        assertTrue(CacheUtils.getBoolean(context));
        assertEquals("2022-01-01 01:01:01", CacheUtils.getDate(context));
        CacheUtils.putDate(context, "2026-12-01 10:00:00");
        assertEquals("2026-12-01 10:00:00", CacheUtils.getDate(context));
        CacheUtils.putCurrentDate(context);
        // putCurrentDate writes the clock time as year-month-day and hour:minute:second,
        // zero-padded, which the regex pins without depending on the actual time.
        assertTrue(CacheUtils.getDate(context).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertTrue(!CacheUtils.getDate(context).equals("2026-12-01 10:00:00"));
    }

    @Test
    public void saxHelperReadsEveryApp() throws Exception {
        // Whitespace between the two APP elements must not create an extra entry. The helper must
        // give one bean per APP, in document order.
        String xml = "<UPDATE><APP><NAME>Launcher</NAME><VERSION_NAME>4.0.1</VERSION_NAME>"
                + "<VERSION_CODE>401</VERSION_CODE></APP>\n <APP><NAME>Store</NAME>"
                + "<VERSION_NAME>2.1</VERSION_NAME><VERSION_CODE>21</VERSION_CODE></APP></UPDATE>";
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        SaxHelper helper = new SaxHelper();
        // SaxHelper is the parser's content handler and collects its beans as the events arrive.
        factory.newSAXParser().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), helper);
        List<UpdateBean> apps = helper.getUpdate();
        assertEquals(2, apps.size());
        assertEquals("Launcher", apps.get(0).getName());
        assertEquals("4.0.1", apps.get(0).getVersion_name());
        // The version code is kept as the element's text, not parsed into a number.
        assertEquals("401", apps.get(0).getVersion_code());
        assertEquals("Store", apps.get(1).getName());
        assertEquals("21", apps.get(1).getVersion_code());
    }

    @Test
    public void fileSizesAreFormattedInBinaryUnits() {
        // Zero prints without a unit. Other sizes are divided by 1024 until below 1024 and printed
        // with one decimal. For example, 1536 / 1024 = 1.5 gives "1.5KB", and 2.5 × 2^30 gives
        // "2.5GB".
        assertEquals("0", DisksUtils.FormatFileSize(0));
        assertEquals("512.0B", DisksUtils.FormatFileSize(512));
        assertEquals("1.5KB", DisksUtils.FormatFileSize(1536));
        assertEquals("1.0MB", DisksUtils.FormatFileSize(1048576));
        assertEquals("2.5GB", DisksUtils.FormatFileSize(2.5 * 1073741824));
    }

    @Test
    public void logsOnlyWhenEnabledAndNamesTempFiles() {
        ShadowLog.clear();
        LogUtils.d("hidden");
        // While enableLog is false, LogUtils writes nothing under its tag.
        assertTrue(ShadowLog.getLogsForTag("GecenNetworkFramework").isEmpty());
        GecenNetworkFramework.enableLog = true;
        try {
            LogUtils.d("debug");
            LogUtils.i("info");
            LogUtils.e("error");
            assertEquals(3, ShadowLog.getLogsForTag("GecenNetworkFramework").size());
        } finally {
            // enableLog is a static flag, so it is reset in finally to keep later tests quiet even
            // if an assertion fails.
            GecenNetworkFramework.enableLog = false;
        }
        File temp = CommonUtils.getTempFile("http://a/b", "/tmp/down/file.apk");
        // The temp file sits in the target file's directory, under a name derived from the URL
        // with ".temp" appended.
        assertEquals(new File("/tmp/down", "687474703A2F2F612F62.temp"), temp);
    }

    @Test
    public void cleanUtilsReportsMemoryAndKillsBackgroundProcesses() throws Exception {
        // Memory is 1536 MiB free of 4096 MiB. getAvailMemory reports whole mebibytes, so 1536 ×
        // 1024 × 1024 bytes / 2^20 = 1536.
        memory(1536L * 1024 * 1024, 4096L * 1024 * 1024);
        CleanUtils clean = new CleanUtils(context);
        assertEquals(1536, clean.getAvailMemory(context));
        // Only the format is pinned: an optional sign, digits, one decimal and a percent sign.
        assertTrue(clean.getUsedPercentValue(context).matches("-?\\d+\\.\\d%"));

        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        // One visible process with one package and one cached process with two packages. Pid is i
        // + 100, and each process's name is its first package.
        String[][] names = {{"com.example.visible"}, {"com.example.cached", "com.example.cached2"}};
        int[] importance = {ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE,
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED};
        for (int i = 0; i < 2; i++) {
            ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(names[i][0], i + 100, names[i]);
            process.importance = importance[i];
            processes.add(process);
        }
        shadowOf(activityManager).setProcesses(processes);
        // ClearMemory runs on its own thread, and the toast it posts ends up in ShadowToast.
        Thread worker = new Thread(clean::ClearMemory);
        worker.start();
        TvBox.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The count of two matches the cached process's two packages. "0M" matches the shadow
        // memory figures, which do not change when packages are killed.
        assertEquals("clear 2 process, 0M", ShadowToast.getTextOfLatestToast());
        // The shadow keeps only the last package passed to killBackgroundProcesses, so this shows
        // the cached process's packages were killed in order.
        assertEquals("com.example.cached2", shadowOf(activityManager).getBackgroundPackage());
        // The worker's looper ends once the long toast is over.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // Bounded so a worker that never ends fails the next assertion instead of hanging the run.
        worker.join(5000);
        assertFalse(worker.isAlive());
    }

    @Test
    public void deviceFiguresAndVersionCodes() {
        ShadowBuild.setHardware("amlogic");
        ShadowBuild.setDevice("p212");
        // Hardware and device names come straight from the Build fields set above.
        assertEquals("amlogic", OttInfoUtil.getDeviceHardware());
        assertEquals("p212", OttInfoUtil.getDeviceName());
        assertEquals(Build.VERSION.SDK_INT, OttInfoUtil.getDeviceSDK());
        memory(1L << 30, 2L << 30);
        // Total RAM is totalMem, 2 GiB, formatted by Android's Formatter for this context.
        assertEquals(Formatter.formatFileSize(context, 2L << 30), OttInfoUtil.getTotalRAM(context));
        String mac = "([0-9A-F]{2}:){5}[0-9A-F]{2}";
        assertTrue(OttInfoUtil.getWifiMacAddress().matches(mac));
        // The second address may also be a fixed label or empty when no address is read.
        assertTrue(OttInfoUtil.getMacAddress().matches(mac + "|eth0 MAC address|"));

        ShadowBuild.setVersionIncremental("345");
        // A plain numeric incremental gives the firmware version 345. The first of the two
        // vendor-specific getters then gives 0.
        assertEquals(345, SdkUtils.getFirmwareVersion());
        assertEquals(0, SdkUtils.getAllWinnerVersionCode());
        ShadowBuild.setVersionIncremental("eng.v1.27.20230101");
        // A dotted incremental gives 27 from one vendor-specific getter and 0 from the other, so
        // each getter accepts only its own format.
        assertEquals(27, SdkUtils.getAllWinnerVersionCode());
        assertEquals(0, SdkUtils.getAmlogicVersionCode());
    }

    /** The display service's side: margins kept in memory; the rest answers nothing. */
    private static class DisplayService extends IDisplayOutputManager.Stub {
        /**
         * Kept as width, width, height, height: the order setDisplayMargin writes and the test
         * expects back.
         */
        int[] margin = {95, 95, 90, 90};

        public int[] getDisplayMargin(int displayOutput) {
            // Only output 0 has margins. Any other output gets null, which must survive the trip
            // through a Parcel.
            return displayOutput == 0 ? margin : null;
        }

        public int setDisplayMargin(int displayOutput, int pwidth, int pheight) {
            // A new array on each call, so an array handed out earlier keeps its old values.
            margin = new int[]{pwidth, pwidth, pheight, pheight};
            return 0;
        }

        public int getDisplayBright(int displayOutput) {
            return 0;
        }

        public int getDisplayContrast(int displayOutput) {
            return 0;
        }

        public int getDisplayDenoise(int displayOutput) {
            return 0;
        }

        public int getDisplayDetail(int displayOutput) {
            return 0;
        }

        public int getDisplayEdge(int displayOutput) {
            return 0;
        }

        public int getDisplayEnhanceMode(int displayOutput) {
            return 0;
        }

        public int[] getDisplayOffset(int displayOutput) {
            return null;
        }

        public int getDisplayOutput(int port) {
            return 0;
        }

        public int getDisplayOutputCurDataspaceMode(int displayOutput) {
            return 0;
        }

        public int getDisplayOutputDataspaceMode(int displayOutput) {
            return 0;
        }

        public int getDisplayOutputMode(int displayOutput) {
            return 0;
        }

        public int getDisplayOutputPixelFormat(int displayOutput) {
            return 0;
        }

        public int getDisplayOutputType(int displayOutput) {
            return 0;
        }

        public int getDisplaySaturation(int displayOutput) {
            return 0;
        }

        public int getDisplaySupport3DMode(int displayOutput) {
            return 0;
        }

        public int getHdmiNativeMode(int port) {
            return 0;
        }

        public int getHdmiUserSetting(int port) {
            return 0;
        }

        public int getInterfaceVersion() {
            return 0;
        }

        public int getSNRFeatureMode(int port) {
            return 0;
        }

        public int[] getSNRStrength(int port) {
            return null;
        }

        public int[] getSupportModes(int port, int type) {
            return null;
        }

        public boolean isSupportHdmiMode(int displayOutput, int mode) {
            return false;
        }

        public int setDisplay3DLayerOffset(int displayOutput, int offset) {
            return 0;
        }

        public int setDisplay3DMode(int displayOutput, int src3Dmode, int dst3DMode) {
            return 0;
        }

        public int setDisplayBright(int displayOutput, int bright) {
            return 0;
        }

        public int setDisplayContrast(int displayOutput, int contrast) {
            return 0;
        }

        public int setDisplayDenoise(int displayOutput, int denoise) {
            return 0;
        }

        public int setDisplayDetail(int displayOutput, int detail) {
            return 0;
        }

        public int setDisplayEdge(int displayOutput, int edge) {
            return 0;
        }

        public int setDisplayEnhanceMode(int displayOutput, int mode) {
            return 0;
        }

        public int setDisplayOffset(int displayOutput, int x, int y) {
            return 0;
        }

        public int setDisplayOutput(int displayOutput, int port) {
            return 0;
        }

        public int setDisplayOutputDataspaceMode(int displayOutput, int mode) {
            return 0;
        }

        public int setDisplayOutputMode(int displayOutput, int mode) {
            return 0;
        }

        public int setDisplayOutputPixelFormat(int displayOutput, int format) {
            return 0;
        }

        public int setDisplaySaturation(int displayOutput, int saturation) {
            return 0;
        }

        public int setSNRConfig(int snr_mode, int mnr_strength, int bnr_strength, int tnr_strength, int port) {
            return 0;
        }

        public boolean supportedSNRSetting(int port) {
            return false;
        }
    }

    @Test
    public void displayServiceCallsCrossABinder() throws RemoteException {
        DisplayService service = new DisplayService();
        // asInterface on the stub finds it as a local interface and hands back the same object.
        assertSame(service, IDisplayOutputManager.Stub.asInterface(service));
        // A plain Binder with no attached interface makes asInterface build a proxy. onTransact
        // forwards each call to the stub's transact, so arguments and results are marshalled
        // through Parcels in both directions.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return service.transact(code, data, reply, flags);
            }
        };
        IDisplayOutputManager proxy = IDisplayOutputManager.Stub.asInterface(remote);
        assertTrue(proxy != service);
        assertArrayEquals(new int[]{95, 95, 90, 90}, proxy.getDisplayMargin(0));
        assertEquals(null, proxy.getDisplayMargin(1));
        // Width 92 and height 88 arrive as the array 92, 92, 88, 88 in the service.
        assertEquals(0, proxy.setDisplayMargin(0, 92, 88));
        assertArrayEquals(new int[]{92, 92, 88, 88}, service.margin);
    }

    @Test
    public void bothDisplayUtilsZoomTheSameDisplay() {
        // Two DisplayUtils classes from different packages must read and change the same display
        // setting.
        com.talvavel.displayUtils.DisplayUtils other = new com.talvavel.displayUtils.DisplayUtils(context);
        com.talvavel.tvlauncher.utils.DisplayUtils launcher = new com.talvavel.tvlauncher.utils.DisplayUtils(context);
        int rate = other.getCurrentRateValue();
        assertEquals(rate, launcher.getCurrentRateValue());
        other.zoomOut();
        other.zoomOut();
        // Two zoomOut calls on one instance lower the rate by 2, and the other instance sees the
        // change at once.
        assertEquals(rate - 2, other.getCurrentRateValue());
        assertEquals(rate - 2, launcher.getCurrentRateValue());
        other.zoomIn();
        // After one zoomIn, the rate is rate - 1. The launcher's vertical percent reports that
        // same value, and both classes agree on the horizontal percent.
        assertEquals(rate - 1, launcher.getDisplayVerticalPercent());
        assertEquals(other.getDisplayHorizontalPercent(), launcher.getDisplayHorizontalPercent());
    }

    @Test
    public void homeAppIsMadePreferredAndStarted() {
        // The app already answers the launcher filter. The filter added below also makes it a HOME
        // candidate, which preferred-activity registration needs.
        TvBox.installApp("com.example.home", "Other home");
        ComponentName home = new ComponentName("com.example.home", "com.example.home.MainActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(home, filter);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Discards any intent started while the two screens were being set up, so the next read
        // sees only what startSelected starts.
        TvBox.nextStarted();

        // startSelected starts the chosen home app, finishes the given screen, and records the app
        // as the preferred handler of a HOME filter.
        loading.startSelected(settings, "com.example.home", true);
        assertEquals(home, TvBox.nextStarted().getComponent());
        assertTrue(settings.isFinishing());
        List<IntentFilter> filters = new ArrayList<>();
        List<ComponentName> preferred = new ArrayList<>();
        context.getPackageManager().getPreferredActivities(filters, preferred, "com.example.home");
        assertEquals(List.of(home), preferred);
        assertTrue(filters.get(0).hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void gmtOffsetsAreFormatted() {
        AreaRecyclerViewAdapter adapter = new AreaRecyclerViewAdapter(context);
        // Offsets are in milliseconds. 8 × 3600000 is 8 hours, so the result is "GMT+08:00". With
        // both flags true, the result has the "GMT" prefix and a colon.
        assertEquals("GMT+08:00", adapter.createGmtOffsetString(true, true, 8 * 3600000));
        assertEquals("GMT-05:00", adapter.createGmtOffsetString(true, true, -5 * 3600000));
        // 5 × 3600000 + 1800000 is 5 h 30 min. With both flags false, the result has neither the
        // prefix nor the colon, so it is "+0530".
        assertEquals("+0530", adapter.createGmtOffsetString(false, false, 5 * 3600000 + 1800000));
        // A negative offset gets a minus sign and the absolute hours and minutes, so -3 h 30 min
        // gives "GMT-03:30".
        assertEquals("GMT-03:30", adapter.createGmtOffsetString(true, true, -(3 * 3600000 + 1800000)));
    }
}
