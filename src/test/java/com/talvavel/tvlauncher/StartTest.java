/*
 * Start-up tests that resolve the HOME intent through the package manager, check that it lands on
 * LoadingActivity, and follow the screens it starts. startAsHome follows one start through
 * TvBox.follow, then opens one further pending intent if there is one. That yields the setup
 * wizard without the setup flag and MainActivity with it. A last test opens every activity the
 * package declares and checks that each has set a content view.
 */
package com.talvavel.tvlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.talvavel.tvlauncher.utils.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The manifest must route the HOME category to LoadingActivity; otherwise the assertion fails
     * before anything is built.
     */
    private Activity startAsHome() throws Exception {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ComponentName loading = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(home, 0).activityInfo.getComponentName();
        assertEquals(LoadingActivity.class.getName(), loading.getClassName());
        Robolectric.buildActivity(LoadingActivity.class, home.setComponent(loading)).setup();
        Activity screen = TvBox.follow();
        Intent next = TvBox.nextStarted();
        // Returns the followed screen when no further start is pending.
        return next == null ? screen : TvBox.open(next);
    }

    @Test
    public void freshStartReachesTheSetupWizard() throws Exception {
        assertEquals(LanguageActivity.class, startAsHome().getClass());
    }

    @Test
    public void completedSetupReachesTheHomeScreen() throws Exception {
        CacheUtils.putBoolean(RuntimeEnvironment.getApplication(), true);
        Activity screen = startAsHome();
        assertEquals(MainActivity.class, screen.getClass());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void everyActivityOpensWithItsLayout() throws Exception {
        CacheUtils.putBoolean(RuntimeEnvironment.getApplication(), true);
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(BuildConfig.APPLICATION_ID, PackageManager.GET_ACTIVITIES).activities;
        // 17 is the exact count of declared activities, so adding or removing one means changing
        // this number.
        assertEquals(17, activities.length);
        for (ActivityInfo info : activities) {
            Intent intent = new Intent().setClassName(BuildConfig.APPLICATION_ID, info.name);
            // The flag set above keeps MainActivity from handing over to the wizard. info.name
            // labels the failing activity in the assertion message.
            Activity activity = TvBox.open(intent);
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertTrue(info.name, content.getChildCount() > 0);
        }
    }
}
