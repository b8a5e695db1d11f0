/*
 * Robolectric tests for the launcher's home screen, favourites row, app slots, entry tiles,
 * all-apps grid and task manager. Each test starts from setUp, which installs three example apps
 * and sets the setup flag through CacheUtils. The flag keeps MainActivity open instead of handing
 * over to LanguageActivity, as the end of tilesOpenScreensAndTheAutoStartAppLaunches shows.
 * Screens are driven by clicks through TvBox, and results are read back from each adapter's apps
 * list and from the intents TvBox.nextStarted returns. The helpers reduce app lists to package
 * names so order and membership can be compared with plain string lists.
 */
package com.talvavel.tvlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.talvavel.tvlauncher.adapter.AppsRecyclerViewAdapter;
import com.talvavel.tvlauncher.adapter.AppsTaskRecyclerViewAdapter;
import com.talvavel.tvlauncher.adapter.DialogBottomRecyclerViewAdapter;
import com.talvavel.tvlauncher.adapter.DialogMidRecyclerViewAdapter;
import com.talvavel.tvlauncher.adapter.MainRecyclerViewAdapter;
import com.talvavel.tvlauncher.beans.AppBean;
import com.talvavel.tvlauncher.utils.CacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The three packages sort as browser, music, player, the order later tests expect. The flag
     * must be set before any MainActivity is built.
     */
    @Before
    public void setUp() {
        TvBox.installApp("com.example.player", "Player");
        TvBox.installApp("com.example.browser", "Browser");
        TvBox.installApp("com.example.music", "Music");
        CacheUtils.putBoolean(context, true);
    }

    /**
     * setup() runs the activity through create, start and resume. TvBox.idle() follows so that
     * work posted during startup has run before the test reads views.
     */
    private MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TvBox.idle();
        return main;
    }

    /**
     * Keeps the adapter's order, so results can be compared with List.of in order-sensitive
     * checks.
     */
    private static List<String> packages(List<AppBean> apps) {
        List<String> names = new ArrayList<>();
        for (AppBean app : apps) {
            names.add(app.getPackageName());
        }
        return names;
    }

    /**
     * Returns -1 when pkg is not in the list.
     */
    private static int indexOf(List<AppBean> apps, String pkg) {
        return packages(apps).indexOf(pkg);
    }

    /**
     * The last item of main_rv is the entry that opens the all-apps dialog. Each named package is
     * looked up in the dialog's own list rather than at a fixed position, then clicked once: this
     * adds it to favourites if absent and removes it if present. Dismissing and idling lets the
     * row rebuild before the caller reads it.
     */
    private static void toggleInAllAppsDialog(MainActivity main, String... pkgs) {
        RecyclerView row = main.findViewById(R.id.main_rv);
        TvBox.clickItem(row, row.getAdapter().getItemCount() - 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView all = dialog.findViewById(R.id.rv_dialog);
        for (String pkg : pkgs) {
            TvBox.clickItem(all, indexOf(((DialogBottomRecyclerViewAdapter) all.getAdapter()).apps, pkg));
        }
        dialog.dismiss();
        TvBox.idle();
    }

    @Test
    public void favouritesAreAddedRemovedAndLaunched() {
        MainActivity main = home();
        RecyclerView row = main.findViewById(R.id.main_rv);
        // With no favourites the row holds only the trailing add entry, so the count is 1.
        assertEquals(1, row.getAdapter().getItemCount());

        toggleInAllAppsDialog(main, "com.example.player", "com.example.music");
        // Looked up again after the dialog work so the assertions read the row as it now stands.
        row = main.findViewById(R.id.main_rv);
        List<AppBean> apps = ((MainRecyclerViewAdapter) row.getAdapter()).apps;
        // Two chosen apps plus the add entry make 3. containsAll is used because the order of the
        // favourites is not checked, only that "add" stays last at index 2.
        assertEquals(3, apps.size());
        assertTrue(packages(apps).containsAll(List.of("com.example.player", "com.example.music")));
        assertEquals("add", apps.get(2).getPackageName());

        // Clicking player a second time toggles it off, leaving music followed by add.
        toggleInAllAppsDialog(main, "com.example.player");
        apps = ((MainRecyclerViewAdapter) row.getAdapter()).apps;
        assertEquals(List.of("com.example.music", "add"), packages(apps));

        // Position 0 is now music, and clicking a favourite starts that package.
        TvBox.clickItem(row, 0);
        assertEquals("com.example.music", TvBox.nextStarted().getComponent().getPackageName());
    }

    @Test
    public void slotPicksAnAppAndLaunchesIt() {
        MainActivity main = home();
        ImageView slot = main.findViewById(R.id.mid_2);
        // mid_2 starts out showing icon_add. Picking an app in its dialog closes the dialog and
        // swaps the icon but starts nothing; only the next click on the slot launches the chosen
        // app.
        assertEquals(R.drawable.icon_add, shadowOf(slot.getDrawable()).getCreatedFromResId());
        slot.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView apps = dialog.findViewById(R.id.rv_dialog);
        TvBox.clickItem(apps, indexOf(((DialogMidRecyclerViewAdapter) apps.getAdapter()).apps, "com.example.browser"));
        assertTrue(!dialog.isShowing());
        assertNotEquals(R.drawable.icon_add, shadowOf(slot.getDrawable()).getCreatedFromResId());
        assertNull(TvBox.nextStarted());
        slot.performClick();
        assertEquals("com.example.browser", TvBox.nextStarted().getComponent().getPackageName());

        // A long click on another slot, mid_4, opens a fresh dialog rather than reusing the
        // earlier one.
        main.findViewById(R.id.mid_4).performLongClick();
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tilesOpenScreensAndTheAutoStartAppLaunches() {
        MainActivity main = home();
        // With no defaultPackage stored, building the home screen starts no other app.
        assertNull(TvBox.nextStarted());
        // tiles and screens are parallel arrays: index i of one is expected to open index i of the
        // other.
        int[] tiles = {R.id.layout_apps, R.id.layout_settings, R.id.layout_task};
        Class<?>[] screens = {AppsActivity.class, SettingsActivity.class, TaskManagerActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), TvBox.nextStarted().getComponent().getClassName());
        }

        // commit() writes synchronously, so the next home() already sees music as the auto-start
        // package and launches it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("defaultPackage", "com.example.music").commit();
        home();
        assertEquals("com.example.music", TvBox.nextStarted().getComponent().getPackageName());

        // With the flag cleared, MainActivity finishes itself and starts LanguageActivity, the
        // setup wizard.
        CacheUtils.putBoolean(context, false);
        Activity unfinished = home();
        assertTrue(unfinished.isFinishing());
        assertEquals(LanguageActivity.class.getName(), TvBox.nextStarted().getComponent().getClassName());
    }

    @Test
    public void allAppsAreSortedFilteredAndFollowInstalls() {
        // com.android.settings is installed to show it is filtered out: the grid lists only the
        // three example apps.
        TvBox.installApp("com.android.settings", "Settings");
        AppsActivity apps = Robolectric.buildActivity(AppsActivity.class).setup().get();
        RecyclerView grid = apps.findViewById(R.id.rv_apps);
        assertEquals(6, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<AppBean> shown = ((AppsRecyclerViewAdapter) grid.getAdapter()).apps;
        // Alphabetical order here agrees for both labels and package names.
        assertEquals(List.of("com.example.browser", "com.example.music", "com.example.player"), packages(shown));

        // Index 1 is music in the sorted list.
        TvBox.clickItem(grid, 1);
        assertEquals("com.example.music", TvBox.nextStarted().getComponent().getPackageName());

        TvBox.installApp("com.example.news", "News");
        // The ACTION_PACKAGE_ADDED broadcast makes the grid reload. News sorts between music and
        // player, so it lands at index 2 of 4.
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.news")));
        TvBox.idle();
        shown = ((AppsRecyclerViewAdapter) grid.getAdapter()).apps;
        assertEquals(4, shown.size());
        assertEquals("com.example.news", shown.get(2).getPackageName());
    }

    @Test
    public void taskManagerStopsApps() {
        // The app flagged FLAG_STOPPED must appear neither in the task list nor in the force-stop
        // log.
        TvBox.installApp("com.example.stopped", "Stopped", ApplicationInfo.FLAG_STOPPED);
        TaskManagerActivity tasks = Robolectric.buildActivity(TaskManagerActivity.class).setup().get();
        RecyclerView grid = tasks.findViewById(R.id.rv_apps);
        AppsTaskRecyclerViewAdapter adapter = (AppsTaskRecyclerViewAdapter) grid.getAdapter();
        assertEquals(List.of("com.example.browser", "com.example.music", "com.example.player"), packages(adapter.apps));

        List<AppBean> before = adapter.apps;
        // Clearing the log before each action means the checks only see output from that action.
        ShadowLog.clear();
        TvBox.clickItem(grid, 0);
        assertTrue(ShadowLog.getLogsForTag("AppListBiz").toString().contains("com.example.browser"));
        // After the click the adapter holds a new list object, compared here by reference.
        assertTrue(before != adapter.apps);

        ShadowLog.clear();
        tasks.findViewById(R.id.text_stop).performClick();
        String log = ShadowLog.getLogsForTag("AppListBiz").toString();
        // text_stop logs a Force Stop line under the AppListBiz tag for listed apps such as
        // player, but none for the stopped app or com.tuning.store. It then shows the finish
        // string as a toast and closes the screen.
        assertTrue(log.contains("Force Stop==============com.example.player"));
        assertTrue(!log.contains("com.example.stopped") && !log.contains("Force Stop==============com.tuning.store"));
        assertEquals(context.getString(R.string.finish), ShadowToast.getTextOfLatestToast());
        assertTrue(tasks.isFinishing());
    }
}
