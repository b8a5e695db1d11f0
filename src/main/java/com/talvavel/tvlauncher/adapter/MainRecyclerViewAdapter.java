/*
 * Shows a row of app icons, one per entry in a caller-supplied list of `AppBean`s. Selecting an
 * entry launches that package, except the last entry, which opens a full-screen dialog. The dialog
 * lists launcher apps through `DialogBottomRecyclerViewAdapter`. Focus changes scale each item up
 * or down using two animations that every item shares. Closing the dialog sends a broadcast with
 * the action "CLOSE_BOTTOM_DIALOG".
 */
package com.talvavel.tvlauncher.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v17.leanback.widget.HorizontalGridView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.talvavel.tvlauncher.R;
import com.talvavel.tvlauncher.beans.AppBean;
import com.talvavel.tvlauncher.db.DatabaseUtils;
import com.talvavel.tvlauncher.utils.AppList;
import com.talvavel.tvlauncher.utils.AppListBiz;
import com.talvavel.tvlauncher.views.AutoTextView;

import java.util.ArrayList;

public class MainRecyclerViewAdapter extends RecyclerView.Adapter<MainRecyclerViewAdapter.MyTVHolder> {
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    private static final String TAG = "AppsRecyclerViewAdapter";
    /**
     * Public and held by reference, so changes made by the caller show up on the next bind. The
     * last entry is never launched. It only opens the app-list dialog, so its package name is not
     * read.
     */
    public ArrayList<AppBean>apps;
    private AppList mAppList;
    private PackageManager mPackageManager;
    private DatabaseUtils mDatabaseUtils;
    private Dialog mDialog;
    /**
     * Both animations are loaded once and shared by all item views, so starting one on a new view
     * takes it over from the view that ran it before.
     */
    private Animation scaleBigAnimation;
    private Animation scaleSmallAnimation;

    /**
     * The list is kept as passed, not copied, and may be null; `getItemCount` then reports zero
     * items.
     */
    public MainRecyclerViewAdapter(Context context, ArrayList list) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mAppList=new AppList(mContext);
        this.mPackageManager=mContext.getPackageManager();
        this.mDatabaseUtils=new DatabaseUtils(mContext);

        scaleBigAnimation= AnimationUtils.loadAnimation(mContext,R.anim.anim_scale_big_small_item);
        scaleSmallAnimation=AnimationUtils.loadAnimation(mContext,R.anim.anim_scale_small_small_item);
        this.apps=list;
    }

    @Override
    public MyTVHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {

        // `attachToRoot` is false because the `RecyclerView` attaches the item view itself.
        return new MyTVHolder(mLayoutInflater.inflate(R.layout.item_main_view, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(MyTVHolder holder, final int position) {

        // Listeners are set again on every bind and replace the old ones. The click handler keeps
        // the position it was bound with, not the holder's current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                view.setAnimation(scaleBigAnimation);
                view.startAnimation(scaleBigAnimation);
                // The last item opens the full app list dialog
                if(position==apps.size()-1){
                    // A new `Dialog` and a fresh query of launcher apps are built on every click,
                    // and the result replaces `mDialog`.
                    initDialog();
                    mDialog.show();
                }else {
                    // `getLaunchIntentForPackage` returns null for a package with no launchable
                    // activity. In that case the click only plays the scale animation.
                    Intent intent = mPackageManager.getLaunchIntentForPackage(apps.get(position).getPackageName());
                    if (intent != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The next statement casts `mContext` to `Activity`, so this adapter must
                        // be created with an `Activity` context or that cast throws.
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }
            }
        });

        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Reads `view.hasFocus()` rather than the callback argument. Gaining focus runs
                // the enlarge animation and losing it runs the shrink animation.
                if (view.hasFocus()) {
                    view.setAnimation(scaleBigAnimation);
                    view.startAnimation(scaleBigAnimation);
                }else{
                    view.setAnimation(scaleSmallAnimation);
                    view.startAnimation(scaleSmallAnimation);
                }
            }
        });

        // Only the icon is bound here. `appText` and `view` are looked up in the holder but are
        // not set by this adapter.
        holder.imageView.setImageDrawable(apps.get(position).getIcon());


    }

    @Override
    public int getItemCount() {
        return apps == null ? 0 : apps.size();
    }

    class MyTVHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView imageView;
        AutoTextView appText;

        MyTVHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.app_icon);
            view = itemView.findViewById(R.id.app_view);
            appText = (AutoTextView) itemView.findViewById(R.id.app_text);
        }
    }
    /**
     * Builds the all-apps dialog: a transparent, padding-free, full-screen window whose content is
     * a `HorizontalGridView` filled with launcher apps.
     */
    private void initDialog() {

        mDialog = new Dialog(mContext, R.style.apps_dialog);
        mDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom, null, false);

// 获得dialog的window窗口
        Window window = mDialog.getWindow();
// 设置window的对齐方式
        window.setGravity(Gravity.CENTER);
// 设置window背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
// 去掉Dialog上下左右默认的padding值
        window.getDecorView().setPadding(0, 0, 0, 0);


        // The fullscreen flag plus `FILL_PARENT` width and height make the dialog cover the whole
        // screen. The transparent background keeps the area outside the layout see-through.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowManager.LayoutParams params = window.getAttributes();

            params.width =WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(params);
        AppListBiz biz = new AppListBiz(mContext);
        // The entries are gathered at the moment the dialog is built, by passing
        // `biz.getLauncherApps()` through `mAppList.getAppList`.
        ArrayList<AppBean> appList = mAppList.getAppList(biz.getLauncherApps());
        HorizontalGridView gridView=(HorizontalGridView)view.findViewById(R.id.rv_dialog);
        DialogBottomRecyclerViewAdapter dialog_adapter=new DialogBottomRecyclerViewAdapter(mContext,appList);
        gridView.setAdapter(dialog_adapter);

        mDialog.setContentView(view);

        // Runs on every dismissal, including a touch outside the dialog, which
        // `setCanceledOnTouchOutside(true)` allows.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                sendCloseBottomDialog();
            }
        });
    }

    /**
     * The intent carries only the action string and no extras. `sendBroadcast` returns before any
     * receiver runs.
     */
    private void sendCloseBottomDialog() {
        Intent intent = new Intent("CLOSE_BOTTOM_DIALOG");
        mContext.sendBroadcast(intent);
    }
}
