/*
 * Shows the apps in a six-column grid filled by AppsTaskRecyclerViewAdapter, with a text button
 * that force-stops all apps through AppListBiz, shows a finish toast and closes the screen.
 */
package com.talvavel.tvlauncher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talvavel.tvlauncher.adapter.AppsTaskRecyclerViewAdapter;
import com.talvavel.tvlauncher.utils.AppListBiz;

public class TaskManagerActivity extends Activity {
	private Context mContext;
	private RecyclerView mAppsRecyclerView;
	private AppsTaskRecyclerViewAdapter mAppsTaskRecyclerViewAdapter;
	private TextView mTextView;
	private static final String TAG = "TaskManagerActivity";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_taskmanager);
		mContext = this;
		initView();
	}

	private void initView() {
		
		mAppsRecyclerView = (RecyclerView) findViewById(R.id.rv_apps);
		mAppsTaskRecyclerViewAdapter = new AppsTaskRecyclerViewAdapter(mContext);
		// Six items per row; the adapter receives only the context here, no list.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,6);
		mAppsRecyclerView.setLayoutManager(gridLayoutManager);
		mAppsRecyclerView.setAdapter(mAppsTaskRecyclerViewAdapter);
		mTextView = (TextView) findViewById(R.id.text_stop);
		mTextView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// The stop runs on the UI thread before the toast and finish, so the screen closes
				// only once stopAllAppByForce has returned.
				new AppListBiz(mContext).stopAllAppByForce();
				Toast.makeText(mContext, mContext.getResources().getString(R.string.finish),
						Toast.LENGTH_SHORT).show();
				finish();
			}
		});
	}
	
}
