/*
 * Shows image files, given as path strings, as thumbnails that the user can pick as the wallpaper.
 * Each thumbnail is loaded with Glide, through a provider content URI on API 24+ and a plain file
 * URI below that. Clicking an item decodes the whole file to check its size against 1920x1080, and
 * shows a confirmation dialog if it fits. Confirming deletes a previously stored wallpaper file at
 * a fixed path, copies the chosen file there under a name matching its extension, and writes 19
 * under the "defaultBg" preference key. It then starts `LoadingActivity`.
 */
package com.talvavel.tvlauncher.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.talvavel.tvlauncher.LoadingActivity;
import com.talvavel.tvlauncher.R;
import com.talvavel.tvlauncher.utils.MyFileProvider;
import com.talvavel.tvlauncher.utils.WallpaperFileManager;
import com.talvavel.tvlauncher.views.RoundAngleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WallpaperImportRecyclerViewAdapter extends RecyclerView.Adapter<WallpaperImportRecyclerViewAdapter.MyTVHolder> {
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    private static final String TAG = "MyRecyclerViewAdapter";
    /**
     * Replaced by a newly built dialog each time an image that passes the size check is clicked.
     */
    private Dialog mDialog;
    private SharedPreferences preferences;
    private List<String> list = new ArrayList<>();

    /**
     * Created in the confirm handler just before writing, and committed in the same handler.
     */
    private SharedPreferences.Editor editor;

    /**
     * `data` is expected to hold absolute file paths. It is stored without copying and may be
     * null, which gives zero items.
     */
    public WallpaperImportRecyclerViewAdapter(Context context, List data) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        list = data;
    }

    @Override
    public MyTVHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        return new MyTVHolder(mLayoutInflater.inflate(R.layout.item_wallpaper_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyTVHolder holder, final int position) {
        final File file = new File(list.get(position));

        final Uri uri;
        // On API 24 and above a content URI is built from the provider authority, which is the
        // package name plus ".myFileProvider". On older versions a plain file URI is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority =mContext.getPackageName() + ".myFileProvider";
            uri = MyFileProvider.getUriForFile(mContext, authority, file);
        } else{
            uri = Uri.fromFile(file);
        }

        // `override(300, 170)` makes Glide decode at thumbnail size. `icon_loading` shows while
        // loading and `icon_fail` shows if the load fails.
        Glide.with(mContext)
                .load(uri)
                .placeholder(R.drawable.icon_loading)
                .error(R.drawable.icon_fail)
                .override(300, 170)
                .into(holder.myImageView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The full image is decoded here only to read its size. It is accepted only if it
                // is at most 1920 wide and 1080 high. For example, 1920x1200 is rejected on height
                // alone. A file that does not decode as an image is ignored.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                if (bitmap == null) {
                    return;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Log.i(TAG, "checkIMG width: " + width);
                Log.i(TAG, "checkIMG height: " + height);
                if (width > 1920 || height > 1080) {
                    Toast.makeText(mContext, "Image resolution is too large.", Toast.LENGTH_SHORT).show();
                } else {
                    initDialog(uri, position);
                    mDialog.show();
                }
            }
        });

        // The selector background sets the item's border for its focused and unfocused states.
        holder.itemView.setBackgroundResource(R.drawable.item_rectangle_border_white_selector);
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so a null list binds no items.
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
     * Builds a full-screen, transparent confirmation dialog. Only the confirm button gets a
     * listener here, so other ways of closing rely on touch-outside cancel.
     */
    private void initDialog(final Uri uri, final int position) {

        mDialog = new Dialog(mContext, R.style.apps_dialog);
        mDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null, false);

// 获得dialog的window窗口
        Window window = mDialog.getWindow();
// 设置window的对齐方式
        window.setGravity(Gravity.CENTER);
// 设置window背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
// 去掉Dialog上下左右默认的padding值
        window.getDecorView().setPadding(0, 0, 0, 0);

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowManager.LayoutParams params = window.getAttributes();

            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(params);


        TextView dialog_yes = (TextView) view.findViewById(R.id.dialog_yes);
        dialog_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File file = new File("/data/data/com.tuning.store/wp.jpg");
                File file1 = new File("/data/data/com.tuning.store/wp.png");
                File file2 = new File("/data/data/com.tuning.store/wp.jpeg");
                // Only the first existing file in the order .jpg, .png, .jpeg is deleted. For
                // example, if both wp.jpg and wp.png exist, only wp.jpg is removed.
                if (file.exists()) {
                    file.delete();
                } else if (file1.exists()) {
                    file1.delete();
                }else if (file2.exists()) {
                    file2.delete();
                }

                editor = preferences.edit();

                // The target name is picked by substring, checked in the order .jpg, .png, .jpeg.
                // "b.jpeg" falls through to the third branch, since it does not contain ".jpg". A
                // path matching none of the three copies nothing and writes no key, but the steps
                // after this block still run.
                if (list.get(position).contains(".jpg")){
                    WallpaperFileManager.copyFile(list.get(position), "/data/data/com.tuning.store/wp.jpg");
                    editor.putInt("defaultBg", 19);
                }else if(list.get(position).contains(".png")){
                    WallpaperFileManager.copyFile(list.get(position), "/data/data/com.tuning.store/wp.png");
                    editor.putInt("defaultBg", 19);
                }else if(list.get(position).contains(".jpeg")){
                    WallpaperFileManager.copyFile(list.get(position), "/data/data/com.tuning.store/wp.jpeg");
                    editor.putInt("defaultBg", 19);
                }

                // `commit` writes synchronously, so the value is saved before `LoadingActivity` is
                // started below.
                editor.commit();

                mDialog.dismiss();
                // The dialog is dismissed before `LoadingActivity` is started, and the success
                // toast is shown after that.
                mContext.startActivity(new Intent(mContext, LoadingActivity.class));
                Toast.makeText(mContext, mContext.getResources().getString(R.string.success), Toast.LENGTH_SHORT).show();
            }
        });


        mDialog.setContentView(view);
    }
}
