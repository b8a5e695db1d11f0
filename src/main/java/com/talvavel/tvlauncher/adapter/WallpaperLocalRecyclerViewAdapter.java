/*
 * Shows a grid of wallpaper images from a list of URI strings, with Glide loading each cell at
 * 300x170 and showing loading and failure drawables. Clicking the first cell opens ImportActivity.
 * Clicking any other cell builds a fresh full-screen dialog. Its confirm button saves that cell's
 * position under the "defaultBg" preference, then starts LoadingActivity and shows a success
 * toast.
 */
package com.talvavel.tvlauncher.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.talvavel.tvlauncher.ImportActivity;
import com.talvavel.tvlauncher.LoadingActivity;
import com.talvavel.tvlauncher.R;
import com.talvavel.tvlauncher.views.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @title 壁纸Adapter
 */

public class WallpaperLocalRecyclerViewAdapter extends RecyclerView.Adapter<WallpaperLocalRecyclerViewAdapter.MyTVHolder> {

    private static final String TAG = "MyRecyclerViewAdapter";
    private final Context mContext;

    /**
     * The constructor replaces this empty list with its argument, which may be null, so
     * getItemCount treats null as zero items.
     */
    private List<String> list = new ArrayList<>();

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private Bitmap bitmap;
    /**
     * Holds only the most recently built dialog; initDialog overwrites it on each click and the
     * click handler shows whatever it holds next.
     */
    private Dialog mDialog;
    private final LayoutInflater mLayoutInflater;

    /**
     * The raw list is stored unchecked, so elements must be String URIs; a non-string element
     * fails only when its cell is bound and cast.
     */
    public WallpaperLocalRecyclerViewAdapter(Context context,List list) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.list = list;
    }

    @Override
    public MyTVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyTVHolder(mLayoutInflater.inflate(R.layout.item_wallpaper_view, parent, false));
    }

    @Override
    public void onBindViewHolder(MyTVHolder holder, final int position) {

        // Uri.parse does not validate, so a bad string reaches Glide and shows the error drawable
        // instead of throwing here.
        Uri uri = Uri.parse(list.get(position));
        Glide.with(mContext).load(uri)
                .placeholder(R.drawable.icon_loading)
                .error(R.drawable.icon_fail)
                .override(300, 170)
                .into(holder.myImageView);

        //添加监听设置背景
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 is the import entry, not a wallpaper; for example, tapping cell 3 opens
                // the dialog and confirming stores defaultBg as 3.
                if (position == 0) {
                    mContext.startActivity(new Intent(mContext, ImportActivity.class));
                } else {
                    initDialog(position);
                    mDialog.show();
                }
            }
        });
        holder.itemView.setBackgroundResource(R.drawable.item_rectangle_border_white_selector);
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyTVHolder extends RecyclerView.ViewHolder {

        RoundAngleImageView myImageView;

        MyTVHolder(View itemView) {
            super(itemView);
            myImageView = (RoundAngleImageView) itemView.findViewById(R.id.image);
        }

    }

    /**
     * 初始化Dialog
     */
    private void initDialog(final Integer position) {
        // A new Dialog and view are built per click, so each confirm listener captures its own
        // position.
        mDialog = new Dialog(mContext, R.style.apps_dialog);
        mDialog.setCanceledOnTouchOutside(true);
        View v1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null, false);
        Window win = mDialog.getWindow();
        win.setGravity(Gravity.CENTER);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Zero decor padding together with the MATCH_PARENT size below lets the transparent dialog
        // cover the whole screen.
        win.getDecorView().setPadding(0, 0, 0, 0);
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);

        TextView dialog_yes = (TextView) v1.findViewById(R.id.dialog_yes);

        dialog_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                editor = preferences.edit();
                editor.putInt("defaultBg", position);
                // commit writes synchronously, so the new defaultBg is stored before
                // LoadingActivity starts and reads preferences.
                editor.commit();
                mContext.startActivity(new Intent(mContext, LoadingActivity.class));
                Toast.makeText(mContext, mContext.getResources().getString(R.string.success), Toast.LENGTH_SHORT).show();
            }
        });

        mDialog.setContentView(v1);
    }

}
