/*
 * Collects image files found anywhere under /storage and shows them in a four-column grid through
 * WallpaperImportRecyclerViewAdapter. The scan runs synchronously in onCreate and fills arrayList
 * before initRecycler and initTips, which both read it. A tip text replaces the empty grid when
 * nothing was found. Rapid repeated key-downs are swallowed before normal dispatch.
 */
package com.talvavel.tvlauncher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v17.leanback.widget.VerticalGridView;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.talvavel.tvlauncher.adapter.WallpaperImportRecyclerViewAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImportActivity extends Activity{
	private static final String TAG = "ImportActivity";
	private Context mContext;

	private VerticalGridView mWallpaperRecyclerView;
	private WallpaperImportRecyclerViewAdapter myRecyclerViewAdapter;
		
	private TextView mTextView;
	
    /**
     * Filled by getAllImageInDirectory and handed to the adapter, so the scan has to finish before
     * initRecycler runs.
     */
    private ArrayList<String> arrayList = new ArrayList<>();
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_import);
		
        mContext = this;
        
        getAllImageInDirectory("/storage");
        
        initRecycler();
        initTips();
	}
	
    private void initRecycler(){
    	mWallpaperRecyclerView = (VerticalGridView)findViewById(R.id.import_rv);

        myRecyclerViewAdapter = new WallpaperImportRecyclerViewAdapter(mContext, arrayList);
        mWallpaperRecyclerView.setAdapter(myRecyclerViewAdapter);

        mWallpaperRecyclerView.setNumColumns(4);
        
        // Right after setAdapter no layout has run yet, so the holder for position 0 may not
        // exist; hence the null check.
        RecyclerView.ViewHolder mViewHolder = mWallpaperRecyclerView.findViewHolderForAdapterPosition(0);
        mWallpaperRecyclerView.requestFocusFromTouch();
        if (mViewHolder!=null){
        	mViewHolder.itemView.requestFocus();
        } 
    }
    
    private void initTips(){
    	mTextView = (TextView)findViewById(R.id.import_tips);
		
		if(arrayList.size()==0){
			mTextView.setVisibility(View.VISIBLE);
		}else{
			mTextView.setVisibility(View.GONE);
		}

    }
    
	/**
	 * Each recursive call adds matches straight to arrayList. Folders named emulated or self, in
	 * any case, are skipped, as are empty or unreadable folders. If listFiles returns null for the
	 * path itself, the exception is caught in that call, and only that folder's scan ends.
	 */
	private List<String> getAllImageInDirectory(String path) {
		List<String> pics = new ArrayList<String>();
		File file = new File(path);
		try {
			for (File f : file.listFiles()) {
				if (f.exists()) {
					if (f.isDirectory()) {
						if (folderNotEmpty(f.getPath())) { 
							if (!f.getName().toLowerCase().equals("emulated") 
									&& !f.getName().toLowerCase().equals("self")) { 
								getAllImageInDirectory(f.getPath());
							}
						}
					} else {
	                    // Substring test in any case: ".JPG" matches, and so does "a.jpg.bak".
	                    String name = f.getName().toLowerCase();
	                    if(name.contains(".jpg") || name.contains(".png") || name.contains(".jpeg")) {
	                        arrayList.add(f.getPath());
	                    }
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return pics;
	}

	
	/**
	 * True only for an existing directory whose listing is non-null and holds at least one entry.
	 */
	private boolean folderNotEmpty(String path)  {  	
		File file = new File(path); 	
		if (!file.exists()) {  
			return false;  
		} 
		if (!file.isDirectory()) {  
			return false;  
		} 
		if (file.listFiles() == null) {
			return false;
		}
		
		if (file.listFiles().length > 0) {  
			return true;  
		} else {  
			return false;  
		}  
	} 
	
	private long mTimeLast = 0;
	private long mTimeSpace = 0;	
	private long mTimeDelay = 0;
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

	    // The same burst filter as the display screens, but with a 100 ms limit: a key-down passes
	    // only after a gap, or a summed run of gaps, above 100 ms.
	    if (event.getAction() == KeyEvent.ACTION_DOWN) {
            long newLast = SystemClock.elapsedRealtime();
            mTimeDelay = newLast - mTimeLast;
            mTimeLast = newLast;
            if (mTimeSpace > 100 || mTimeDelay > 100) {
                mTimeSpace = 0;
            } else {
            	mTimeSpace +=  mTimeDelay;
                return true;
            }
        }
	    
		return super.dispatchKeyEvent(event);
	}

}
