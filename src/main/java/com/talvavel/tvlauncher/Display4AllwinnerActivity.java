/*
 * Shows the current screen zoom rate and changes it through DisplayUtils with remote keys: left
 * zooms out, right zooms in, and centre leaves the screen. After each change initValue reads the
 * rate back, so the label and bar show what DisplayUtils reports rather than a locally kept value.
 * dispatchKeyEvent first drops key-downs that follow one another too closely, such as those from a
 * held key.
 */
package com.talvavel.tvlauncher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.talvavel.tvlauncher.utils.DisplayUtils;

public class Display4AllwinnerActivity extends Activity {
	private Context mContext;	
	private SeekBar zoom_bar;
	private TextView zoom_value;
	private DisplayUtils mDisplayUtils;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);
        mContext = this;
        
        mDisplayUtils = new DisplayUtils(this);
        
        zoom_value = (TextView) findViewById(R.id.zoom_value);
        zoom_bar = (SeekBar) findViewById(R.id.zoom_bar);

        initValue();
    }    
    
	private void initValue(){
		int mvalue = mDisplayUtils.getCurrentRateValue();

		zoom_value.setText(mvalue+"%");
		// The bar starts at 80%: a rate of 100 gives progress 20, and 80 gives 0.
		zoom_bar.setProgress(mvalue-80);
	}

	private long mTimeLast = 0;
	private long mTimeSpace = 0;	
	private long mTimeDelay = 0;
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
	
		int keyAction = event.getAction();
		int keyCode = event.getKeyCode();
		
	    // A key-down more than 60 ms after the previous one, or after the summed gap passes 60 ms,
	    // goes through and resets the sum. Closer ones are swallowed and their gaps are added up.
	    // Example with downs every 20 ms from 0 to 100: only those at 0 and 100 pass. Key-ups are
	    // never filtered.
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
				// The event still reaches super afterwards.
				case KeyEvent.KEYCODE_DPAD_CENTER:
					onBackPressed();
				break;
				case KeyEvent.KEYCODE_DPAD_LEFT:
					mDisplayUtils.zoomOut();
					initValue();
				break;
				case KeyEvent.KEYCODE_DPAD_RIGHT:
					mDisplayUtils.zoomIn();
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
