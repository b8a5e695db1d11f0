/*
 * Shows a list of apps with a check box and lets the user pick one to start automatically. The
 * choice is saved in the default shared preferences under "defaultPackage". The constructor reads
 * that key, and initItemChecked turns it into mSelectedPosition, which onBindViewHolder uses to
 * decide which row is checked. A click, or a call to selState, writes the new package (or "none"
 * for row 0), moves mSelectedPosition and rebinds the old and new rows. The click path also
 * broadcasts "AUTO_APP" and shows a toast.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import com.talvavel.tvlauncher.R;
import com.talvavel.tvlauncher.beans.AppBean;
import com.talvavel.tvlauncher.views.AutoTextView;

import java.util.ArrayList;

public class AutoRecyclerViewAdapter extends RecyclerView.Adapter<AutoRecyclerViewAdapter.MyTVHolder> {
    private static final String TAG = "AutoRecyclerViewAdapter";
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    public ArrayList<AppBean> apps;
    private Animation scaleBigAnimation;
    private Animation scaleSmallAnimation;
    /**
     * Index of the single checked row. It starts at 0, the row that is stored as "none" instead of
     * a package name.
     */
    private int mSelectedPosition = 0;
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;
    private String defaultPackage;

    public AutoRecyclerViewAdapter(Context context, ArrayList apps) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        scaleBigAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_big_item);
        scaleSmallAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_scale_small_item);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        defaultPackage = sharedPreferences.getString("defaultPackage", "none");
        this.apps = apps;
        initItemChecked();
    }

    private void setItemChecked(int position) {
        this.mSelectedPosition = position;
    }

    /**
     * Maps the stored package back to a row index. If several rows share the package, the last one
     * wins because the loop does not stop at the first match. A stored package that is in no row
     * leaves mSelectedPosition as it was.
     */
    private void initItemChecked() {
        defaultPackage = sharedPreferences.getString("defaultPackage", "none");
        if (defaultPackage.equals("none")) {
            setItemChecked(0);
        } else {
            for (int i = 0; i < apps.size(); i++) {
                if (apps.get(i).getPackageName().equals(defaultPackage)) {
                    setItemChecked(i);
                }
            }
        }
    }

    @Override
    public MyTVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_dialog_bottom_view, parent, false);
        MyTVHolder holder = new MyTVHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyTVHolder holder, final int position) {
        holder.checkBox.setVisibility(View.VISIBLE);

        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor = sharedPreferences.edit();
                // Row 0 is saved as "none", so on the next load initItemChecked selects it through
                // the "none" branch rather than by package name.
                if (position == 0) {
                    editor.putString("defaultPackage", "none");
                } else {
                    editor.putString("defaultPackage", apps.get(position).getPackageName());
                }
                editor.commit();
                // The previously checked row is rebound before the index moves, which clears its
                // check box; the second notify then checks the new row. For example, moving from
                // row 2 to row 5 rebinds row 2 unchecked, then row 5 checked.
                notifyItemChanged(mSelectedPosition);
                setItemChecked(position);
                notifyItemChanged(position);
                sendAutoApp();
            }
        });

        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        if (mSelectedPosition == position) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        holder.imageView.setImageDrawable(apps.get(position).getIcon());
        holder.autoTextView.setText(apps.get(position).getName());
    }

    private void sendAutoApp() {
        Intent intent = new Intent("AUTO_APP");
        mContext.sendBroadcast(intent);

        Toast.makeText(mContext, "This app will auto start in next booting.",
                Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Selects inPosition from code. It first reloads the index from preferences and rebinds the
     * row getLastSel finds. It then writes and selects the new row only when it differs, so
     * repeating the current selection causes no write. Unlike a click, it sends no broadcast and
     * shows no toast.
     */
    public void selState(int inPosition) {
        initItemChecked();
        notifyItemChanged(getLastSel());

        if (mSelectedPosition != inPosition) {
            editor = sharedPreferences.edit();
            if (inPosition == 0) {
                editor.putString("defaultPackage", "none");
            } else {
                editor.putString("defaultPackage", apps.get(inPosition).getPackageName());
            }
            setItemChecked(inPosition);
            editor.commit();
        }
        notifyItemChanged(inPosition);
    }

    /**
     * Linear search using the defaultPackage field as initItemChecked last read it. It returns 0
     * when nothing matches, which includes the value "none".
     */
    private int getLastSel() {
        for (int i = 0; i < apps.size(); i++) {
            if (apps.get(i).getPackageName().equals(defaultPackage)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return apps == null ? 0 : apps.size();
    }

    /**
     * Looks up the row's icon, label, background and check box once per inflated view, so binding
     * does not repeat findViewById.
     */
    class MyTVHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        AutoTextView autoTextView;
        View view;
        CheckBox checkBox;

        MyTVHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.app_icon);
            autoTextView = (AutoTextView) itemView.findViewById(R.id.app_text);
            view = itemView.findViewById(R.id.app_bg);
            checkBox = itemView.findViewById(R.id.app_cb);
        }
    }
}
