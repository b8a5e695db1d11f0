/*
 * Shows apps with check boxes whose state mirrors a set of package names stored through
 * DatabaseUtils. The constructor loads those names and marks in mSelectedPositions every row whose
 * package is among them, and binding reads that map. A click toggles the row, adds or deletes the
 * package in the database to match, and rebinds only that row. This keeps screen and database in
 * step without reloading.
 */
package com.talvavel.tvlauncher.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.talvavel.tvlauncher.R;
import com.talvavel.tvlauncher.beans.AppBean;
import com.talvavel.tvlauncher.db.DatabaseUtils;
import com.talvavel.tvlauncher.views.AutoTextView;

import java.util.ArrayList;
import java.util.List;

public class DialogBottomRecyclerViewAdapter extends RecyclerView.Adapter<DialogBottomRecyclerViewAdapter.MyTVHolder> {
    private static final String TAG = "DialogBottomRecyclerViewAdapter";
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    public ArrayList<AppBean> apps;
    /**
     * Sparse map from row position to checked flag; a position that was never put reads as false.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Package names read from the database once, in the constructor; later clicks update the
     * database and mSelectedPositions but not this list.
     */
    private List<String> list_apps;

    private DatabaseUtils mDatabaseUtils;

    public DialogBottomRecyclerViewAdapter(Context context, ArrayList apps) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mDatabaseUtils = new DatabaseUtils(context);
        list_apps = mDatabaseUtils.getDbAppName();

        this.apps = apps;
        initItemChecked();
        getSelectedItem();
    }

    @Override
    public MyTVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_dialog_view, parent, false);
        MyTVHolder holder = new MyTVHolder(view);
        return holder;
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * Compares every app against every stored name. Rows with no match are never put, and
     * isItemChecked reads them as unchecked.
     */
    private void initItemChecked() {
        for (int i = 0; i < apps.size(); i++) {
            for (int j = 0; j < list_apps.size(); j++) {
                if (apps.get(i).getPackageName().equals(list_apps.get(j))) {
                    setItemChecked(i, true);
                }
            }
        }
    }

    /**
     * Collects the AppBean of each checked row in list order; an empty apps list gives an empty
     * result.
     */
    public ArrayList<AppBean> getSelectedItem() {
        ArrayList<AppBean> list = new ArrayList<>();
        for (int i = 0; i < apps.size(); i++) {
            if (isItemChecked(i)) {
                list.add(apps.get(i));
            }
        }
        return list;
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    @Override
    public void onBindViewHolder(final MyTVHolder holder, final int position) {
        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle and the database write happen together, so a checked row always has
                // its package added and an unchecked one deleted.
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                    mDatabaseUtils.delDbApp(apps.get(position).getPackageName());
                } else {
                    setItemChecked(position, true);
                    mDatabaseUtils.addDbApp(apps.get(position).getPackageName());
                }
                // A range of one rebinds only the clicked row, so its check box picks up the
                // toggled flag.
                notifyItemRangeChanged(position, 1);
            }
        });

        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        holder.checkBox.setVisibility(View.VISIBLE);
        holder.imageView.setImageDrawable(apps.get(position).getIcon());
        holder.autoTextView.setText(apps.get(position).getName());

        holder.checkBox.setChecked(isItemChecked(position));
    }


    @Override
    public int getItemCount() {
        return apps == null ? 0 : apps.size();
    }

    class MyTVHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        AutoTextView autoTextView;
        CheckBox checkBox;

        MyTVHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.app_icon);
            autoTextView = (AutoTextView) itemView.findViewById(R.id.app_text);
            checkBox = itemView.findViewById(R.id.app_cb);
        }
    }


}
