/*
 * Shows the launcher apps in a six-column leanback grid over a wallpaper background, and rebuilds
 * the grid when packages are added or removed or external apps change availability. onCreate
 * builds the list and registers the receiver, onResume reloads the background from a saved index,
 * and onDestroy unregisters the receiver. dispatchKeyEvent swallows key-down events that follow
 * each other too closely.
 */
package com.talvavel.tvlauncher;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v17.leanback.widget.VerticalGridView;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talvavel.tvlauncher.adapter.AppsRecyclerViewAdapter;
import com.talvavel.tvlauncher.beans.AppBean;
import com.talvavel.tvlauncher.utils.AppList;
import com.talvavel.tvlauncher.utils.AppListBiz;
import com.talvavel.tvlauncher.utils.WallpaperFileManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class AppsActivity extends Activity {

    private static final String TAG = "AppsActivity";
    private Context mContext;
    private AppsRecyclerViewAdapter mAppsRecyclerViewAdapter;
    private VerticalGridView mAppsRecyclerView;
    private ArrayList<AppBean> arrayList;
    private AppList mAppList;
    private PackageManager mPackageManager;
    private AppChangeReceiver appChangeReceiver;
    /**
     * Key throttle state: mTimeLast is the elapsed time of the previous key-down, mTimeDelay the
     * gap since it, and mTimeSpace the sum of gaps swallowed since the last key that passed.
     */
    private long mTimeDelay;
    private long mTimeLast;
    private long mTimeSpace;
    private int defaultBg;
    private SharedPreferences preferences;
    private FrameLayout layout_bg;
    private LinearLayout layout_tips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps);
        mContext = this;
        mPackageManager = this.getPackageManager();
        mAppList = new AppList(mContext);
        preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        initView();
        initReceiver();
    }

    private void initBg() {
        layout_bg = (FrameLayout) findViewById(R.id.layout_bg);
        // Index into the local wallpaper list, or 1 when nothing is saved under "defaultBg".
        defaultBg = preferences.getInt("defaultBg", 1);
        String pathName = WallpaperFileManager.loadLocalPhoto(mContext).get(defaultBg);
        // The stored entry is read as a URI through the content resolver; if opening fails, the
        // stack trace is printed and the old background stays.
        Uri uri = Uri.parse(pathName);
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            Drawable drawable = new BitmapDrawable(bitmap);
            layout_bg.setBackgroundDrawable(drawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        AppListBiz appListBiz = new AppListBiz(mContext);
        // Each call makes a new list and adapter, and the receiver relies on this to refresh the
        // grid.
        arrayList = mAppList.getAppList(appListBiz.getLauncherApps());
        mAppsRecyclerView = (VerticalGridView) findViewById(R.id.rv_apps);
        mAppsRecyclerViewAdapter = new AppsRecyclerViewAdapter(mContext, arrayList);
        mAppsRecyclerView.setNumColumns(6);
        mAppsRecyclerView.setAdapter(mAppsRecyclerViewAdapter);
    }

    private void initReceiver() {
        appChangeReceiver = new AppChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addAction(Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE);
        intentFilter.addAction(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE);
        // Package added and removed broadcasts carry a package: URI, and the filter must declare
        // this scheme to match them.
        intentFilter.addDataScheme("package");
        mContext.registerReceiver(appChangeReceiver, intentFilter);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, not only at creation, so a changed "defaultBg" preference shows
        // when the activity comes back.
        initBg();
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (appChangeReceiver != null) {
            unregisterReceiver(appChangeReceiver);
        }
        super.onDestroy();
    }

    // 监听按键事件，过快的连续按键会被吞掉
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are filtered; key-up and other actions always pass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            long currentTime = SystemClock.elapsedRealtime();
            mTimeDelay = currentTime - mTimeLast;
            mTimeLast = currentTime;
            // Example: presses at 0, 30, 70 and 100 ms after a long pause. The first passes
            // because of its large gap. The one at 30 is swallowed, with space 30. The one at 70
            // is swallowed, with space 70. The one at 100 passes because space 70 > 60, and space
            // resets to 0.
            if (mTimeSpace > 60 || mTimeDelay > 60) {
                mTimeSpace = 0;
                return super.dispatchKeyEvent(event);
            }
            mTimeSpace = mTimeSpace + mTimeDelay;
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private class AppChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Maps the action to an event code; any other action keeps -1 and causes nothing.
            int EVENT_INVALID = -1;
            final int ADDED = 0;
            final int REMOVED = 1;
            final int AVAILABLE = 2;
            final int UNAVAILABLE = 3;
            int event = EVENT_INVALID;
            switch (action) {
                case Intent.ACTION_PACKAGE_ADDED: {
                    event = ADDED;
                    break;
                }
                case Intent.ACTION_PACKAGE_REMOVED: {
                    event = REMOVED;
                    break;
                }
                case Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE:
                    event = AVAILABLE;
                    break;
                case Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE:
                    event = UNAVAILABLE;
                    break;
                default:
                    break;
            }

            switch (event) {
                case ADDED:
                case REMOVED:
                case AVAILABLE:
                case UNAVAILABLE:
                    // Every recognised change rebuilds the whole list and adapter, on the main
                    // thread where onReceive runs.
                    initView();
                    break;
            }
        }

    }
}
