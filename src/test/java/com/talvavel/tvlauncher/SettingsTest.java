/*
 * Robolectric tests for the settings screen and what it opens: the external TV settings tiles, the
 * auto-start and uninstall dialogs, wallpaper choice and import, display zoom and key debounce.
 * setUp installs two ordinary apps and one flagged FLAG_SYSTEM, which the uninstall list leaves
 * out. Tests that need files on disk create them under /storage and the data directory through
 * mkdirs and image. Both record each new file and directory in made so tearDown can remove them
 * children first. Many steps advance the Robolectric clock by 100 ms before a click or key, since
 * events 30 ms apart are swallowed, as displayStepsAndKeyDebounce shows.
 */
package com.talvavel.tvlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.talvavel.tvlauncher.adapter.AutoRecyclerViewAdapter;
import com.talvavel.tvlauncher.adapter.DelRecyclerViewAdapter;
import com.talvavel.tvlauncher.beans.AppBean;
import com.talvavel.tvlauncher.utils.AppList;
import com.talvavel.tvlauncher.utils.AppListBiz;
import com.talvavel.tvlauncher.utils.CacheUtils;
import com.talvavel.tvlauncher.utils.DisplayUtils;
import com.talvavel.tvlauncher.utils.WallpaperFileManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    /**
     * The app writes an imported wallpaper here as wp.png, and loadLocalPhoto picks up wp.jpg from
     * here.
     */
    private static final File DATA = new File("/data/data/com.tuning.store");
    /**
     * Root that ImportActivity scans for images; the emulated/0 subtree is left out of the scan.
     */
    private static final File STORAGE = new File("/storage");
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Kept newest first by add(0, ...), so iterating in order deletes files and inner directories
     * before their parents. File.delete returns false on a directory that still has entries.
     */
    private final List<File> made = new ArrayList<>();

    @Before
    public void setUp() {
        TvBox.installApp("com.example.player", "Player");
        TvBox.installApp("com.example.browser", "Browser");
        TvBox.installApp("com.example.system", "System", ApplicationInfo.FLAG_SYSTEM);
    }

    /** Makes dir and its missing parents, remembering the ones made here to remove them. */
    private File mkdirs(File dir) {
        if (!dir.exists()) {
            // Recursion climbs until it reaches an existing ancestor. assertTrue makes a failed
            // mkdir stop the test at once.
            mkdirs(dir.getParentFile());
            assertTrue(dir.mkdir());
            made.add(0, dir);
        }
        return dir;
    }

    private File image(File dir, String name, int width, int height, int color) throws Exception {
        File file = new File(mkdirs(dir), name);
        // Quality 100 is ignored for PNG, which is lossless, so every pixel reads back as color.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Prepended after its directories so it is deleted before them.
        made.add(0, file);
        return file;
    }

    @After
    public void tearDown() {
        // wp.png is written by the app, not through image, so it is not in made. It is removed
        // first so that a recorded DATA directory is empty when its turn comes.
        new File(DATA, "wp.png").delete();
        for (File file : made) {
            file.delete();
        }
    }

    private SettingsActivity settings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TvBox.idle();
        return settings;
    }

    /**
     * Samples the centre pixel of layout_bg. The cast assumes the background is a BitmapDrawable
     * and throws ClassCastException otherwise; with a solid wallpaper any pixel gives the same
     * value.
     */
    private static int backgroundColor(Activity screen) {
        Bitmap bitmap = ((BitmapDrawable) screen.findViewById(R.id.layout_bg).getBackground()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void externalTilesStartTheTvSettings() {
        SettingsActivity settings = settings();
        int[] tiles = {R.id.layout_network, R.id.layout_language, R.id.layout_daytime, R.id.layout_device, R.id.layout_power};
        String[] screens = {"com.android.tv.settings.connectivity.NetworkActivity",
                "com.android.tv.settings.system.LanguageActivity", "com.android.tv.settings.system.DateTimeActivity",
                "com.android.tv.settings.MainSettings", "com.droidlogic.tv.settings.PowerKeyActionDefinitionActivity"};
        for (int i = 0; i < tiles.length; i++) {
            // Each click follows a 100 ms clock step so it is not swallowed as a repeat of the
            // previous one.
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            settings.findViewById(tiles[i]).performClick();
            Intent intent = TvBox.nextStarted();
            assertEquals(screens[i], intent.getComponent().getClassName());
            // Every external screen is started with FLAG_ACTIVITY_NEW_TASK.
            assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
    }

    @Test
    public void autoStartDialogSavesTheChosenApp() {
        // player is stored beforehand. The dialog's first row is the None entry, and the loop
        // finds player's row by package so the test does not depend on list order.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("defaultPackage", "com.example.player").commit();
        SettingsActivity settings = settings();
        settings.findViewById(R.id.layout_auto).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.auto_rv);
        List<AppBean> apps = ((AutoRecyclerViewAdapter) list.getAdapter()).apps;
        assertEquals("None", apps.get(0).getName());
        int player = -1;
        for (int i = 0; i < apps.size(); i++) {
            if (apps.get(i).getPackageName().equals("com.example.player")) {
                player = i;
            }
        }
        TvBox.clickItem(list, player);
        // The clicked row's check box is ticked and the dialog closes straight away.
        assertTrue(checkBox(list, player).isChecked());
        assertFalse(dialog.isShowing());

        settings.findViewById(R.id.layout_auto).performClick();
        dialog = ShadowDialog.getLatestDialog();
        list = dialog.findViewById(R.id.auto_rv);
        TvBox.clickItem(list, 0);
        // Choosing None stores the lowercase string none, not the label None, and moves the tick
        // off player's row.
        assertEquals("none", PreferenceManager.getDefaultSharedPreferences(context).getString("defaultPackage", null));
        assertTrue(checkBox(list, 0).isChecked());
        assertFalse(checkBox(list, player).isChecked());
        assertEquals("This app will auto start in next booting.", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void uninstallDialogListsRemovableApps() {
        SettingsActivity settings = settings();
        settings.findViewById(R.id.layout_del).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.del_rv);
        List<AppBean> apps = ((DelRecyclerViewAdapter) list.getAdapter()).apps;
        // Only the two non-system apps are offered, so del_tips, the empty-list notice, stays
        // hidden.
        assertEquals(2, apps.size());
        assertEquals(View.GONE, dialog.findViewById(R.id.del_tips).getVisibility());
        // Row 1 is player. Clicking it starts ACTION_DELETE with a package: URI and closes the
        // dialog.
        TvBox.clickItem(list, 1);
        Intent delete = TvBox.nextStarted();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.player", delete.getDataString());
        assertFalse(dialog.isShowing());

        // With both removable apps gone the list is empty, and reopening the dialog shows
        // del_tips.
        shadowOf(context.getPackageManager()).deletePackage("com.example.player");
        shadowOf(context.getPackageManager()).deletePackage("com.example.browser");
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        settings.findViewById(R.id.layout_del).performClick();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.del_tips).getVisibility());
    }

    @Test
    public void chosenWallpaperBecomesTheBackground() throws Exception {
        CacheUtils.putBoolean(context, true);
        SettingsActivity settings = settings();
        // The wallpaper tile opens LocalActivity, whose grid has one row per path from
        // loadLocalPhoto: 19 when nothing has been imported.
        settings.findViewById(R.id.layout_wallpaper).performClick();
        Activity local = TvBox.follow();
        assertEquals(LocalActivity.class, local.getClass());
        RecyclerView grid = local.findViewById(R.id.local_rv);
        assertEquals(19, grid.getAdapter().getItemCount());
        // Row 5 maps to wallpaper_04, since row 0 is icon_usb_bg and row k, for k of 1 or more, is
        // wallpaper_(k-1). Confirming stores 5 as defaultBg and restarts LoadingActivity.
        TvBox.clickItem(grid, 5);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
        assertEquals(5, PreferenceManager.getDefaultSharedPreferences(context).getInt("defaultBg", 1));
        assertEquals(LoadingActivity.class.getName(), TvBox.nextStarted().getComponent().getClassName());

        // Comparing pixel (0,0) of the resource with the centre of each background assumes a
        // uniform wallpaper. The settings, home and all-apps screens all show it.
        int expected = BitmapFactory.decodeResource(context.getResources(), R.drawable.wallpaper_04).getPixel(0, 0);
        assertEquals(expected, backgroundColor(settings()));
        assertEquals(expected, backgroundColor(Robolectric.buildActivity(MainActivity.class).setup().get()));
        assertEquals(expected, backgroundColor(Robolectric.buildActivity(AppsActivity.class).setup().get()));

        // Row 0 sets no wallpaper; it opens ImportActivity instead.
        TvBox.clickItem(grid, 0);
        assertEquals(ImportActivity.class.getName(), TvBox.nextStarted().getComponent().getClassName());
    }

    @Test
    public void importedWallpaperIsCopiedAndShown() throws Exception {
        // This first scan sees whatever /storage already holds on the host, so the expected tips
        // visibility follows that.
        Activity empty = Robolectric.buildActivity(ImportActivity.class).setup().get();
        boolean storageHadImages = ((RecyclerView) empty.findViewById(R.id.import_rv)).getAdapter().getItemCount() > 0;
        assertEquals(storageHadImages ? View.GONE : View.VISIBLE, empty.findViewById(R.id.import_tips).getVisibility());

        // DATA is created so the copy of the chosen image has a directory to land in.
        mkdirs(DATA);
        // The files cover the cases: a small image in a nested folder, one 1921 px wide, an
        // upper-case .JPG, a three-byte file that is not an image, and one under emulated/0 that
        // the scan skips.
        File fitting = image(new File(STORAGE, "usbtest/pics"), "fit.png", 64, 36, Color.rgb(10, 200, 30));
        File large = image(new File(STORAGE, "usbtest"), "large.png", 1921, 100, Color.BLUE);
        File camera = image(new File(STORAGE, "usbtest"), "CAMERA.JPG", 8, 8, Color.GRAY);
        File broken = new File(STORAGE, "usbtest/broken.png");
        Files.write(broken.toPath(), new byte[]{1, 2, 3});
        image(new File(STORAGE, "emulated/0"), "skipped.png", 8, 8, Color.RED);
        ImportActivity importing = Robolectric.buildActivity(ImportActivity.class).setup().get();
        assertEquals(View.GONE, importing.findViewById(R.id.import_tips).getVisibility());
        RecyclerView grid = importing.findViewById(R.id.import_rv);
        // TvBox.field reads the adapter's private list of file paths, which the grid rows follow
        // in order.
        List<String> listed = TvBox.field(grid.getAdapter(), "list");
        assertTrue(listed.contains(fitting.getPath()) && listed.contains(large.getPath()) && listed.contains(camera.getPath()));
        assertFalse(listed.toString().contains("skipped.png"));

        Dialog before = ShadowDialog.getLatestDialog();
        // A file that cannot be decoded opens no confirmation dialog.
        TvBox.clickItem(grid, listed.indexOf(broken.getPath()));
        assertEquals(before, ShadowDialog.getLatestDialog());

        // The 1921 px wide image is rejected with a toast instead of a dialog.
        TvBox.clickItem(grid, listed.indexOf(large.getPath()));
        assertEquals("Image resolution is too large.", ShadowToast.getTextOfLatestToast());
        TvBox.clickItem(grid, listed.indexOf(fitting.getPath()));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
        // Confirming copies the image to DATA/wp.png and stores 19 as defaultBg. That is the index
        // of the imported entry appended after the 19 bundled ones, so loadLocalPhoto returns 20
        // paths.
        assertTrue(new File(DATA, "wp.png").exists());
        assertEquals(19, PreferenceManager.getDefaultSharedPreferences(context).getInt("defaultBg", 1));
        assertEquals(20, WallpaperFileManager.loadLocalPhoto(context).size());
        // The centre pixel is the green of the generated 64 by 36 image.
        assertEquals(Color.rgb(10, 200, 30), backgroundColor(settings()));
    }

    @Test
    public void displayZoomStepsWithTheDpad() {
        SettingsActivity settings = settings();
        // The layout_cec tile opens the Allwinner zoom screen; the loop then checks both zoom
        // screens the same way.
        settings.findViewById(R.id.layout_cec).performClick();
        Intent zoom = TvBox.nextStarted();
        assertEquals(Display4AllwinnerActivity.class.getName(), zoom.getComponent().getClassName());
        for (Class<? extends Activity> screen : List.of(Display4AllwinnerActivity.class, Display4AmLogicActivity.class)) {
            Activity display = Robolectric.buildActivity(screen).setup().get();
            // Read again for each screen, since the previous pass leaves the rate one lower.
            int rate = new DisplayUtils(context).getCurrentRateValue();
            TextView value = display.findViewById(R.id.zoom_value);
            SeekBar bar = display.findViewById(R.id.zoom_bar);
            assertEquals(rate + "%", value.getText().toString());
            // The bar is offset by 80, so a rate of 95 shows progress 15.
            assertEquals(rate - 80, bar.getProgress());
            // Two left presses lower the rate by 2, one right press raises it by 1, and centre
            // closes the screen.
            press(display, KeyEvent.KEYCODE_DPAD_LEFT);
            press(display, KeyEvent.KEYCODE_DPAD_LEFT);
            assertEquals((rate - 2) + "%", value.getText().toString());
            assertEquals(rate - 82, bar.getProgress());
            press(display, KeyEvent.KEYCODE_DPAD_RIGHT);
            assertEquals((rate - 1) + "%", value.getText().toString());
            press(display, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(display.isFinishing());
        }
    }

    private static void press(Activity activity, int keyCode) {
        // Stepping the clock first keeps consecutive presses from counting as too quick. Down and
        // up are sent together as one press.
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    @Test
    public void wallpaperListKeepsItsOrderAndOneImportedFile() throws Exception {
        // The bundled list has 19 entries: icon_usb_bg first, then wallpaper_00_new, then the rest
        // up to wallpaper_17.
        List<String> bundled = WallpaperFileManager.loadLocalPhoto(context);
        assertEquals(19, bundled.size());
        assertTrue(bundled.get(0).endsWith("/drawable/icon_usb_bg"));
        assertTrue(bundled.get(1).endsWith("/drawable/wallpaper_00_new"));
        assertTrue(bundled.get(18).endsWith("/drawable/wallpaper_17"));
        mkdirs(DATA);
        // With both wp.jpeg and wp.jpg in DATA only one entry is added: the content URI for
        // wp.jpg, at index 19.
        image(DATA, "wp.jpeg", 4, 4, Color.GRAY);
        image(DATA, "wp.jpg", 4, 4, Color.GRAY);
        List<String> withFile = WallpaperFileManager.loadLocalPhoto(context);
        assertEquals(20, withFile.size());
        assertEquals("content://com.tuning.store.myFileProvider/data/wp.jpg", withFile.get(19));
    }

    @Test
    public void autoStartAdapterMovesItsCheck() {
        ArrayList<AppBean> apps = new AppList(context).getAutoAppList(new AppListBiz(context).getLauncherApps());
        // The preference is set to a package absent from the list, after the list is built and
        // before the adapter is created. The tick then falls on row 0, None.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("defaultPackage", "com.example.gone").commit();
        AutoRecyclerViewAdapter adapter = new AutoRecyclerViewAdapter(context, apps);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(context));
        list.setAdapter(adapter);
        assertTrue(checkBox(list, 0).isChecked());
        // selState stores the chosen row's package, or none for row 0, and moves the single tick
        // to that row.
        adapter.selState(2);
        assertEquals(apps.get(2).getPackageName(),
                PreferenceManager.getDefaultSharedPreferences(context).getString("defaultPackage", null));
        assertTrue(checkBox(list, 2).isChecked());
        assertFalse(checkBox(list, 0).isChecked());
        adapter.selState(0);
        assertEquals("none", PreferenceManager.getDefaultSharedPreferences(context).getString("defaultPackage", null));
        assertTrue(checkBox(list, 0).isChecked());
        assertFalse(checkBox(list, 2).isChecked());
    }

    private static CheckBox checkBox(RecyclerView list, int position) {
        // TvBox.itemView supplies the row view bound at position.
        return TvBox.itemView(list, position).findViewById(R.id.app_cb);
    }

    @Test
    public void displayStepsAndKeyDebounce() {
        DisplayUtils display = new DisplayUtils(context);
        int horizontal = display.getDisplayHorizontalPercent();
        int vertical = display.getDisplayVerticalPercent();
        // zoomOut lowers the horizontal percent by 1. getCurrentRateValue follows the vertical
        // percent, which also drops by 1, and zoomIn restores it.
        display.zoomOut();
        assertEquals(horizontal - 1, display.getDisplayHorizontalPercent());
        assertEquals(vertical - 1, display.getCurrentRateValue());
        display.zoomIn();
        assertEquals(vertical, display.getCurrentRateValue());

        Activity zoom = Robolectric.buildActivity(Display4AllwinnerActivity.class).setup().get();
        TextView value = zoom.findViewById(R.id.zoom_value);
        press(zoom, KeyEvent.KEYCODE_DPAD_LEFT);
        // A second left down only 30 ms after the press is ignored, so the value stays one lower.
        // The next press, 100 ms later, lowers it again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(30));
        zoom.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals((vertical - 1) + "%", value.getText().toString());
        press(zoom, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals((vertical - 2) + "%", value.getText().toString());

        SettingsActivity settings = settings();
        // Nothing on the screen handles BUTTON_A. After a 100 ms gap dispatchKeyEvent returns
        // false, while 30 ms after the last event it returns true, consuming the key as a repeat.
        KeyEvent unused = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A);
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        assertFalse(settings.dispatchKeyEvent(unused));
        ShadowSystemClock.advanceBy(Duration.ofMillis(30));
        assertTrue(settings.dispatchKeyEvent(unused));
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        assertFalse(settings.dispatchKeyEvent(unused));
    }
}
