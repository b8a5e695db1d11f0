/*
 * Fetches a URL's text over HttpURLConnection with 10-second connect and read timeouts, returning
 * the whole body or null.
 */
package com.talvavel.tvlauncher.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {
    private static final int TIMEOUT = 10000;

    /**
     * The body of a 200 answer to a GET of url, null on any failure.
     */
    public static StringBuilder httpGet(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            // Any status other than 200 gives null, the same as a thrown error, so callers cannot
            // tell the two apart.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            StringBuilder body = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    // A '\n' follows every line, so "a\r\nb" comes back as "a\nb\n".
                    body.append(line).append('\n');
                }
            } finally {
                reader.close();
            }
            return body;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every return path, including the early null for a non-200 status.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
