/*
 * Fills a grid with WifiBean entries, showing each network name and an icon whose background comes
 * from the bean's resource id. getView reuses recycled rows through a GetView holder stored as the
 * view tag. A level of -1 hides the icon but keeps its space. The adapter reads the caller's list
 * directly.
 */
package com.talvavel.tvlauncher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvavel.tvlauncher.R;
import com.talvavel.tvlauncher.beans.WifiBean;

import java.util.List;

/**
 * WIFI列表适配器
 */
public class WifiGridViewAdapter extends BaseAdapter {

    private List<WifiBean> list;
    private Context context;

    public WifiGridViewAdapter(Context context, List<WifiBean> mSearchList) {
        list = mSearchList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must be non-null; there is no null guard here.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GetView view;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wifi_view, null);
            view = new GetView();
            view.wifi_icon = (ImageView) convertView.findViewById(R.id.wifi_icon);
            view.wifi_text = (TextView) convertView.findViewById(R.id.wifi_text);
            convertView.setTag(view);
        } else {
            view = (GetView) convertView.getTag();
        }

        view.wifi_text.setText(list.get(position).getWifiName());
        view.wifi_icon.setBackgroundResource(list.get(position).getResId());
        // Recycled rows keep their old visibility, so the else branch must restore VISIBLE or a
        // reused row would stay hidden.
        if(list.get(position).getLevel()==-1){
            view.wifi_icon.setVisibility(View.INVISIBLE);
        } else {
            view.wifi_icon.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class GetView {
        TextView wifi_text;//wifiName
        ImageView wifi_icon;//信号icon
    }
}
