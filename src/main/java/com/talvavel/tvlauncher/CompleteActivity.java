/*
 * Final setup screen with a single Next button that grows when focused and shrinks when focus
 * leaves. Clicking it stores a true flag through CacheUtils and opens MainActivity, while Back
 * returns to IntroductionActivity. Both paths finish this activity so it is not left on the back
 * stack.
 */
package com.talvavel.tvlauncher;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.talvavel.tvlauncher.beans.AppBean;
import com.talvavel.tvlauncher.utils.AppList;
import com.talvavel.tvlauncher.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class CompleteActivity extends Activity {

    private TextView next_button;
    private Animation scaleBigAnimation;
    private Animation scaleSmallAnimation;

    private Context mContext;
    private AppList mAppList;
    private ArrayList<AppBean> existApp;
    private List<String> installApp;
    private AppChangeReceiver appChangeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete);
        scaleBigAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale_big);
        scaleSmallAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale_small);
        mContext = this;
        mAppList = new AppList(this);
        initView();
    }

    private void initView(){
        next_button = (TextView) findViewById(R.id.next_button);
        next_button.setOnClickListener(clickListener);
        next_button.setOnFocusChangeListener(focusChangeListener);
        // Focus is requested at start so the remote's OK key acts on the button at once and the
        // focus listener plays the grow animation.
        next_button.requestFocus();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void goBack() {
        startActivity(new Intent(CompleteActivity.this, IntroductionActivity.class));
        finish();
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            v.setAnimation(scaleBigAnimation);
            v.startAnimation(scaleBigAnimation);
            // The id check limits the navigation to the Next button, even though the grow
            // animation plays for any view given this listener.
            if(v.getId() == R.id.next_button){
                // The flag is saved before MainActivity starts, so it is already stored when the
                // next screen appears.
                CacheUtils.putBoolean(CompleteActivity.this, true);
                startActivity(new Intent(CompleteActivity.this, MainActivity.class));
                finish();
            }
        }
    };
    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus plays the enlarge animation and losing it the shrink animation; both
            // Animation objects are loaded once in onCreate and shared.
            if (v.hasFocus()){
                v.setAnimation(scaleBigAnimation);
                v.startAnimation(scaleBigAnimation);
            }else {
                v.setAnimation(scaleSmallAnimation);
                v.startAnimation(scaleSmallAnimation);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private class AppChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Maps the action to an event code; any other action keeps -1 and is ignored.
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
                    // Any recognised package change opens MainActivity and closes this screen,
                    // skipping the CacheUtils flag that the Next button sets.
                    startActivity(new Intent(CompleteActivity.this, MainActivity.class));
                    finish();
                    break;
            }
        }
    }

}
