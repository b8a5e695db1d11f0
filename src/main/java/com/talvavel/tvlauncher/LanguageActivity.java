/*
 * Runs a language-picker screen with seven language tiles. Tapping a tile pushes a new locale into
 * the global system configuration through reflection, and a check-mark image beside each tile
 * shows which language the configuration currently holds. The check marks are refreshed from
 * onCreate, from onResume and from a locale-change receiver that is registered for the activity's
 * lifetime. This means a change made here, or in the system settings screen reached through the
 * more tile, is reflected on screen. The language_list resource is parsed into languageBeans, and
 * a delayed task uses those positions to focus the current language in a leanback grid. The next
 * button moves on to TimezoneActivity.
 */
package com.talvavel.tvlauncher;

import android.app.Activity;
import android.app.backup.BackupManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.support.v17.leanback.widget.VerticalGridView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvavel.tvlauncher.adapter.LanguageRecyclerViewAdapter;
import com.talvavel.tvlauncher.beans.LanguageBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

public class LanguageActivity extends Activity {
    private TextView next_button;
    /**
     * Tiles are paired with check marks by language code: each con_xx tile takes clicks and focus,
     * and the matching img_xx image is the check mark toggled by getCurrentLanguage.
     */
    private FrameLayout ar, en, de, fr, es, it, pt;
    private FrameLayout more;
    private ImageView img_ar, img_en, img_de, img_fr, img_es, img_it, img_pt;
    /**
     * Shared by every tile and the next button: the grow animation plays on click and on focus
     * gain, and the shrink animation plays on focus loss.
     */
    private Animation scaleBigAnimation;
    private Animation scaleSmallAnimation;

    private VerticalGridView mRecyclerView;
    private LanguageRecyclerViewAdapter mLanguageRecyclerViewAdapter;
    /**
     * Filled by initData from language_list in document order. Index i is treated as adapter
     * position i when the delayed focus task looks up a view holder.
     */
    private ArrayList<LanguageBean> languageBeans = new ArrayList<>();

    private LocaleChangeReceiver mLocaleChangeReceiver;

    /**
     * The receiver is registered before the views are looked up, but it runs on the main thread,
     * so it cannot fire until onCreate returns. initView must come before getCurrentLanguage,
     * which dereferences the img_* fields. initData fills languageBeans before the task posted by
     * initRv reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        mLocaleChangeReceiver = new LocaleChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
        registerReceiver(mLocaleChangeReceiver, intentFilter);
        initView();
        initData();
        initRv();
        getCurrentLanguage();
    }

    /**
     * Looks up every tile and gives each the same click and focus listeners, then loads the two
     * animations those listeners share. This must run before any listener fires or
     * getCurrentLanguage is called.
     */
    private void initView() {
        next_button = (TextView) findViewById(R.id.next_button);
        next_button.setOnClickListener(clickListener);
        next_button.setOnFocusChangeListener(focusListener);

        ar = (FrameLayout) findViewById(R.id.con_ar);
        ar.setOnClickListener(clickListener);
        ar.setOnFocusChangeListener(focusListener);

        en = (FrameLayout) findViewById(R.id.con_en);
        en.setOnClickListener(clickListener);
        en.setOnFocusChangeListener(focusListener);

        de = (FrameLayout) findViewById(R.id.con_de);
        de.setOnClickListener(clickListener);
        de.setOnFocusChangeListener(focusListener);

        fr = (FrameLayout) findViewById(R.id.con_fr);
        fr.setOnClickListener(clickListener);
        fr.setOnFocusChangeListener(focusListener);

        es = (FrameLayout) findViewById(R.id.con_es);
        es.setOnClickListener(clickListener);
        es.setOnFocusChangeListener(focusListener);

        it = (FrameLayout) findViewById(R.id.con_it);
        it.setOnClickListener(clickListener);
        it.setOnFocusChangeListener(focusListener);

        pt = (FrameLayout) findViewById(R.id.con_pt);
        pt.setOnClickListener(clickListener);
        pt.setOnFocusChangeListener(focusListener);

        more = (FrameLayout) findViewById(R.id.con_more);
        more.setOnClickListener(clickListener);
        more.setOnFocusChangeListener(focusListener);

        img_ar = (ImageView) findViewById(R.id.img_ar);
        img_en = (ImageView) findViewById(R.id.img_en);
        img_de = (ImageView) findViewById(R.id.img_de);
        img_fr = (ImageView) findViewById(R.id.img_fr);
        img_es = (ImageView) findViewById(R.id.img_es);
        img_it = (ImageView) findViewById(R.id.img_it);
        img_pt = (ImageView) findViewById(R.id.img_pt);

        scaleBigAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale_big);
        scaleSmallAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale_small);
    }

    /**
     * Dispatches on view id. Each language tile maps to a fixed language and country pair; for
     * example, con_de calls changeSystemLanguage("de", "DE"), which builds the locale de_DE. The
     * grow animation is started before the switch, so it plays for every click.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            v.setAnimation(scaleBigAnimation);
            v.startAnimation(scaleBigAnimation);
            switch (v.getId()) {
                case R.id.next_button:
                    // finish() takes this screen off the back stack once setup moves on; back
                    // presses are already ignored by onBackPressed.
                    startActivity(new Intent(LanguageActivity.this, TimezoneActivity.class));
                    finish();
                    break;
                case R.id.con_ar:
                    changeSystemLanguage("ar", "EG");
                    break;
                case R.id.con_en:
                    changeSystemLanguage("en", "US");
                    break;
                case R.id.con_de:
                    changeSystemLanguage("de", "DE");
                    break;
                case R.id.con_fr:
                    changeSystemLanguage("fr", "FR");
                    break;
                case R.id.con_es:
                    changeSystemLanguage("es", "ES");
                    break;
                case R.id.con_it:
                    changeSystemLanguage("it", "IT");
                    break;
                case R.id.con_pt:
                    changeSystemLanguage("pt", "PT");
                    break;
                case R.id.con_more:
                    // Opens the language screen of the TV settings package by explicit component
                    // in its own task. A locale chosen there reaches this screen through
                    // LocaleChangeReceiver or the refresh in onResume.
                    Intent intent = new Intent();
                    ComponentName comp = new ComponentName("com.android.tv.settings", "com.android.tv.settings.system.LanguageActivity");
                    intent.setComponent(comp);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                default:
                    break;
            }
        }
    };

    /**
     * Reads the focus state from the view itself rather than from the hasFocus argument. A tile
     * grows when it gains focus and shrinks back when it loses it.
     */
    View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v.hasFocus()) {
                v.setAnimation(scaleBigAnimation);
                v.startAnimation(scaleBigAnimation);
            } else {
                v.setAnimation(scaleSmallAnimation);
                v.startAnimation(scaleSmallAnimation);
            }
        }
    };

    /**
     * Attaches the adapter to the grid, then posts a task to the main thread that moves focus to
     * the first entry flagged as the current language.
     */
    private void initRv() {
        mLanguageRecyclerViewAdapter = new LanguageRecyclerViewAdapter(this);
        mRecyclerView = (VerticalGridView) findViewById(R.id.lan_rv);
        mRecyclerView.setAdapter(mLanguageRecyclerViewAdapter);
        // The 300 ms delay gives the grid time to lay out its children before view holders are
        // looked up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < languageBeans.size(); i++) {
                    if (languageBeans.get(i).isLocalLanguage()) {
                        RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(i);
                        /**
                         * 开启recyclerView的焦点+放大指定View
                         */
                        mRecyclerView.requestFocusFromTouch();
                        // findViewHolderForAdapterPosition returns null when that position has not
                        // been laid out, and in that case only the grid itself receives focus. The
                        // break sits outside the null check, so only the first local entry is ever
                        // tried.
                        if (viewHolder != null) {
                            viewHolder.itemView.requestFocus();

                        } break;
                    }
                }
            }
        }, 300);
    }

    /**
     * Shows exactly one check mark when the configured language code is one of the seven tile
     * languages, and hides all of them otherwise. Only the language part of the locale is
     * compared, so en_GB still marks the en tile and pt_BR marks the pt tile.
     */
    public void getCurrentLanguage(){
        String language = this.getApplicationContext().getResources().getConfiguration().locale.getLanguage();
        if (language.equals("ar")) {
            img_ar.setVisibility(View.VISIBLE);
            img_en.setVisibility(View.GONE);
            img_de.setVisibility(View.GONE);
            img_fr.setVisibility(View.GONE);
            img_es.setVisibility(View.GONE);
            img_it.setVisibility(View.GONE);
            img_pt.setVisibility(View.GONE);
        } else if (language.equals("en")) {
            img_ar.setVisibility(View.GONE);
            img_en.setVisibility(View.VISIBLE);
            img_de.setVisibility(View.GONE);
            img_fr.setVisibility(View.GONE);
            img_es.setVisibility(View.GONE);
            img_it.setVisibility(View.GONE);
            img_pt.setVisibility(View.GONE);
        } else if (language.equals("de")) {
            img_ar.setVisibility(View.GONE);
            img_en.setVisibility(View.GONE);
            img_de.setVisibility(View.VISIBLE);
            img_fr.setVisibility(View.GONE);
            img_es.setVisibility(View.GONE);
            img_it.setVisibility(View.GONE);
            img_pt.setVisibility(View.GONE);
        } else if (language.equals("fr")) {
            img_ar.setVisibility(View.GONE);
            img_en.setVisibility(View.GONE);
            img_de.setVisibility(View.GONE);
            img_fr.setVisibility(View.VISIBLE);
            img_es.setVisibility(View.GONE);
            img_it.setVisibility(View.GONE);
            img_pt.setVisibility(View.GONE);
        }  else if (language.equals("es")) {
            img_ar.setVisibility(View.GONE);
            img_en.setVisibility(View.GONE);
            img_de.setVisibility(View.GONE);
            img_fr.setVisibility(View.GONE);
            img_es.setVisibility(View.VISIBLE);
            img_it.setVisibility(View.GONE);
            img_pt.setVisibility(View.GONE);
        } else if (language.equals("it")) {
            img_ar.setVisibility(View.GONE);
            img_en.setVisibility(View.GONE);
            img_de.setVisibility(View.GONE);
            img_fr.setVisibility(View.GONE);
            img_es.setVisibility(View.GONE);
            img_it.setVisibility(View.VISIBLE);
            img_pt.setVisibility(View.GONE);
        } else if (language.equals("pt")) {
            img_ar.setVisibility(View.GONE);
            img_en.setVisibility(View.GONE);
            img_de.setVisibility(View.GONE);
            img_fr.setVisibility(View.GONE);
            img_es.setVisibility(View.GONE);
            img_it.setVisibility(View.GONE);
            img_pt.setVisibility(View.VISIBLE);
        } else {
            // Any other language, for example ja, leaves every check mark hidden; the con_more
            // tile has no check mark of its own.
            img_ar.setVisibility(View.GONE);
            img_en.setVisibility(View.GONE);
            img_de.setVisibility(View.GONE);
            img_fr.setVisibility(View.GONE);
            img_es.setVisibility(View.GONE);
            img_it.setVisibility(View.GONE);
            img_pt.setVisibility(View.GONE);
        }
    }

    /**
     * Walks the language_list XML resource event by event and adds one LanguageBean per language
     * start tag; other tags and text events are skipped. The list is cleared first so that a
     * repeated call does not duplicate entries.
     */
    private void initData() {
        XmlResourceParser parser = null;
        try {
            languageBeans.clear(); // 先清楚数据
            parser = getResources().getXml(R.xml.language_list);
            String language = this.getApplicationContext().getResources().getConfiguration().locale.getLanguage();
            // next() is called at the end of every iteration, including for ignored events, so the
            // loop ends once END_DOCUMENT is reached.
            while (parser.getEventType() != XmlResourceParser.END_DOCUMENT) {
                // START_TAG start tag 开始节点
                // END_TAG end tag 结束节点
                // TEXT text 节点
                int type = parser.getEventType();
                switch (type) {
                    case XmlResourceParser.START_TAG:
                        if (parser.getName().equals("language")) {
                            // Attribute 0 is the locale code, and attributes 1 and 2 are passed
                            // through in that order. Only the code equal to the system language
                            // is marked local.
                            if (parser.getAttributeValue(0).equals(language)) {
                                languageBeans.add(new LanguageBean(parser.getAttributeValue(0), parser.getAttributeValue(1),
                                        parser.getAttributeValue(2), true));
                            } else {
                                languageBeans.add(new LanguageBean(parser.getAttributeValue(0), parser.getAttributeValue(1),
                                        parser.getAttributeValue(2), false));
                            }
                        }
                        break;
                }
                parser.next();
            }
        } catch (Exception e) {
            // Any exception while parsing is only logged, and beans added before it stay in the
            // list.
            e.printStackTrace();
        } finally {
            // parser stays null if getXml itself threw; otherwise it is closed whether or not
            // parsing succeeded.
            if (parser != null) {
                parser.close();
            }
        }
    }

    /**
     * Builds the locale (for example, ("fr", "FR") gives fr_FR) and fetches the global
     * configuration from the activity manager through the hidden ActivityManagerNative and
     * IActivityManager types. It then swaps in the locale and pushes the configuration back with
     * updateConfiguration. Any failure, such as a missing hidden method or a rejected update, is
     * only printed, and the check marks stay as they were. On success, the system's locale-change
     * broadcast reaches LocaleChangeReceiver.
     */
    public void changeSystemLanguage(String language, String country) {
        Locale locale = new Locale(language, country);
        try {
            // 通过反射修改系统配置中的语言
            Class<?> iActManCls = Class.forName("android.app.IActivityManager");
            Class<?> actManNatCls = Class.forName("android.app.ActivityManagerNative");
            Method getDefault = actManNatCls.getDeclaredMethod("getDefault");
            // getDefault is static, so invoke ignores the class object passed as its receiver. amn
            // is the activity manager instance used for both calls below.
            Object amn = getDefault.invoke(actManNatCls);
            Method getConfiguration = iActManCls.getDeclaredMethod("getConfiguration");
            // Editing the configuration returned by the service and sending it back keeps every
            // other setting in it unchanged.
            Configuration config = (Configuration) getConfiguration.invoke(amn);
            config.locale = locale;
            Class<?> configCls = Class.forName("android.content.res.Configuration");
            // getField finds only public fields; setting userSetLocale to true flags the locale as
            // chosen by the user before the update is pushed.
            Field userSetLocale = configCls.getField("userSetLocale");
            userSetLocale.set(config, true);
            Method updateConfiguration = iActManCls.getDeclaredMethod("updateConfiguration",
                    android.content.res.Configuration.class);
            updateConfiguration.invoke(amn, config);
            // Notifies the backup service that the settings provider package has changed data, so
            // the new locale can be picked up by a later backup.
            BackupManager.dataChanged("com.android.providers.settings");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty so the back key does nothing; the only finish() call here is in the next_button
     * case.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Refreshes the check marks each time the screen returns, for example from the settings screen
     * opened by con_more, so the marks match the configuration even without a broadcast.
     */
    @Override
    protected void onResume() {
        getCurrentLanguage();
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Unregisters the receiver registered in onCreate; the null check covers a destroy that
     * happens before the field was set.
     */
    @Override
    protected void onDestroy() {
        if (mLocaleChangeReceiver != null) {
            unregisterReceiver(mLocaleChangeReceiver);
        }
        super.onDestroy();
    }

    /**
     * Inner, non-static receiver so it can call getCurrentLanguage on this activity. The action is
     * checked again before refreshing, even though the filter admits only ACTION_LOCALE_CHANGED.
     */
    public class LocaleChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
                getCurrentLanguage();
            }
        }
    }
}
