/*
 * Lists time zones read from the time_zone_list XML resource, with a checkbox on the zone that is
 * the device default. Clicking a row sets the system time zone through AlarmManager and moves the
 * check to that row. mSelectedPositions holds the checked state by position and is filled after
 * the list is loaded, so the load must run first. The class also formats a GMT offset string for
 * the current default zone.
 */
package com.talvavel.tvlauncher.adapter;

import android.app.AlarmManager;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talvavel.tvlauncher.R;
import com.talvavel.tvlauncher.beans.AreaBean;
import com.talvavel.tvlauncher.views.RoundAngleImageView;

import java.util.ArrayList;
import java.util.TimeZone;

public class AreaRecyclerViewAdapter extends RecyclerView.Adapter<AreaRecyclerViewAdapter.ViewHolder> {

    private ArrayList<AreaBean> areaBeans;

    private Context mContext;

    /**
     * Maps list position to checked state; a position never stored reads as false.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public AreaRecyclerViewAdapter(Context context) {
        areaBeans = new ArrayList<AreaBean>();
        mContext = context;
        initData();
        initItemChecked();
        getSelectedItem();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_name;
        CheckBox check_box;
        RoundAngleImageView item_bg;

        ViewHolder(View view) {
            super(view);
            item_name = (TextView) view.findViewById(R.id.area_text);
            check_box = (CheckBox) view.findViewById(R.id.area_cb);
            item_bg = (RoundAngleImageView) view.findViewById(R.id.area_bg);
        }
    }

    /**
     * 设置选中状态
     *
     * @param position
     * @param isChecked
     */
    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    //初始化mSelectedPositions的数据
    private void initItemChecked() {
        // Checks only the entries whose id matched the default zone ID during loading.
        for (int i = 0; i < areaBeans.size(); i++) {
            if (areaBeans.get(i).isLocalArea()) {
                setItemChecked(i, true);
            } else {
                setItemChecked(i, false);
            }
        }
    }

    /**
     * 获取选中的Item
     *
     * @return
     */
    public ArrayList<AreaBean> getSelectedItem() {
        ArrayList<AreaBean> selectedList = new ArrayList<>();
        for (int i = 0; i < areaBeans.size(); i++) {
            if (isItemChecked(i)) {
                selectedList.add(areaBeans.get(i));
            }
        }
        return selectedList;
    }


    /**
     * 获取当前item的选中状态
     *
     * @param position
     * @return
     */
    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for a key that was never put.
        return mSelectedPositions.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area_view, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Shows the zone id and its display name on two lines.
        holder.item_name.setText(areaBeans.get(position).getId() + "\n" + areaBeans.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the list so isLocalArea reflects the default zone at click time, then
                // unchecks and redraws the rows marked that way.
                initData();
                for (int i = 0; i < areaBeans.size(); i++) {
                    if (areaBeans.get(i).isLocalArea()) {
                        setItemChecked(i, false);
                        notifyItemRangeChanged(i, 1);
                    }
                }
                AlarmManager alarm = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
                // AlarmManager.setTimeZone needs the SET_TIME_ZONE permission.
                alarm.setTimeZone(areaBeans.get(position).getId());
                // Only the old and new checked rows are redrawn, not the whole list.
                setItemChecked(position, true);
                notifyItemRangeChanged(position, 1);
            }
        });
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v.hasFocus()) {
                    holder.item_name.setTextColor(ContextCompat.getColor(holder.item_name.getContext(), R.color.yellow));
                } else {
                    holder.item_name.setTextColor(ContextCompat.getColor(holder.item_name.getContext(), R.color.white));
                }
            }
        });
        // Each row gets the border selector drawable on every bind.
        holder.itemView.setBackgroundResource(R.drawable.item_rectangle_border_white_selector);
        holder.check_box.setChecked(isItemChecked(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero items.
        return areaBeans == null ? 0 : areaBeans.size();
    }

    /*
    * 数据初始化
    */
    private void initData(){
        XmlResourceParser xrp = null;
        try {
            // Cleared first so repeated loads from the click handler do not add duplicates.
            areaBeans.clear();
            //获取时区的xml资源文件
            xrp = mContext.getResources().getXml(R.xml.time_zone_list);
            String localArea =  TimeZone.getDefault().getID();
            // Walks the parser events; each timezone start tag gives attribute 0 as the id and
            // attribute 1 as the name, so their order in the XML matters.
            while (xrp.getEventType() != XmlResourceParser.END_DOCUMENT) {
                if (xrp.getEventType() == XmlResourceParser.START_TAG) {
                    if (xrp.getName().equals("timezone")){
                        // An entry is flagged local when its id equals the default zone's ID
                        // exactly.
                        if (xrp.getAttributeValue(0).equals(localArea)){
                            areaBeans.add(new AreaBean(xrp.getAttributeValue(0),xrp.getAttributeValue(1),true));
                        }else {
                            areaBeans.add(new AreaBean(xrp.getAttributeValue(0),xrp.getAttributeValue(1),false));
                        }
                    }
                }
                xrp.next();
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // The parser is closed on both success and failure.
            if (xrp != null) {
                xrp.close();
            }
        }
    }

    public String getCurrentTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        // The raw offset leaves out daylight saving, so the result is the zone's standard offset.
        String defaultDisplayTZ = createGmtOffsetString(true, true, tz.getRawOffset());
        return defaultDisplayTZ;

    }

    /**
     * @param includeGmt whether to prefix the result with "GMT".
     * @param includeMinuteSeparator whether to put ':' between hours and minutes.
     * @param offsetMillis the GMT offset in milliseconds.
     * @return the offset formatted as e.g. "GMT+08:00".
     */
    public String createGmtOffsetString(boolean includeGmt, boolean includeMinuteSeparator, int offsetMillis) {
        // Example: -12600000 ms gives -210 minutes, so the sign is '-', hours 210/60 = 3 and
        // minutes 210%60 = 30, giving "GMT-03:30". Leftover seconds are dropped by integer
        // division.
        int offsetMinutes = offsetMillis / 60000;
        char sign = '+';
        if (offsetMinutes < 0) {
            sign = '-';
            offsetMinutes = -offsetMinutes;
        }
        // Capacity 9 fits the longest form, "GMT+08:00".
        StringBuilder builder = new StringBuilder(9);
        if (includeGmt) {
            builder.append("GMT");
        }
        builder.append(sign);
        appendNumber(builder, 2, offsetMinutes / 60);
        if (includeMinuteSeparator) {
            builder.append(':');
        }
        appendNumber(builder, 2, offsetMinutes % 60);
        return builder.toString();
    }

    private void appendNumber(StringBuilder builder, int count, int value) {
        String string = Integer.toString(value);
        // Pads with leading zeros up to count digits, so 5 becomes "05"; longer values are kept
        // whole.
        for (int i = 0; i < count - string.length(); i++) {
            builder.append('0');
        }
        builder.append(string);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so an id follows its slot, not its zone.
        return position;
    }
}
