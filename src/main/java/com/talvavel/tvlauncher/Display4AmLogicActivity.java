/*
 * Shows the current screen zoom rate and adjusts it through DisplayPositionManager using the
 * remote: left zooms out, right zooms in, and centre goes back. initValue re-reads the rate after
 * each step, so the label and bar always mirror the manager's value. Before any of that,
 * dispatchKeyEvent discards key-downs arriving in quick bursts, as a held key produces.
 */
package com.talvavel.tvlauncher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.talvavel.tvlauncher.amlogicUtils.DisplayPositionManager;

public class Display4AmLogicActivity extends Activity {
	private Context mContext;	
	private SeekBar zoom_bar;
	private TextView zoom_value;
	private DisplayPositionManager mDisplayPositionManager;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);
        mContext = this;
        
        mDisplayPositionManager = new DisplayPositionManager(this);
        
        zoom_value = (TextView) findViewById(R.id.zoom_value);
        zoom_bar = (SeekBar) findViewById(R.id.zoom_bar);

        initValue();
    }    
    
	private void initValue(){
		int mvalue = mDisplayPositionManager.getCurrentRateValue();

		zoom_value.setText(mvalue+"%");
		// The progress is the rate minus 80, so 90% puts the bar at 10.
		zoom_bar.setProgress(mvalue-80);
	}

	private long mTimeLast = 0;
	private long mTimeSpace = 0;	
	private long mTimeDelay = 0;
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
	
		int keyAction = event.getAction();
		int keyCode = event.getKeyCode();
		
	    // Key-downs more than 60 ms apart pass and zero mTimeSpace; nearer ones are consumed while
	    // their gaps accumulate until the total exceeds 60. Example with downs every 30 ms: 0
	    // passes, 30, 60 and 90 are dropped (sums 30, 60, 90), and 120 passes. The first event
	    // passes because mTimeLast starts at 0.
	    if (event.getAction() == KeyEvent.ACTION_DOWN) {
            long newLast = SystemClock.elapsedRealtime();
            mTimeDelay = newLast - mTimeLast;
            mTimeLast = newLast;
            if (mTimeSpace > 60 || mTimeDelay > 60) {
                mTimeSpace = 0;
            } else {
            	mTimeSpace +=  mTimeDelay;
                return true;
            }
        }
        
        if (keyAction == KeyEvent.ACTION_DOWN) {
			switch (keyCode) {				
				// The event is also passed on to super.
				case KeyEvent.KEYCODE_DPAD_CENTER:
					onBackPressed();
				break;
				case KeyEvent.KEYCODE_DPAD_LEFT:
					mDisplayPositionManager.zoomOut();
					initValue();
				break;
				case KeyEvent.KEYCODE_DPAD_RIGHT:
					mDisplayPositionManager.zoomIn();
					initValue();
				break;
			}	
		}
        
		return super.dispatchKeyEvent(event);
	
	}
    
    protected void onResume(){
    	
        super.onResume();    
		
    }

    @Override
    protected void onPause() {

        super.onPause();
    }
    
    @Override
    protected void onDestroy() {

        super.onDestroy();    
	}
    
    @Override
    public void onBackPressed() {

    	super.onBackPressed();
    }
}
