/*
 * Shows the launcher's settings screen as a row of focusable tiles, each enlarged on focus and
 * shrunk on blur by two shared scale animations. A click either starts a system settings activity
 * by explicit component, opens one of the launcher's own screens, or builds a full-screen dialog
 * listing apps to uninstall or to set for autostart. Broadcasts with the actions DELETE_APP and
 * AUTO_APP close those dialogs, and their receiver lives from onCreate to onDestroy. The
 * background is reloaded from the saved wallpaper index on every resume, and rapid repeated key
 * presses are partly swallowed before they reach the views.
 */
package com.talvavel.tvlauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v17.leanback.widget.HorizontalGridView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvavel.tvlauncher.adapter.AutoRecyclerViewAdapter;
import com.talvavel.tvlauncher.adapter.DelRecyclerViewAdapter;
import com.talvavel.tvlauncher.beans.AppBean;
import com.talvavel.tvlauncher.utils.AppList;
import com.talvavel.tvlauncher.utils.AppListBiz;
import com.talvavel.tvlauncher.utils.WallpaperFileManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class SettingsActivity extends Activity {

	private Context mContext;
	private FrameLayout layout_network;
	private FrameLayout layout_wallpaper;
	private FrameLayout layout_language;
	private FrameLayout layout_daytime;
	private FrameLayout layout_device;
	private FrameLayout layout_auto;
	private FrameLayout layout_del;
	private FrameLayout layout_cec;
	private FrameLayout layout_power;
	private FrameLayout layout_update;
	private PackageManager mPackageManager;
	/**
	 * Both dialogs stay null until their tile is first clicked and are rebuilt on every click, so
	 * the receiver must check for null before dismissing.
	 */
	private Dialog mDeleteDialog;
	private Dialog mAutoDialog;
	private AppList mAppList;
	private CustomBroadcastReceiver customBroadcastReceiver;
	/**
	 * Key-throttle state used by dispatchKeyEvent: mTimeLast is the time of the last key-down,
	 * mTimeDelay the gap since it, and mTimeSpace the sum of the gaps swallowed so far, all in
	 * milliseconds of elapsedRealtime.
	 */
	private long mTimeSpace;
	private long mTimeLast;
	private long mTimeDelay;
	private Animation scaleBigAnimation;
	private Animation scaleSmallAnimation;
	/**
	 * Index into the local wallpaper list, read again from the "defaultBg" preference on each
	 * resume.
	 */
	private int defaultBg;
	private RelativeLayout layout_bg;
	private SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		mContext = this;
		mAppList = new AppList(this);
		// Both animations are loaded once and shared by every tile through the click and focus
		// listeners.
		scaleBigAnimation = AnimationUtils.loadAnimation(mContext,R.anim.anim_scale_big_item);
		scaleSmallAnimation = AnimationUtils.loadAnimation(mContext,R.anim.anim_scale_small_item);
		// The default shared preferences hold the wallpaper index that initBg reads.
		preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		initReceiver();
		initView();

	}

	/**
	 * 初始化广播
	 */
	private void initReceiver() {
		customBroadcastReceiver = new CustomBroadcastReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("DELETE_APP");
		intentFilter.addAction("AUTO_APP");
		// Registered here and unregistered in onDestroy, so the dialogs can only be closed by
		// broadcast while this activity exists.
		registerReceiver(customBroadcastReceiver, intentFilter);
	}

	private class CustomBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			// A DELETE_APP broadcast closes the uninstall dialog opened from the delete tile, and
			// AUTO_APP closes the autostart dialog, when that dialog has been opened.
			if (action.equals("DELETE_APP") && mDeleteDialog != null) {
				mDeleteDialog.dismiss();
			}
			if (action.equals("AUTO_APP") && mAutoDialog != null) {
				mAutoDialog.dismiss();
			}

		}
	};

	private void initView() {
		layout_network = (FrameLayout) findViewById(R.id.layout_network);
		layout_network.setOnFocusChangeListener(focusChangeListener);
		layout_network.setOnClickListener(clickListener);
		layout_language = (FrameLayout) findViewById(R.id.layout_language);
		layout_language.setOnFocusChangeListener(focusChangeListener);
		layout_language.setOnClickListener(clickListener);
		layout_daytime = (FrameLayout) findViewById(R.id.layout_daytime);
		layout_daytime.setOnFocusChangeListener(focusChangeListener);
		layout_daytime.setOnClickListener(clickListener);
		layout_wallpaper = (FrameLayout) findViewById(R.id.layout_wallpaper);
		layout_wallpaper.setOnFocusChangeListener(focusChangeListener);
		layout_wallpaper.setOnClickListener(clickListener);
		layout_device = (FrameLayout) findViewById(R.id.layout_device);
		layout_device.setOnFocusChangeListener(focusChangeListener);
		layout_device.setOnClickListener(clickListener);
		layout_auto = (FrameLayout) findViewById(R.id.layout_auto);
		layout_auto.setOnFocusChangeListener(focusChangeListener);
		layout_auto.setOnClickListener(clickListener);
		layout_del = (FrameLayout) findViewById(R.id.layout_del);
		layout_del.setOnFocusChangeListener(focusChangeListener);
		layout_del.setOnClickListener(clickListener);
		layout_cec = (FrameLayout) findViewById(R.id.layout_cec);
		layout_cec.setOnFocusChangeListener(focusChangeListener);
		layout_cec.setOnClickListener(clickListener);
		layout_power = (FrameLayout) findViewById(R.id.layout_power);
		layout_power.setOnFocusChangeListener(focusChangeListener);
		layout_power.setOnClickListener(clickListener);
		layout_update = (FrameLayout) findViewById(R.id.layout_update);
		layout_update.setOnFocusChangeListener(focusChangeListener);
		layout_update.setOnClickListener(clickListener);
	}

	View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// 缩放动画
			v.setAnimation(scaleBigAnimation);
			v.startAnimation(scaleBigAnimation);

			// Five tiles are handled inside the launcher, by a dialog or an in-app activity; every
			// other tile builds an explicit intent to an external settings activity.
			if (v.getId() != R.id.layout_auto && v.getId() != R.id.layout_del
					&& v.getId() != R.id.layout_update
					&& v.getId() != R.id.layout_cec
					&& v.getId() != R.id.layout_wallpaper) {
				mPackageManager = mContext.getPackageManager();
				Intent intent = new Intent();
				switch (v.getId()) {
				case R.id.layout_network:
					intent.setComponent(new ComponentName(
							"com.android.tv.settings",
							"com.android.tv.settings.connectivity.NetworkActivity"));
					break;
				case R.id.layout_language:
					intent.setComponent(new ComponentName(
							"com.android.tv.settings",
							"com.android.tv.settings.system.LanguageActivity"));
					break;
				case R.id.layout_daytime:
					intent.setComponent(new ComponentName(
							"com.android.tv.settings",
							"com.android.tv.settings.system.DateTimeActivity"));
					break;

				case R.id.layout_device:
					intent.setComponent(new ComponentName(
							"com.android.tv.settings",
							"com.android.tv.settings.MainSettings"));
					break;
				case R.id.layout_power:
					intent.setComponent(new ComponentName(
							"com.droidlogic.tv.settings",
							"com.droidlogic.tv.settings.PowerKeyActionDefinitionActivity"));
					break;
				default:
					break;
				}
				// The new-task flag and the fade transition apply to every external target, and
				// the fade replaces the default window animation for this launch.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(intent);
				((Activity) mContext).overridePendingTransition(
						android.R.anim.fade_in, android.R.anim.fade_out);
			} else {
				switch (v.getId()) {
				case R.id.layout_auto:// 自启应用
					// The dialog is rebuilt before each show so its list reflects the apps present
					// at click time.
					initAutoDialog();
					mAutoDialog.show();
					break;
				case R.id.layout_cec:// cec
					startActivity(new Intent(SettingsActivity.this,
							Display4AllwinnerActivity.class));
					break;
				case R.id.layout_del:// 卸载应用
					// Rebuilt on each click like the autostart dialog, so apps removed since the
					// last open no longer appear.
					initDelDialog();
					mDeleteDialog.show();
					break;
				case R.id.layout_wallpaper:
					startActivity(new Intent(SettingsActivity.this,
							LocalActivity.class));
					break;
				case R.id.layout_update:
					startActivity(new Intent(SettingsActivity.this,
							CheckActivity.class));
					break;
				default:
					break;
				}
			}
		}
	};

	View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Reads the view's current focus rather than the hasFocus argument; gaining focus
			// plays the enlarge animation and losing it plays the shrink one.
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
	 * Creates a new full-screen, transparent, padding-free dialog listing the non-system apps
	 * through DelRecyclerViewAdapter and stores it in mDeleteDialog, replacing any earlier
	 * instance; the caller must call show afterwards.
	 */
	public void initDelDialog() {
		mDeleteDialog = new Dialog(mContext, R.style.apps_dialog);
		mDeleteDialog.setCanceledOnTouchOutside(true);
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.dialog_delete, null, false);
		Window dialogWindow = mDeleteDialog.getWindow();
		dialogWindow.setGravity(Gravity.CENTER);
		dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		// The full-screen flag plus MATCH_PARENT width and height make the dialog cover the whole
		// display instead of wrapping its content.
		dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		LayoutParams lp = dialogWindow.getAttributes();
		lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
		lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(lp);

		// Non-system apps from AppListBiz are turned into beans by AppList before being handed to
		// the adapter.
		ArrayList<AppBean> apps = mAppList
				.getAppList(new AppListBiz(mContext).getNotSystemApps());
		HorizontalGridView appsRecyclerView = (HorizontalGridView) view
				.findViewById(R.id.del_rv);
		DelRecyclerViewAdapter appsRecyclerViewAdapter = new DelRecyclerViewAdapter(
				mContext, apps);
		appsRecyclerView.setAdapter(appsRecyclerViewAdapter);
		TextView tipsTextView = (TextView) view.findViewById(R.id.del_tips);
		// With zero removable apps the grid is empty, so a tip text is shown instead; otherwise
		// the tip is removed from the layout.
		if (apps.size() == 0) {
			tipsTextView.setVisibility(View.VISIBLE);
		} else {
			tipsTextView.setVisibility(View.GONE);
		}
		mDeleteDialog.setContentView(view);

	}

	/**
	 * Builds the autostart dialog the same way as initDelDialog but from the launcher apps,
	 * through getAutoAppList and AutoRecyclerViewAdapter, and without an empty-list tip.
	 */
	private void initAutoDialog() {
		mAutoDialog = new Dialog(mContext, R.style.apps_dialog);
		mAutoDialog.setCanceledOnTouchOutside(true);
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.dialog_auto, null, false);

		Window dialogWindow = mAutoDialog.getWindow();
		dialogWindow.setGravity(Gravity.CENTER);
		dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		LayoutParams lp = dialogWindow.getAttributes();
		lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
		lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(lp);

		ArrayList<AppBean> apps = mAppList
				.getAutoAppList(new AppListBiz(mContext).getLauncherApps());
		HorizontalGridView appsRecyclerView = (HorizontalGridView) view
				.findViewById(R.id.auto_rv);
		AutoRecyclerViewAdapter appsRecyclerViewAdapter = new AutoRecyclerViewAdapter(
				mContext, apps);
		appsRecyclerView.setAdapter(appsRecyclerViewAdapter);

		mAutoDialog.setContentView(view);

	}

	/**
	 * Swallows key-down events that follow the previous one within 60 ms until the swallowed gaps
	 * add up to more than 60 ms, then lets one through and resets the sum. Example: after a press
	 * that passed, presses 40, 70 and 100 ms later give gaps 40 and 30, both swallowed for a sum
	 * of 70; the press at 100 ms sees 70 > 60, passes and resets the sum to 0. The very first
	 * press sees a huge gap because mTimeLast starts at 0, so it passes; key-up events are never
	 * filtered.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			long currentTime = SystemClock.elapsedRealtime();
			mTimeDelay = currentTime - mTimeLast;
			mTimeLast = currentTime;

			if (mTimeSpace <= 60 && mTimeDelay <= 60) {
				mTimeSpace += mTimeDelay;
				
				return true;
			}
			mTimeSpace = 0L;
		}
		return super.dispatchKeyEvent(event);
	}
	
    /**
     * Loads the wallpaper at the saved index from the list given by
     * WallpaperFileManager.loadLocalPhoto, parses it as a content URI, decodes the stream into a
     * bitmap and sets it as the screen background. The stream is closed by try-with-resources, and
     * an IOException is only logged, leaving the previous background in place.
     */
    private void initBg() {
    	layout_bg = (RelativeLayout) findViewById(R.id.layout_bg);
    	defaultBg = preferences.getInt("defaultBg", 1);
		String uriStr = WallpaperFileManager.loadLocalPhoto(mContext).get(
				defaultBg);
		Uri uri = Uri.parse(uriStr);
		try (InputStream in = getContentResolver().openInputStream(uri)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			layout_bg.setBackgroundDrawable(new BitmapDrawable(bitmap));
		} catch (IOException e) {
			e.printStackTrace();
		}
	
    }
    
    @Override
    protected void onResume() {
    	// Reloading here rather than only in onCreate lets a wallpaper chosen in LocalActivity
    	// show when the user returns to this screen.
    	initBg();
    	super.onResume();
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    }
    
	@Override
	protected void onDestroy() {
		// Checked because the receiver field is only set in initReceiver.
		if (customBroadcastReceiver != null)
			unregisterReceiver(customBroadcastReceiver);
		super.onDestroy();
	}

}
