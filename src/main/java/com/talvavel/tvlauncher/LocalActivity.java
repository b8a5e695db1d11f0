package com.talvavel.tvlauncher;

import android.app.Activity;
import android.os.Bundle;
import android.support.v17.leanback.widget.VerticalGridView;

import com.talvavel.tvlauncher.adapter.WallpaperLocalRecyclerViewAdapter;
import com.talvavel.tvlauncher.utils.WallpaperFileManager;

/**
 * The wallpaper picker: the bundled wallpapers and the imported one in four columns. Entry 0,
 * the import tile, opens ImportActivity.
 */
public class LocalActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local);
        VerticalGridView gridView = (VerticalGridView) findViewById(R.id.local_rv);
        gridView.setNumColumns(4);
        gridView.setAdapter(new WallpaperLocalRecyclerViewAdapter(this, WallpaperFileManager.loadLocalPhoto(this)));
    }
}
