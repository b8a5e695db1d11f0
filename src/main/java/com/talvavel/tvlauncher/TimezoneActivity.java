/*
 * Shows a setup step listing time zones read from an XML resource, with the device's current zone
 * flagged and focused, and a text showing the current GMT offset. The list is parsed in initData
 * before initView scrolls to the flagged entry, and a receiver registered in onCreate and removed
 * in onDestroy refreshes the offset text when the system time zone changes. The next button moves
 * on to NetworkActivity and back returns to LanguageActivity, each finishing this activity.
 */
package com.talvavel.tvlauncher;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v17.leanback.widget.VerticalGridView;
import android.support.v7.widget.RecyclerView;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.talvavel.tvlauncher.adapter.AreaRecyclerViewAdapter;
import com.talvavel.tvlauncher.beans.AreaBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimezoneActivity extends Activity{

	private VerticalGridView mRecyclerView;
	private TextView next_button;
	private ArrayList<AreaBean> areaBeans = new ArrayList<AreaBean>();
	private AreaRecyclerViewAdapter mAreaRecyclerViewAdapter;
	private TextView timezoneInfo;
	private TimezoneChangeReceiver mTimezoneChangeReceiver;
	private long mTimeSpace;
	private long mTimeLast;
	private long mTimeDelay;
	private Animation scaleBigAnimation;
	private Animation scaleSmallAnimation;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_timezone);
		scaleBigAnimation = AnimationUtils.loadAnimation(this,R.anim.anim_scale_big);
		scaleSmallAnimation = AnimationUtils.loadAnimation(this,R.anim.anim_scale_small);
		mTimezoneChangeReceiver = new TimezoneChangeReceiver();
		final IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
		registerReceiver(mTimezoneChangeReceiver, filter);
		// initData must run before initView, which searches areaBeans for the flagged entry to
		// scroll to and focus.
		initData();
		initView();
		initTimezone();
	}

	private void initView() {
		next_button = (TextView) findViewById(R.id.next_button);
		next_button.setOnClickListener(clickListener);
		next_button.setOnFocusChangeListener(focusChangeListener);
		mAreaRecyclerViewAdapter = new AreaRecyclerViewAdapter(this);
		mRecyclerView = (VerticalGridView) findViewById(R.id.area_rv);
		mRecyclerView.setAdapter(mAreaRecyclerViewAdapter);
		// Only the first entry flagged as local is used; the holder can still be null right after
		// scrollToPosition if layout has not yet happened, and then only the grid itself gets
		// focus.
		for (int i = 0; i < areaBeans.size(); i++) {
			if (areaBeans.get(i).isLocalArea()) {
				mRecyclerView.scrollToPosition(i);
				RecyclerView.ViewHolder viewHolder = mRecyclerView
						.findViewHolderForAdapterPosition(i);
				mRecyclerView.requestFocusFromTouch();
				if (viewHolder != null) {
					viewHolder.itemView.requestFocus();
				}

				break;
			}
		}
	}

	private void initTimezone() {
		timezoneInfo = (TextView) findViewById(R.id.timezone_info);
		timezoneInfo.setText(getString(R.string.current_time_zone)
				+ "\n\n" + getTimeZone());
	}

	/**
	 * Walks the parser event by event and adds one AreaBean per timezone start tag, passing its
	 * first two attributes in order and a flag that is true only when the first attribute equals
	 * the default zone ID. Any exception stops parsing and is only logged, leaving the entries
	 * read so far; the parser is closed in every case.
	 */
	private void initData() {
		XmlResourceParser xrp = null;
		try {
			// Cleared first so a second call does not duplicate entries.
			areaBeans.clear();
			String xmlDefault = TimeZone.getDefault().getID();
			xrp = getResources().getXml(R.xml.time_zone_list); 
			while (xrp.getEventType() != XmlResourceParser.END_DOCUMENT){  
			    if (xrp.getEventType() == XmlResourceParser.START_TAG) {  
			    	 if (xrp.getName().equals("timezone")) {
			    		 if(xrp.getAttributeValue(0).equals(xmlDefault)){
			    			 areaBeans.add(new AreaBean(xrp.getAttributeValue(0),
				      			 		xrp.getAttributeValue(1), true));
			    		 }else{
			    			 areaBeans.add(new AreaBean(xrp.getAttributeValue(0),
				      			 		xrp.getAttributeValue(1), false));
			    		 }
			      	}
			    }  
			    xrp.next(); 
			}  
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (xrp != null) {
				xrp.close();
			}
		}
	}

	View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			v.setAnimation(scaleBigAnimation);
			v.startAnimation(scaleBigAnimation);
			switch (v.getId()) {
			case R.id.next_button:// Network Connectivity
				startActivity(new Intent(TimezoneActivity.this, NetworkActivity.class));
				// Finishing removes this step from the back stack once the next one starts.
				finish();
				break;
			}
		}
	};

	View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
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
	
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		if (mTimezoneChangeReceiver != null)
			unregisterReceiver(mTimezoneChangeReceiver);
		super.onDestroy();
	}
	
	private class TimezoneChangeReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			// A null action is ignored so the equals call below cannot throw.
			if (action == null) {
				return;
			}

			if (action.equals(Intent.ACTION_TIMEZONE_CHANGED)) {
				initTimezone();
			}
		}
	};
	
	/**
	 * Returns the GMT offset text for the device's default time zone, as produced by
	 * getTimeZoneText.
	 */
	private String getTimeZone() {
      Calendar now = Calendar.getInstance();

      Calendar mLocalCalendar = Calendar.getInstance();
      mLocalCalendar.setTimeZone(now.getTimeZone());
      mLocalCalendar.set(now.get(Calendar.YEAR), Calendar.DECEMBER, 31, 13, 0,
              0);
      return getTimeZoneText(now.getTimeZone(), true);
	}
	/**
	 * Formats the current instant in tz with the ZZZZ pattern, so the offset includes any daylight
	 * saving time in force now, then wraps it in bidi marks matching the default locale's layout
	 * direction.
	 */
	private String getTimeZoneText(TimeZone tz, boolean includeName) {
        Date now = new Date();

        // Use SimpleDateFormat to format the GMT+00:00 string.
        SimpleDateFormat gmtFormatter = new SimpleDateFormat("ZZZZ");
        gmtFormatter.setTimeZone(tz);
        String gmtString = gmtFormatter.format(now);

        // Ensure that the "GMT+" stays with the "00:00" even if the digits are RTL.
        BidiFormatter bidiFormatter = BidiFormatter.getInstance();
        boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
            View.LAYOUT_DIRECTION_RTL;
        gmtString = bidiFormatter.unicodeWrap(gmtString, isRtl ? TextDirectionHeuristics.RTL :
                                              TextDirectionHeuristics.LTR);

        return gmtString;
	}
	
	/**
	 * Uses the same throttle as the settings screen but with a 0 ms limit; since elapsedRealtime
	 * never goes backwards, only a key-down reported in the same millisecond as the previous one
	 * is swallowed, and the sum stays 0.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			long currentTime = SystemClock.elapsedRealtime();
			mTimeDelay = currentTime - mTimeLast;
			mTimeLast = currentTime;

			if (mTimeSpace <= 0 && mTimeDelay <= 0) {
				mTimeSpace += mTimeDelay;
				
				return true;
			}
			mTimeSpace = 0L;
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Back does not simply close this step: it reopens LanguageActivity and finishes, so the setup
	 * flow steps backward.
	 */
	@Override
	public void onBackPressed() {
		goBack();
	}
	
	private void goBack(){
		startActivity(new Intent(this, LanguageActivity.class));
		finish();
	}
	
	
	
}
