/*
 * Shows a startup background and hands off to MainActivity. onResume loads the selected wallpaper
 * into the root layout, starts MainActivity and finishes. On the first launch only, tracked by an
 * isFirstBoot preference, onCreate parses time_zone_list into areaBeans and sets the system time
 * zone. Two public helpers are also included. startSelected finds a home activity by package,
 * builds an explicit intent for it, optionally records it as the preferred home and starts it.
 * installDownloadedAPK reinstalls an APK by writing a pm install command into a su shell.
 */
package com.talvavel.tvlauncher;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.PatternMatcher;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.FrameLayout;

import com.talvavel.tvlauncher.beans.AreaBean;
import com.talvavel.tvlauncher.utils.WallpaperFileManager;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public class LoadingActivity extends Activity {
    private Intent mIntent;
    /**
     * Home-category activities found by init. startSelected searches this list, and
     * onIntentSelected uses every entry as the candidate set.
     */
    private List<ResolveInfo> mList;
    private PackageManager packageManager;
    private FrameLayout layout_bg;
    private Context mContext;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Stays 0 in the default shared preferences until onCreate has run initData once, then becomes
     * 1, so the time zone setup runs only on the first launch until app data is cleared.
     */
    private int isFirstBoot;
    /**
     * Index into the wallpaper list returned by WallpaperFileManager. It defaults to 1 when never
     * stored, so the list must hold at least two entries.
     */
    private int defaultBg;
    private ArrayList<AreaBean> areaBeans = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        mContext = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isFirstBoot = preferences.getInt("isFirstBoot", 0);
        if (isFirstBoot == 0) {
            initData();
            editor = preferences.edit();
            editor.putInt("isFirstBoot", 1);
            // commit writes synchronously, so the flag is stored before onResume hands off to
            // MainActivity.
            editor.commit();
        }
    }
    /**
     * Parses the stored wallpaper string as a Uri, opens it through the content resolver and
     * decodes it as the background of layout_bg. try-with-resources closes the stream once
     * decoding is done.
     */
    private void initBg() {
        layout_bg = (FrameLayout)findViewById(R.id.layout_bg);
        defaultBg = preferences.getInt("defaultBg", 1);
        List<String> bgList = WallpaperFileManager.loadLocalPhoto(mContext);
        Uri uri = Uri.parse(bgList.get(defaultBg));
        Bitmap  bitmap = null;
        try (InputStream in = this.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
            layout_bg.setBackgroundDrawable(new BitmapDrawable(bitmap));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same event loop as the language list. It adds one AreaBean per timezone tag,
     * comparing attribute 0 with the current default zone ID to flag the current entry and passing
     * attribute 1 through.
     */
    private void initData() {
        XmlResourceParser parser = null;
        try {
            areaBeans.clear(); // 先清楚数据
            parser = getResources().getXml(R.xml.time_zone_list);
            String timeDefaultTimeZone = TimeZone.getDefault().getID();
            while (parser.getEventType() != XmlResourceParser.END_DOCUMENT) {
                // START_TAG start tag 开始节点
                // END_TAG end tag 结束节点
                // TEXT text 节点
                int type = parser.getEventType();
                switch (type) {
                    case XmlResourceParser.START_TAG:
                        if (parser.getName().equals("timezone")) {
                            if (parser.getAttributeValue(0).equals(timeDefaultTimeZone)) {
                                areaBeans.add(new AreaBean(parser.getAttributeValue(0), parser.getAttributeValue(1),true));
                            } else {
                                areaBeans.add(new AreaBean(parser.getAttributeValue(0), parser.getAttributeValue(1),false));
                            }
                        }
                        break;
                }
                parser.next();
            }
            // After parsing, the system zone is set to the fixed ID Africa/Brazzaville, regardless
            // of the beans built above. Because this sits after the loop inside the try, a parse
            // exception skips the zone change, and any exception from setTimeZone itself is only
            // logged.
            AlarmManager alarmManager = (AlarmManager) this.getSystemService(this.ALARM_SERVICE);
            alarmManager.setTimeZone("Africa/Brazzaville");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
    }

    /**
     * Runs on every resume: draws the background, starts MainActivity, and then finishes this
     * activity so it is removed from the back stack.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initBg();
        startActivity(new Intent(LoadingActivity.this, MainActivity.class));
        finish();
    }

    /**
     * Queries all home activities, takes the first whose package equals packageName, and starts it
     * through onIntentSelected; alwaysCheck also records it as the preferred home. packageName
     * must match a queried home activity, otherwise mInfo stays null and intentForPosition throws
     * a NullPointerException. The calling activity is finished afterwards.
     */
    public void startSelected( Activity context,String packageName, boolean alwaysCheck) {
        init(context);
        ResolveInfo mInfo = null;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).activityInfo.packageName.equals(packageName)) {
                mInfo = mList.get(i);
                break;
            }
        }
        onIntentSelected(context, mInfo, intentForPosition(mInfo, 0), alwaysCheck);
        context.finish();
    }

    /**
     * Sets packageManager and mList from an ACTION_MAIN plus CATEGORY_HOME query; both must be set
     * before intentForPosition or onIntentSelected runs.
     */
    private void init(Context context) {
        packageManager = context.getApplicationContext().getPackageManager();
        mIntent = new Intent(Intent.ACTION_MAIN, null);
        mIntent.addCategory(Intent.CATEGORY_HOME);
        mList = packageManager.queryIntentActivities(mIntent, 0);

    }
    /**
     * Uses the package's launch intent as the base, falling back to the home query intent when
     * getLaunchIntentForPackage returns null. In either case the component is then forced to the
     * resolved activity.
     */
    private Intent intentForPosition(ResolveInfo mInfo, int position) {
        DisplayResolveInfo dri = new DisplayResolveInfo(mInfo,null
                ,mInfo.activityInfo.packageName
                ,packageManager.getLaunchIntentForPackage(mInfo.activityInfo.packageName));
        Intent intent = new Intent(dri.origIntent != null
                ? dri.origIntent : mIntent);
        // FORWARD_RESULT passes any result request of the caller on to the started activity, and
        // PREVIOUS_IS_TOP treats the caller as finishing, as startSelected does right after.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT
                | Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
        ActivityInfo ai = dri.ri.activityInfo;
        intent.setComponent(new ComponentName(
                ai.applicationInfo.packageName, ai.name));
        return intent;
    }
    /**
     * Holds a resolved activity together with its label, extra text and original intent;
     * intentForPosition reads only ri and origIntent.
     */
    private final class DisplayResolveInfo {
        Drawable displayIcon;
        ResolveInfo ri;
        CharSequence displayLabel;
        CharSequence extendedInfo;
        Intent origIntent;

        DisplayResolveInfo(ResolveInfo pri, CharSequence pLabel,
                           CharSequence pInfo, Intent pOrigIntent) {
            ri = pri;
            displayLabel = pLabel;
            extendedInfo = pInfo;
            origIntent = pOrigIntent;
        }
    }
    /**
     * When alwaysCheck is set, builds an IntentFilter describing what the chosen intent matched.
     * The filter holds the action, the HOME and DEFAULT categories, and a data type or a scheme
     * with authority and path copied from the resolved filter. It is registered with
     * addPreferredActivity so the target becomes the preferred handler among the mList candidates.
     * The intent is started in both cases.
     */
    private void onIntentSelected(Context context, ResolveInfo ri, Intent intent, boolean alwaysCheck) {
        if (alwaysCheck) {
            IntentFilter filter = new IntentFilter();

            if (intent.getAction() != null) {
                filter.addAction(intent.getAction());
            }
            filter.addCategory(Intent.CATEGORY_HOME);
            filter.addCategory(Intent.CATEGORY_DEFAULT);

            // The category bits of ri.match show whether resolution matched on MIME type, and the
            // type is added to the filter only in that case.
            int cat = ri.match & IntentFilter.MATCH_CATEGORY_MASK;
            Uri data = intent.getData();
            if (cat == IntentFilter.MATCH_CATEGORY_TYPE) {
                String mimeType = intent.resolveType(context);
                if (mimeType != null) {
                    try {
                        filter.addDataType(mimeType);
                    } catch (IntentFilter.MalformedMimeTypeException e) {
                        Log.w("ResolverActivity", e);
                        // A malformed type drops the whole filter, so no preferred activity is
                        // recorded, but the intent is still started below.
                        filter = null;
                    }
                }
            }
            if (data != null && data.getScheme() != null) {
                // We need the data specification if there was no type,
                // OR if the scheme is not one of our magical "file:"
                // or "content:" schemes.
                if (cat != IntentFilter.MATCH_CATEGORY_TYPE
                        || (!"file".equals(data.getScheme())
                        && !"content".equals(data.getScheme()))) {
                    filter.addDataScheme(data.getScheme());

                    // Look through the resolved filter to determine which part
                    // of it matched the original Intent.
                    Iterator<IntentFilter.AuthorityEntry> aIt = ri.filter.authoritiesIterator();
                    // Only the first resolved authority that matches the data is copied. A
                    // negative port means there is none, and it is passed as null.
                    if (aIt != null) {
                        while (aIt.hasNext()) {
                            IntentFilter.AuthorityEntry a = aIt.next();
                            if (a.match(data) >= 0) {
                                int port = a.getPort();
                                filter.addDataAuthority(a.getHost(),
                                        port >= 0 ? Integer.toString(port) : null);
                                break;
                            }
                        }
                    }
                    Iterator<PatternMatcher> pIt = ri.filter.pathsIterator();
                    if (pIt != null) {
                        String path = data.getPath();
                        // Stops at the first path pattern that matches and keeps its pattern type;
                        // a data Uri without a path adds no path.
                        while (path != null && pIt.hasNext()) {
                            PatternMatcher p = pIt.next();
                            if (p.match(path)) {
                                filter.addDataPath(p.getPath(), p.getType());
                                break;
                            }
                        }
                    }
                }
            }

            if (filter != null) {
                final int N = mList.size();
                // set lists every home candidate, so three launchers give three components.
                // bestMatch is the highest match value among them and becomes the match level of
                // the preference.
                ComponentName[] set = new ComponentName[N];
                int bestMatch = 0;
                for (int i = 0; i < N; i++) {
                    ResolveInfo r = mList.get(i);
                    set[i] = new ComponentName(r.activityInfo.packageName,
                            r.activityInfo.name);
                    if (r.match > bestMatch) bestMatch = r.match;
                }

                packageManager.addPreferredActivity(filter, bestMatch, set,
                        intent.getComponent());
            }
        }

        if (intent != null) {
            context.startActivity(intent);
        }
    }
    /**
     * Starts /system/xbin/su and writes a pm install -r command for path (where -r replaces an
     * already installed package), followed by exit so the shell ends. An IOException is logged and
     * rethrown. The finally block flushes, closes and waits for the shell only when the stream was
     * opened.
     */
    public void installDownloadedAPK(String path) throws Throwable {
        Process process=null;
        DataOutputStream os=null;
        try {

            String cmd="pm install -r " + path + "\n";
            process = Runtime.getRuntime().exec("/system/xbin/su");
            os = new DataOutputStream(process.getOutputStream());
            os.writeBytes(cmd);
            os.writeBytes("exit\n");
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }finally{
            if(os!=null){
                os.flush();
                os.close();
                // Blocks until the su process exits, which the exit line written above causes once
                // the install command has run.
                process.waitFor();
            }
        }

    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back is ignored, so this screen cannot be dismissed before it hands off to MainActivity.
     */
    @Override
    public void onBackPressed() {
    }

}
