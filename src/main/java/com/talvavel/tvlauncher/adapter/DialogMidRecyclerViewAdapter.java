/*
 * Lists apps so the user can fill one of four slots with an app. The slot number key, given at
 * construction, decides which shared preference ("mid_str1" to "mid_str4") receives the chosen
 * package name. After each click, the adapter broadcasts "CLOSE_MID_DIALOG" so a receiver can
 * close the dialog and read the new value. The adapter keeps no selection of its own and shows no
 * checked state.
 */
package com.talvavel.tvlauncher.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvavel.tvlauncher.R;
import com.talvavel.tvlauncher.beans.AppBean;
import com.talvavel.tvlauncher.views.AutoTextView;

import java.util.ArrayList;

public class DialogMidRecyclerViewAdapter extends RecyclerView.Adapter<DialogMidRecyclerViewAdapter.MyTVHolder> {
    private static final String TAG = "DialogMidRecyclerViewAdapter";
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    public ArrayList<AppBean> apps;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Slot number, 1 to 4, that selects the preference key; it stays fixed for the adapter's life.
     */
    private int key;

    public DialogMidRecyclerViewAdapter(Context context, ArrayList apps, int key) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.apps = apps;
        this.key = key;
    }

    @Override
    public MyTVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_dialog_view, parent, false);
        MyTVHolder holder = new MyTVHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyTVHolder holder, final int position) {
        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A key outside 1 to 4 matches no case, so nothing is stored, but the close
                // broadcast is still sent.
                switch (key) {
                    case 1:
                        editor = preferences.edit();
                        editor.putString("mid_str1", apps.get(position).getPackageName());
                        editor.apply();
                        editor.commit();
                        break;
                    case 2:
                        editor = preferences.edit();
                        editor.putString("mid_str2", apps.get(position).getPackageName());
                        editor.apply();
                        editor.commit();
                        break;
                    case 3:
                        editor = preferences.edit();
                        editor.putString("mid_str3", apps.get(position).getPackageName());
                        editor.apply();
                        editor.commit();
                        break;
                    case 4:
                        editor = preferences.edit();
                        editor.putString("mid_str4", apps.get(position).getPackageName());
                        editor.apply();
                        editor.commit();
                        break;
                }
                // The broadcast comes after the preference write in every case, so a receiver
                // reading the preference sees the new package.
                sendCloseMidDialog();
            }
        });

        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        // Binding sets only icon and name; there is no checked state to restore.
        holder.imageView.setImageDrawable(apps.get(position).getIcon());
        holder.autoTextView.setText(apps.get(position).getName());
    }

    private void sendCloseMidDialog() {
        Intent intent = new Intent("CLOSE_MID_DIALOG");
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

        MyTVHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.app_icon);
            autoTextView = (AutoTextView) itemView.findViewById(R.id.app_text);
        }
    }
}
