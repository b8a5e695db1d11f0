/*
 * Lists the running apps and force-stops an app when its tile is clicked. The list is built at
 * construction by passing AppListBiz.getRunningApp to AppList.getAppList, and the same two calls
 * are repeated after each stop so the adapter shows the new state. A delete icon appears only on
 * the focused tile.
 */
package com.talvavel.tvlauncher.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.talvavel.tvlauncher.R;
import com.talvavel.tvlauncher.beans.AppBean;
import com.talvavel.tvlauncher.utils.AppList;
import com.talvavel.tvlauncher.utils.AppListBiz;
import com.talvavel.tvlauncher.views.AutoTextView;

import java.util.ArrayList;

public class AppsTaskRecyclerViewAdapter extends RecyclerView.Adapter<AppsTaskRecyclerViewAdapter.MyTVHolder> {

    private static final String TAG = "AppsRecyclerViewAdapter";

    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    private AppList mAppList;
    private PackageManager mPackageManager;
    private Animation scaleBigAnimation, scaleSmallAnimation;

    public ArrayList<AppBean> apps;

    class MyTVHolder extends RecyclerView.ViewHolder {
        ImageView imageView, del;
        AutoTextView autoTextView;
        View view;

        MyTVHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.app_icon);
            del = (ImageView) itemView.findViewById(R.id.app_del);
            autoTextView = (AutoTextView) itemView.findViewById(R.id.app_text);
            view = itemView.findViewById(R.id.app_bg);
        }
    }

    public AppsTaskRecyclerViewAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mAppList = new AppList(mContext);
        mPackageManager = mContext.getPackageManager();
        // The running-app list is read once here; it changes only when a tile is clicked.
        apps = mAppList.getAppList(new AppListBiz(mContext).getRunningApp());
    }

    @Override
    public MyTVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyTVHolder(mLayoutInflater.inflate(R.layout.item_apps_task_view, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyTVHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppListBiz appListBiz = new AppListBiz(mContext);
                // After the stop, the whole list is fetched again and the adapter fully refreshed,
                // since removing one entry shifts the positions of all after it.
                appListBiz.stopAppByForce(apps.get(position).getPackageName());
                apps = mAppList.getAppList(new AppListBiz(mContext).getRunningApp());

                notifyDataSetChanged();
            }
        });
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v.hasFocus()) {
                    // Only the focused tile shows its delete icon, marking the app a click would
                    // stop.
                    holder.del.setVisibility(View.VISIBLE);
                } else {
                    holder.del.setVisibility(View.GONE);
                }
            }
        });
        // Hidden on every bind because a recycled view may still carry the visible icon from a
        // focused tile.
        holder.del.setVisibility(View.GONE);
        holder.imageView.setImageDrawable(apps.get(position).getIcon());
        holder.autoTextView.setText(apps.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero items.
        return apps == null ? 0 : apps.size();
    }
}
