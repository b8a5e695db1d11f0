/*
 * Lists apps and, on a click, asks the system to uninstall the chosen one. Each click builds a
 * "package:" URI from the row's package name, starts an ACTION_DELETE activity with a fade
 * transition, and then broadcasts "DELETE_APP". The adapter never edits apps itself; it shows
 * whatever list the caller passed.
 */
package com.talvavel.tvlauncher.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

public class DelRecyclerViewAdapter extends RecyclerView.Adapter<DelRecyclerViewAdapter.MyTVHolder> {
    private static final String TAG = "DelRecyclerViewAdapter";
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    public ArrayList<AppBean> apps;
    private Animation scaleBigAnimation;
    private Animation scaleSmallAnimation;

    public DelRecyclerViewAdapter(Context context, ArrayList apps) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        scaleBigAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_big_item);
        scaleSmallAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_scale_small_item);
        this.apps = apps;
    }

    @Override
    public MyTVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_dialog_bottom_view, parent, false);
        MyTVHolder holder = new MyTVHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyTVHolder holder, final int position) {
        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DELETE with a package: URI opens the platform uninstall screen, and the
                // removal happens there rather than here.
                Uri packageURI = Uri.parse("package:" + apps.get(position).getPackageName());
                Intent uninstall = new Intent(Intent.ACTION_DELETE, packageURI);
                mContext.startActivity(uninstall);
                ((Activity) mContext).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // The broadcast goes out right after the request, before the user confirms or
                // cancels, so receiving it does not mean the app was removed.
                sendDeleteApp();
            }
        });

        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        // Binding sets only icon and name; this layout's check box is never touched by this
        // adapter.
        holder.imageView.setImageDrawable(apps.get(position).getIcon());
        holder.autoTextView.setText(apps.get(position).getName());
    }

    private void sendDeleteApp() {
        Intent intent = new Intent("DELETE_APP");
        mContext.sendBroadcast(intent);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of throwing.
        return apps == null ? 0 : apps.size();
    }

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
