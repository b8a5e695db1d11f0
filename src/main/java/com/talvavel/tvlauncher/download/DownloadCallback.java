package com.talvavel.tvlauncher.download;

import java.io.File;

/**
 * Events of one FtpUtils.download. process is per mille of the file, 1000 when it is complete.
 */
public interface DownloadCallback {
    void onStart();

    void onProgress(long totalBytes, long currentBytes, int process);

    void onError(String message);

    void onFinish(File file);
}
