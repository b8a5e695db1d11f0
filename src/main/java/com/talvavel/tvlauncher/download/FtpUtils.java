package com.talvavel.tvlauncher.download;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * FTP access of the update screen through one shared commons-net client: the size of the update
 * file, and its download with progress in per mille.
 */
public class FtpUtils {
    private static final int TIMEOUT = 15000;
    private static final FTPClient ftpClient = new FTPClient();

    /**
     * Connects and logs in, for a binary passive transfer. A refused login is an IOException.
     */
    public static void connect(String host, int port, String user, String password) throws IOException {
        ftpClient.setConnectTimeout(TIMEOUT);
        ftpClient.setDefaultTimeout(TIMEOUT);
        ftpClient.connect(host, port);
        if (!FTPReply.isPositiveCompletion(ftpClient.getReplyCode()) || !ftpClient.login(user, password)) {
            disconnect();
            throw new IOException("FTP login refused by " + host + ":" + port);
        }
        ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
        ftpClient.enterLocalPassiveMode();
    }

    /**
     * The size in bytes of pathName/fileName, 0 when not connected or not found.
     */
    public static long getRemoteSize(String pathName, String fileName) {
        if (!ftpClient.isConnected()) {
            return 0;
        }
        try {
            FTPFile[] files = ftpClient.listFiles(remotePath(pathName, fileName));
            for (FTPFile file : files) {
                if (file != null && file.isFile() && fileName.equals(new File(file.getName()).getName())) {
                    return file.getSize();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Closes the connection without a QUIT exchange, so that the update screen may call it on the
     * main thread, where Android refuses network traffic.
     */
    public static void disconnect() throws IOException {
        if (ftpClient.isConnected()) {
            ftpClient.disconnect();
        }
    }

    /**
     * Connects, then copies pathName/fileName into localDir/localFileName (localDir is made when
     * missing), reporting onStart, onProgress as bytes arrive and onFinish; onError on failure.
     */
    public static void download(String host, int port, String user, String password, String pathName,
                                String fileName, String localFileName, String localDir,
                                DownloadCallback callback) throws IOException {
        try {
            connect(host, port, user, password);
            long total = getRemoteSize(pathName, fileName);
            File dir = new File(localDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File localFile = new File(dir, localFileName);
            InputStream in = ftpClient.retrieveFileStream(remotePath(pathName, fileName));
            if (in == null) {
                callback.onError("Remote file not found: " + remotePath(pathName, fileName));
                return;
            }
            callback.onStart();
            long current = 0;
            OutputStream out = new FileOutputStream(localFile);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    if (current < total) {
                        callback.onProgress(total, current, (int) (current * 1000 / total));
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            if (!ftpClient.completePendingCommand()) {
                callback.onError("Transfer failed: " + ftpClient.getReplyString());
                return;
            }
            callback.onProgress(Math.max(total, current), current, 1000);
            callback.onFinish(localFile);
        } catch (IOException e) {
            callback.onError(e.getMessage());
            throw e;
        } finally {
            disconnect();
        }
    }

    private static String remotePath(String pathName, String fileName) {
        return pathName.endsWith("/") ? pathName + fileName : pathName + "/" + fileName;
    }
}
