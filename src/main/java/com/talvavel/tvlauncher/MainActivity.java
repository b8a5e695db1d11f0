/*
 * Builds the launcher's home screen from stored choices and keeps it current. onCreate looks up
 * the views, fills the favourites row from the database through AppListBiz, fills the four slots
 * from the default SharedPreferences, registers a receiver and may launch an auto-start app;
 * onResume reloads the wallpaper each time the screen returns. The slot arrays mids and
 * midPackages are indexed together, and the receiver rebuilds the row or the slots when
 * CLOSE_BOTTOM_DIALOG or CLOSE_MID_DIALOG arrives. Until setup is complete onCreate starts
 * LanguageActivity and finishes before any of this, so later callbacks must cope with unset
 * fields.
 */
package com.talvavel.tvlauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v17.leanback.widget.HorizontalGridView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talvavel.tvlauncher.adapter.DialogMidRecyclerViewAdapter;
import com.talvavel.tvlauncher.adapter.MainRecyclerViewAdapter;
import com.talvavel.tvlauncher.beans.AppBean;
import com.talvavel.tvlauncher.db.DatabaseUtils;
import com.talvavel.tvlauncher.utils.AppList;
import com.talvavel.tvlauncher.utils.AppListBiz;
import com.talvavel.tvlauncher.utils.CacheUtils;
import com.talvavel.tvlauncher.utils.WallpaperFileManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The home screen: the favourites row, four app slots and the apps, settings and task tiles.
 * Until the setup wizard is complete it hands over to LanguageActivity.
 */
public class MainActivity extends Activity {

    private static final String TAG = "MainActivity";
    private Context mContext;
    private SharedPreferences preferences;
    private AppList mAppList;
    private AppListBiz appListBiz;
    private FrameLayout layout_bg;
    private HorizontalGridView mRecyclerView;
    private ImageView[] mids = new ImageView[4];
    /**
     * Package shown in each slot, at the same index as mids; null marks an empty slot, so a click
     * opens the picker dialog instead of launching.
     */
    private String[] midPackages = new String[4];
    /**
     * Most recent slot picker dialog, kept so the receiver can dismiss it once a slot is chosen.
     */
    private Dialog mMidDialog;
    private DialogCloseReceiver dialogCloseReceiver;
    private Animation scaleBigAnimation;
    private Animation scaleSmallAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before setContentView, so on this path no views, preferences or receiver exist;
        // onResume and onDestroy check for that.
        if (!CacheUtils.getBoolean(this)) {
            startActivity(new Intent(MainActivity.this, LanguageActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        mContext = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        mAppList = new AppList(mContext);
        appListBiz = new AppListBiz(mContext);
        scaleBigAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_scale_big_item);
        scaleSmallAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_scale_small_item);
        // initView must run first: initFavApps and initMid write into mRecyclerView and mids,
        // which it looks up.
        initView();
        initFavApps();
        initMid();
        initReceiver();
        // Runs on every onCreate, so each time the activity is created the auto-start app is
        // launched again.
        startDefaultApp();
    }

    private void initView() {
        mRecyclerView = (HorizontalGridView) findViewById(R.id.main_rv);
        int[] midIds = {R.id.mid_1, R.id.mid_2, R.id.mid_3, R.id.mid_4};
        for (int i = 0; i < mids.length; i++) {
            mids[i] = (ImageView) findViewById(midIds[i]);
            mids[i].setOnClickListener(clickListener);
            mids[i].setOnLongClickListener(longClickListener);
            mids[i].setOnFocusChangeListener(focusChangeListener);
        }
        int[] tileIds = {R.id.layout_apps, R.id.layout_settings, R.id.layout_task};
        for (int tileId : tileIds) {
            View tile = findViewById(tileId);
            // The tiles get no long-click listener, so longClickListener only sees a slot and
            // midIndex never returns -1 there.
            tile.setOnClickListener(clickListener);
            tile.setOnFocusChangeListener(focusChangeListener);
        }
    }

    /**
     * The favourite apps of the database, then the add item that opens the dialog of all apps.
     */
    private void initFavApps() {
        ArrayList<AppBean> apps = appListBiz.getFavApps(new DatabaseUtils(mContext).getDbAppName());
        // A null list from AppListBiz still gives a row holding only the add item.
        if (apps == null) {
            apps = new ArrayList<>();
        }
        AppBean add = new AppBean();
        add.setIcon(getResources().getDrawable(R.drawable.icon_add));
        add.setName(getString(R.string.add));
        // The add item is told apart from real apps by the package name "add", and it always ends
        // the row.
        add.setPackageName("add");
        apps.add(add);
        mRecyclerView.setAdapter(new MainRecyclerViewAdapter(mContext, apps));
    }

    /**
     * Slot N shows the app saved under "mid_strN" while it is installed, else the add icon.
     */
    private void initMid() {
        for (int i = 0; i < mids.length; i++) {
            // Slot index i reads key "mid_str(i+1)", e.g. index 0 reads "mid_str1"; an empty
            // string means nothing was saved.
            String packageName = preferences.getString("mid_str" + (i + 1), "");
            // Only an installed package is shown; a saved app that was uninstalled falls back to
            // the add icon while its key stays in the preferences.
            if (!packageName.equals("") && mAppList.isAppExist(mContext, packageName)) {
                midPackages[i] = packageName;
                mids[i].setImageDrawable(appListBiz.getCustomApps(packageName).get(0).getIcon());
            } else {
                midPackages[i] = null;
                mids[i].setImageResource(R.drawable.icon_add);
            }
        }
    }

    /**
     * key is the slot number 1 to 4, one more than the array index, handed to
     * DialogMidRecyclerViewAdapter; each call replaces the dialog held in mMidDialog.
     */
    private void initMidDialog(int key) {
        mMidDialog = new Dialog(mContext, R.style.apps_dialog);
        mMidDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom, null, false);
        HorizontalGridView gridView = (HorizontalGridView) view.findViewById(R.id.rv_dialog);
        gridView.setAdapter(new DialogMidRecyclerViewAdapter(mContext,
                mAppList.getAppList(appListBiz.getLauncherApps()), key));
        mMidDialog.setContentView(view);
        mMidDialog.show();
    }

    /**
     * Launches the app chosen to auto start (AutoRecyclerViewAdapter); "none" launches nothing.
     */
    private void startDefaultApp() {
        // Written by the auto-start list; "none" is also the default when nothing was chosen.
        String defaultPackage = preferences.getString("defaultPackage", "none");
        if (!defaultPackage.equals("none")) {
            launch(defaultPackage);
        }
    }

    private void launch(String packageName) {
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        // getLaunchIntentForPackage gives null for a package without a launchable activity, and
        // then nothing happens.
        if (intent != null) {
            // Starts the app in its own task rather than in the launcher's.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Maps a clicked view to its slot index by identity, -1 for the tiles.
     */
    private int midIndex(View v) {
        for (int i = 0; i < mids.length; i++) {
            if (mids[i] == v) {
                return i;
            }
        }
        return -1;
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            v.setAnimation(scaleBigAnimation);
            v.startAnimation(scaleBigAnimation);
            int mid = midIndex(v);
            if (mid >= 0) {
                if (midPackages[mid] != null) {
                    launch(midPackages[mid]);
                } else {
                    // Empty slot: index 2, for example, opens the picker with key 3.
                    initMidDialog(mid + 1);
                }
            } else if (v.getId() == R.id.layout_apps) {
                startActivity(new Intent(MainActivity.this, AppsActivity.class));
            } else if (v.getId() == R.id.layout_settings) {
                startActivity(new Intent(MainActivity.this, SettingsActivity.class));
            } else if (v.getId() == R.id.layout_task) {
                startActivity(new Intent(MainActivity.this, TaskManagerActivity.class));
            }
        }
    };

    View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            initMidDialog(midIndex(v) + 1);
            return true;
        }
    };

    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Reads the view's current focus rather than the hasFocus argument; both animations
            // are shared by every slot and tile.
            if (v.hasFocus()) {
                v.setAnimation(scaleBigAnimation);
                v.startAnimation(scaleBigAnimation);
            } else {
                v.setAnimation(scaleSmallAnimation);
                v.startAnimation(scaleSmallAnimation);
            }
        }
    };

    private void initReceiver() {
        dialogCloseReceiver = new DialogCloseReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CLOSE_BOTTOM_DIALOG");
        intentFilter.addAction("CLOSE_MID_DIALOG");
        registerReceiver(dialogCloseReceiver, intentFilter);
    }

    private class DialogCloseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Favourites changed: the row is rebuilt with a fresh adapter read from the database.
            if ("CLOSE_BOTTOM_DIALOG".equals(intent.getAction())) {
                initFavApps();
            } else if ("CLOSE_MID_DIALOG".equals(intent.getAction())) {
                // Dismisses the picker, then rereads all four slots so the new choice shows.
                if (mMidDialog != null) {
                    mMidDialog.dismiss();
                }
                initMid();
            }
        }
    }

    private void initBg() {
        layout_bg = (FrameLayout) findViewById(R.id.layout_bg);
        // Index into the same wallpaper list the picker shows, 1 when nothing was saved.
        int defaultBg = preferences.getInt("defaultBg", 1);
        Uri uri = Uri.parse(WallpaperFileManager.loadLocalPhoto(mContext).get(defaultBg));
        // try-with-resources closes the stream; a failed open only prints the trace and leaves the
        // background as it was.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            layout_bg.setBackgroundDrawable(new BitmapDrawable(bitmap));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the wallpaper on the early-finish path of onCreate, where the layout was never
        // set.
        if (!isFinishing()) {
            initBg();
        }
    }

    /**
     * Left empty so the back key cannot leave the home screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate ended early, since no receiver was registered then.
        if (dialogCloseReceiver != null) {
            unregisterReceiver(dialogCloseReceiver);
        }
        super.onDestroy();
    }
}
