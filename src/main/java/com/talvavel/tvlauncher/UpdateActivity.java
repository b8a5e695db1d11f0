/*
 * Downloads an APK over FTP and installs it as an update of this same app through a root shell.
 * onCreate connects on a worker thread only to read the remote file size, and the handler shows
 * that size, highlights the start button and disconnects. Clicking start deletes any old copy and
 * starts the download thread, whose callback posts progress messages back to the handler. When
 * progress reaches 1000 the handler posts message 19, which checks the archive's package name and
 * feeds a pm install command to su. The flags isStart, isHandler and isInstall are shared by the
 * click listener, the download callback, the handler and onBackPressed to decide whether back
 * cancels, is ignored or closes the screen.
 */
package com.talvavel.tvlauncher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talvavel.tvlauncher.download.DownloadCallback;
import com.talvavel.tvlauncher.download.FtpUtils;
import com.talvavel.tvlauncher.utils.DisksUtils;
import com.talvavel.tvlauncher.utils.FileUtil;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

public class UpdateActivity extends Activity {

    private static final String TAG = "UpdateActivity";

    private ProgressBar progress_bar;
    private TextView progress_text, start, cancel, downloading, complete;

    private Context mContext;

    /**
     * Written by the size-probe thread; the handler reads its own copy from the message bundle
     * instead of this field.
     */
    private long remoteSize = 0;
    private String hostName, pathName, username, password, fileName;
    private int port;
    /**
     * isStart is true from the download's onStart until failure, install or a back-press cancel;
     * isHandler gates progress messages; isInstall makes back do nothing once installation begins.
     */
    private Boolean isStart = false, isInstall = false, isHandler = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        mContext = this;
        initView();

        Intent intent = getIntent();
        hostName = intent.getStringExtra("hostName");
        pathName = intent.getStringExtra("pathName");
        username = intent.getStringExtra("username");
        password = intent.getStringExtra("password");
        fileName = intent.getStringExtra("fileName");
        // Falls back to the standard FTP port 21 when the caller passes no port extra.
        port = intent.getIntExtra("port", 21);

        // Network work runs off the main thread; on a connect failure it posts message 18 and
        // returns without asking for the size.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FtpUtils.connect(hostName, port, username, password);
                } catch (IOException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(18);
                    return;
                }
                remoteSize = FtpUtils.getRemoteSize(pathName, fileName);
                // Message 1 carries the remote size to the UI thread in a bundle.
                Message message = new Message();
                message.what = 1;
                Bundle bundle = new Bundle();
                bundle.putLong("remoteSize", remoteSize);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }).start();
    }

    private void initView() {
        start = (TextView) findViewById(R.id.download_start);
        start.setOnClickListener(clickListener);
        downloading = (TextView) findViewById(R.id.download_ing);
        cancel = (TextView) findViewById(R.id.download_cancel);
        complete = (TextView) findViewById(R.id.download_complete);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        progress_text = (TextView) findViewById(R.id.progress_text);
    }

    /**
     * Created as a field while the activity is constructed on the main thread, so handleMessage
     * runs on the UI thread and may touch views.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Bundle bundle_1 = msg.getData();
                    Long remoteSize = bundle_1.getLong("remoteSize");
                    progress_text.setText(String.format(getResources().getString(R.string.total), DisksUtils.FormatFileSize(remoteSize)));
                    start.setFocusable(true);
                    start.setBackgroundResource(R.drawable.item_rectangle_orange);
                    try {
                        // The probe connection is closed once the size is shown; the download
                        // thread passes the credentials again to FtpUtils.download.
                        FtpUtils.disconnect();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 17:
                    Bundle bundle = msg.getData();
                    Long totalByte = bundle.getLong("totalByte");
                    Long currentByte = bundle.getLong("currentByte");
                    int process = bundle.getInt("process");
                    progress_bar.setProgress(process);
                    progress_text.setText(DisksUtils.FormatFileSize(currentByte) + "/" + DisksUtils.FormatFileSize(totalByte));
                    // The callback's process value is treated as finished at exactly 1000; any
                    // lower value only updates the bar and text.
                    if (process == 1000) {
                        downloading.setVisibility(View.GONE);
                        complete.setVisibility(View.VISIBLE);
                        // Installation is queued as its own message so it runs after this
                        // completion UI update is handled.
                        Message message = new Message();
                        message.what = 19;
                        handler.sendMessage(message);
                    }
                    break;
                case 18:
                    // The server could not be reached or the transfer broke off.
                    isStart = false;
                    downloading.setVisibility(View.GONE);
                    progress_text.setText(R.string.download_failed);
                    break;
                case 19:
                    isInstall = true;
                    isStart = false;
                    try {
                        // Reads the same fixed path the download wrote to; a failed package check
                        // or su launch is printed and the activity closes.
                        installDownloadedAPK("/data/data/com.tuning.store/tvlauncher.apk");
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * Built once with the activity and started from the click listener only while isStart is
     * false.
     */
    Thread thread = new Thread(new Runnable() {
        @Override
        public void run() {
            try {
                // Saves the file as tvlauncher.apk in the same directory that the click listener
                // clears and the installer reads.
                FtpUtils.download(hostName, port, username, password, pathName, fileName, "tvlauncher.apk", "/data/data/com.tuning.store/", new DownloadCallback() {

                    @Override
                    public void onStart() {
                        isStart = true;
                        isHandler = true;
                    }

                    @Override
                    public void onProgress(long totalBytes, long currentBytes, int process) {
                        // After back cancels, isHandler is false, so further progress is dropped
                        // and the cancel view stays on screen.
                        if (isHandler) {
                            Message message = new Message();
                            message.what = 17;
                            Bundle bundle = new Bundle();
                            bundle.putLong("totalByte", totalBytes);
                            bundle.putLong("currentByte", currentBytes);
                            bundle.putInt("process", process);
                            message.setData(bundle);
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // Download errors reuse message 18, the same failure path as a failed
                        // connect.
                        handler.sendEmptyMessage(18);
                    }

                    @Override
                    public void onFinish(File file) {

                    }
                });
            } catch (IOException e) {
                // Exceptions thrown here are only printed; no message is sent to the handler from
                // this path.
                e.printStackTrace();
            }
        }
    });

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.download_start) {
                // The start button is hidden and the downloading view shown on every click, even
                // if a download is already running.
                start.setVisibility(View.GONE);
                downloading.setVisibility(View.VISIBLE);
                if (!isStart) {
                    // Any copy left from an earlier attempt is removed before downloading again.
                    File file = new File("/data/data/com.tuning.store/tvlauncher.apk");
                    if (file.exists()) {
                        FileUtil.deleteFile("/data/data/com.tuning.store/tvlauncher.apk");
                    }
                    thread.start();
                }
            }
        }
    };

    public void installDownloadedAPK(String path) throws Throwable {

        // Only an update of this app itself is installed; the system then checks that it carries
        // the same signature.
        PackageInfo apk = getPackageManager().getPackageArchiveInfo(path, 0);
        // getPackageArchiveInfo gives null when the file is missing or cannot be parsed, and that
        // also rejects the install.
        if (apk == null || !getPackageName().equals(apk.packageName)) {
            throw new IOException("Not an update of " + getPackageName() + ": " + path);
        }
        Runtime runtime = Runtime.getRuntime();
        Process proc = null;
        DataOutputStream os = null;
        try {
            // Starts the su binary at a fixed path and drives it through its standard input.
            proc = runtime.exec("/system/xbin/su");
            // pm install -r replaces the installed app with the downloaded one.
            String cmd = "pm install -r " +path+ "\n";
            // the install command is fed to the su shell
            os = new DataOutputStream (proc.getOutputStream());
            os.writeBytes(cmd);
            // The trailing exit makes the root shell end after running pm.
            os.writeBytes("exit\n");
            os.flush();
            // On success the method returns right after writing the commands, without waiting for
            // pm to finish.
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the stream is closed and the process awaited before the exception
            // is rethrown to the handler, which then finishes the activity.
            if (os != null) {
                os.flush();
                os.close();
                proc.waitFor();
            }
            throw e;
        }

    }

    @Override
    public void onBackPressed() {
        // Back during a download stops progress updates, shows the cancel view and deletes the
        // partial file, but keeps the screen open.
        if (isStart) {
            isHandler = false;
            isStart = false;
            cancel.setVisibility(View.VISIBLE);
            downloading.setVisibility(View.GONE);
            File file = new File("/data/data/com.tuning.store/tvlauncher.apk");
            if (file.exists()) {
                FileUtil.deleteFile("/data/data/com.tuning.store/tvlauncher.apk");
            }
        } else if (!isInstall) {
            super.onBackPressed();
        }
    }
}
