/*
 * Robolectric tests that pin the favourites database and the app-list rules of AppList and
 * AppListBiz. Each test installs apps through TvBox.installApp, then checks names or package names
 * in the order returned.
 */
package com.talvavel.tvlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.talvavel.tvlauncher.beans.AppBean;
import com.talvavel.tvlauncher.db.DatabaseUtils;
import com.talvavel.tvlauncher.utils.AppList;
import com.talvavel.tvlauncher.utils.AppListBiz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static List<String> names(List<AppBean> apps) {
        List<String> names = new ArrayList<>();
        for (AppBean app : apps) {
            names.add(app.getName());
        }
        return names;
    }

    @Test
    public void favouritesKeepTheOrderAddedOnceEach() {
        DatabaseUtils db = new DatabaseUtils(context);
        db.addDbApp("b.app");
        db.addDbApp("a.app");
        db.addDbApp("b.app");
        // The apostrophe checks that names reach SQLite as bound values, not as text inside the
        // SQL.
        db.addDbApp("c'app");
        // A fresh helper sees the same rows, since each call closes the database and the data
        // lives in its file; the repeated b.app keeps its first place.
        assertEquals(List.of("b.app", "a.app", "c'app"), new DatabaseUtils(context).getDbAppName());
        db.delDbApp("b.app");
        db.delDbApp("c'app");
        assertEquals(List.of("a.app"), db.getDbAppName());
    }

    @Test
    public void appListsExcludeTheirPackagesAndSortByName() {
        TvBox.installApp("com.example.zoom", "Zoom");
        TvBox.installApp("com.example.apps", "apps");
        TvBox.installApp("com.example.box", "Box");
        TvBox.installApp("com.android.settings", "Settings");
        TvBox.installApp("com.tunning.store", "Store");
        AppList appList = new AppList(context);
        ArrayList<AppBean> launcherApps = new AppListBiz(context).getLauncherApps();

        // The expected order puts "apps" after "Zoom", so the sort must be case-sensitive, and
        // com.android.settings must be left out.
        assertEquals(List.of("Box", "Store", "Zoom", "apps"), names(appList.getAppList(launcherApps)));
        // The auto-start list must begin with a None entry and also leave out com.tunning.store.
        assertEquals(List.of("None", "Box", "Zoom", "apps"), names(appList.getAutoAppList(launcherApps)));
        // Even an empty input yields the None entry, whose package "none" is the value
        // MainActivity treats as no auto-start.
        assertEquals("none", appList.getAutoAppList(new ArrayList<AppBean>()).get(0).getPackageName());

        assertTrue(appList.isAppExist(context, "com.example.zoom"));
        // Settings is installed yet must be reported absent, matching its absence from the lists.
        assertFalse(appList.isAppExist(context, "com.android.settings"));
        assertFalse(appList.isAppExist(context, "com.example.missing"));
    }

    @Test
    public void runningAppsSkipStoppedUpdatedSystemAndSparedPackages() {
        TvBox.installApp("com.example.running", "Running");
        TvBox.installApp("com.example.stopped", "Stopped", ApplicationInfo.FLAG_STOPPED);
        TvBox.installApp("com.example.updated", "Updated", ApplicationInfo.FLAG_UPDATED_SYSTEM_APP);
        TvBox.installApp("com.android.tv.settings", "TV settings");
        TvBox.installApp("com.talvavel.glauncher", "Other launcher");
        AppListBiz biz = new AppListBiz(context);

        List<String> running = new ArrayList<>();
        for (AppBean app : biz.getRunningApp()) {
            running.add(app.getPackageName());
        }
        // Stopped, updated-system and com.android.tv.settings packages are left out, while
        // com.talvavel.glauncher still counts as running.
        assertEquals(List.of("com.example.running", "com.talvavel.glauncher"), running);

        // Clears earlier logs so only the force-stop call's output is checked.
        ShadowLog.clear();
        biz.stopAllAppByForce();
        String log = ShadowLog.getLogsForTag("AppListBiz").toString();
        assertTrue(log.contains("Force Stop==============com.example.running"));
        // The other launcher package is listed as running but must be spared from force stop, like
        // the packages filtered above.
        assertFalse(log.contains("glauncher") || log.contains("stopped") || log.contains("updated")
                || log.contains("tv.settings"));

        TvBox.installApp("com.example.system", "System", ApplicationInfo.FLAG_SYSTEM);
        List<String> removable = new ArrayList<>();
        for (AppBean app : biz.getNotSystemApps()) {
            removable.add(app.getPackageName());
        }
        // Both system and updated-system packages must be missing from the removable list.
        assertFalse(removable.contains("com.example.system") || removable.contains("com.example.updated"));
        assertTrue(removable.contains("com.example.running"));
    }
}
