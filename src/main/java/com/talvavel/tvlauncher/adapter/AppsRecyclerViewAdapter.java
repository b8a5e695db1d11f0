/*
 * Shows installed apps as focusable tiles with icon and name, and launches the tapped app. Each
 * tile scales up when it gains focus or is clicked and scales back down when it loses focus. The
 * same two animation objects are shared by every tile. The list of AppBean entries comes from the
 * caller and is read by position on every bind and click.
 */
package com.talvavel.tvlauncher.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.talvavel.tvlauncher.R;
import com.talvavel.tvlauncher.beans.AppBean;
import com.talvavel.tvlauncher.views.AutoTextView;

import java.util.ArrayList;

public class AppsRecyclerViewAdapter extends RecyclerView.Adapter<AppsRecyclerViewAdapter.MyTVHolder> {

    private static final String TAG = "AppsRecyclerViewAdapter";

    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    private PackageManager mPackageManager;
    private Animation scaleBigAnimation, scaleSmallAnimation;

    public ArrayList<AppBean> apps;

    /**
     * The list is stored as given, not copied, so entries the caller changes later show up after a
     * notify call.
     */
    public AppsRecyclerViewAdapter(Context context, ArrayList app) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mPackageManager = mContext.getPackageManager();
        scaleBigAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_scale_big_item);
        scaleSmallAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_scale_small_item);
        apps = app;
    }

    @Override
    public MyTVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyTVHolder(mLayoutInflater.inflate(R.layout.item_apps_view, parent, false));
    }

    @Override
    public void onBindViewHolder(MyTVHolder holder, final int position) {
        // Listeners are set again on each bind and capture that bind's position, so the click uses
        // the entry bound at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setAnimation(scaleBigAnimation);
                v.startAnimation(scaleBigAnimation);
                // getLaunchIntentForPackage returns null for a package with no launcher entry; the
                // click then only plays the animation.
                Intent intent = mPackageManager.getLaunchIntentForPackage(apps.get(position).getPackageName());
                if (intent != null) {
                    // NEW_TASK starts the launched app in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out); //淡入淡出效果
                }
            }
        });
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Reads the view's current focus instead of the hasFocus argument to choose
                // between the grow and shrink animation.
                if (v.hasFocus()) {
                    v.setAnimation(scaleBigAnimation);
                    v.startAnimation(scaleBigAnimation);
                } else {
                    v.setAnimation(scaleSmallAnimation);
                    v.startAnimation(scaleSmallAnimation);
                }
            }
        });
        holder.imageView.setImageDrawable(apps.get(position).getIcon());
        holder.autoTextView.setText(apps.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero items instead of failing.
        return apps == null ? 0 : apps.size();
    }

    /**
     * Looks up the tile's child views once so each bind only sets the icon and name.
     */
    class MyTVHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        AutoTextView autoTextView;
        View view;

        MyTVHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.app_icon);
            autoTextView = (AutoTextView) itemView.findViewById(R.id.app_text);
            view = itemView.findViewById(R.id.app_bg);
        }
    }
}
