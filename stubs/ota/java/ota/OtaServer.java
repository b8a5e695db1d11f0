/*
 * Stand-in for the vendor's update server, which cannot be had here: HTTP on this machine's port
 * 8080 serves <folder>/otaInfo.json at the path that CheckActivity asks for, and FTP (Apache
 * FtpServer) serves <folder> to the user that otaInfo.json names. stubs/ota/hosts points
 * ota.vendor.example at this machine (-Djdk.net.hosts.file).
 */
package ota;

import com.sun.net.httpserver.HttpServer;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.TransferRatePermission;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class OtaServer {
    public static final String INFO_PATH = "/otaupdate/amlogic/s905w/tunning905_b1/otaInfo.json";
    public static final int HTTP_PORT = 8080;
    public static final int FTP_PORT = 2121;
    public static final String USER = "ota";
    public static final String PASSWORD = "ota-pass";

    private final File folder;
    private final int bytesPerSecond;
    private HttpServer http;
    private FtpServer ftp;

    /** Serves folder; bytesPerSecond limits FTP downloads, 0 for no limit. */
    public OtaServer(File folder, int bytesPerSecond) {
        this.folder = folder;
        this.bytesPerSecond = bytesPerSecond;
    }

    public void startHttp() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", HTTP_PORT), 0);
        http.createContext("/", exchange -> {
            File info = new File(folder, "otaInfo.json");
            boolean found = INFO_PATH.equals(exchange.getRequestURI().getPath()) && info.isFile();
            byte[] body = found ? Files.readAllBytes(info.toPath()) : "not found".getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", found ? "application/json" : "text/plain");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
    }

    public void startFtp() throws Exception {
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(FTP_PORT);
        factory.addListener("default", listener.createListener());
        UserManager users = new PropertiesUserManagerFactory().createUserManager();
        BaseUser user = new BaseUser();
        user.setName(USER);
        user.setPassword(PASSWORD);
        user.setHomeDirectory(folder.getAbsolutePath());
        List<Authority> authorities = new ArrayList<>();
        if (bytesPerSecond > 0) {
            authorities.add(new TransferRatePermission(bytesPerSecond, 0));
        }
        user.setAuthorities(authorities);
        users.save(user);
        factory.setUserManager(users);
        ftp = factory.createServer();
        ftp.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
        if (ftp != null) {
            ftp.stop();
        }
    }
}
