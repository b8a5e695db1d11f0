/*
 * Single-button introduction step. The button enlarges when it gains focus and shrinks when it
 * loses it. Pressing it opens CompleteActivity, while back opens NetworkActivity, and both close
 * this screen.
 */
package com.talvavel.tvlauncher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public class IntroductionActivity extends Activity{

	private TextView next_button;
	private Animation scaleBigAnimation;
	private Animation scaleSmallAnimation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_introduction2);

		scaleBigAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale_big);
		scaleSmallAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale_small);

		next_button = (TextView)findViewById(R.id.next_button);

		next_button.setOnClickListener(clickListener);
		next_button.setOnFocusChangeListener(focusChangeListener);

		// Focus is taken at start so the remote reaches the button and the focus listener plays
		// the enlarge animation.
		next_button.requestFocus();
	}

	View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
	    	// The enlarge animation is replayed on click; the switch acts only on next_button, the
	    	// one view given this listener.
	    	v.setAnimation(scaleBigAnimation);
	    	v.startAnimation(scaleBigAnimation);
	    	  switch(v.getId()){
				  case R.id.next_button:
				    	startActivity(new Intent(IntroductionActivity.this, CompleteActivity.class));
				    	finish();
	          }
		}
    };
    
	View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
	    public void onFocusChange(View v, boolean hasFocus) {
	        if(v.hasFocus()){
		    	v.setAnimation(scaleBigAnimation);
		    	v.startAnimation(scaleBigAnimation);
	        }else{
		    	v.setAnimation(scaleSmallAnimation);
		    	v.startAnimation(scaleSmallAnimation);
	        }
	    }        
	};
	
	/**
	 * Back opens NetworkActivity and finishes this screen instead of returning to the previous
	 * one.
	 */
	public void onBackPressed(){
		goBack();
	}

	private void goBack(){
		Intent intent = new Intent(this,NetworkActivity.class);
		startActivity(intent);
		finish();
	}
}
