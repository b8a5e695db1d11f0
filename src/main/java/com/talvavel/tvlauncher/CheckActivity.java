/*
 * Checks for a newer build of this app at launch. With an active network, a background thread
 * fetches an OTA JSON, checks its state, customer and solution fields, and compares the first
 * apkData entry's versionCode with the installed one. When an update exists, the worker stores the
 * download details in fields and posts message 1, and the handler starts UpdateActivity with them
 * and finishes. Every other outcome posts 0, which hides the progress bar and shows the text.
 */
package com.talvavel.tvlauncher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talvavel.tvlauncher.utils.HttpUtil;
import com.talvavel.tvlauncher.utils.JacksonUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckActivity extends Activity {

    private static final String TAG = "CheckActivity";
    private Context mContext;
    private ProgressBar mProgressBar;
    private TextView mTextView;

    /**
     * Set by the worker thread before message 1 is posted, and read by the handler when it builds
     * the UpdateActivity intent.
     */
    private String hostName, pathName, username, password, fileName;
    private int port;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);
        mContext = this;
        initView();
        boolean isNetwork = isNetworkConnected();
        if (isNetwork) {
            getApkUrl();
        } else {
            UIHandler.sendEmptyMessage(0);
        }
    }

    /**
     * A no-argument Handler binds to the looper of the thread that creates it, here the main
     * thread, so view changes are made there. Message 0 means no update or failure, and 1 means an
     * update was found.
     */
    private Handler UIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    mProgressBar.setVisibility(View.GONE);
                    mTextView.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    Intent intent = new Intent(CheckActivity.this, UpdateActivity.class);
                    intent.putExtra("hostName", hostName);
                    intent.putExtra("pathName", pathName);
                    intent.putExtra("port", port);
                    intent.putExtra("username", username);
                    intent.putExtra("password", password);
                    intent.putExtra("fileName", fileName);
                    startActivity(intent);
                    finish();
                    break;
            }

        }
    };

    private void getApkUrl() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A null result is logged as a network failure and ends the check.
                StringBuilder jsonString = HttpUtil.httpGet("http://ota.vendor.example:8080/otaupdate/amlogic/s905w/tunning905_b1/otaInfo.json");
                if (jsonString != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString.toString());
                        int state = jsonObject.optInt("state");
                        String customer = jsonObject.optString("customer");
                        String solution = jsonObject.optString("solution");
                        // Missing keys read as 0 or "" from optInt/optString, so an absent state,
                        // customer or solution also ends the check with no update.
                        if (state == 0 || !customer.equals("tunning905_b1") || !solution.equals("amlogic_s905w")) {
                            UIHandler.sendEmptyMessage(0);
                            Log.d(TAG, "Request closed");
                            return;
                        }
                        // The same body is parsed again with Jackson to pull out apkData, then
                        // turned back into JSON text for JSONArray.
                        Map<String, Object> map = JacksonUtils.jsonToMap(jsonString.toString());
                        if (!map.isEmpty()) {
                            List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("apkData");
                            try {
                                JSONArray jsonArray = new JSONArray(JacksonUtils.objectToJson(list));
                                // Only the first entry is used; an empty array or a missing id or
                                // versionCode throws JSONException, which posts 0.
                                JSONObject json = jsonArray.getJSONObject(0);
                                int id = json.getInt("id");
                                int versionCode = json.getInt("versionCode");
                                // Example: an installed 400 against a server 401 with id 3 leads
                                // to the update; a server 400, or id 0, does not. getVersionCode
                                // returns 0 on failure, so any server version above 0 then counts
                                // as newer.
                                if (id == 0 || getVersionCode() >= versionCode) {
                                    UIHandler.sendEmptyMessage(0);
                                } else {
                                    // Connection details come from the top-level object, but
                                    // fileName comes from the apkData entry.
                                    hostName = jsonObject.optString("hostName");
                                    pathName = jsonObject.optString("pathName");
                                    port = jsonObject.optInt("port");
                                    username = jsonObject.optString("username");
                                    password = jsonObject.optString("password");
                                    fileName = json.optString("fileName");
                                    UIHandler.sendEmptyMessage(1);
                                }
                            } catch (JSONException e) {
                                UIHandler.sendEmptyMessage(0);
                                e.printStackTrace();
                            }
                        } else {
                            UIHandler.sendEmptyMessage(0);
                            Log.d(TAG, "Request empty");
                        }
                    } catch (JSONException e) {
                        UIHandler.sendEmptyMessage(0);
                        e.printStackTrace();
                    }
                } else {
                    UIHandler.sendEmptyMessage(0);
                    Log.d(TAG, "Network connect fail");
                }
            }
        }).start();
    }

    /**
     * Looks up the installed versionCode of this package, or returns 0 if the lookup throws.
     */
    private int getVersionCode() {
        int versionCode = 0;
        String pkName = mContext.getPackageName();
        try {
            PackageInfo pi = mContext.getPackageManager().getPackageInfo(pkName, 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    private void initView() {
        mProgressBar = (ProgressBar) findViewById(R.id.check_bar);
        mTextView = (TextView) findViewById(R.id.check_text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * This only tests whether any network is active, not whether the OTA server can be reached.
     */
    private boolean isNetworkConnected() {
        // 得到网络连接信息
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // 去进行判断网络是否连接
        if (manager.getActiveNetworkInfo() != null) {
            return true;
        }
        return false;
    }
}
