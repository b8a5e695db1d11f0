/*
 * Builds a temp file beside the directory of a given path, naming it by the uppercase hex of the
 * URL's default-charset bytes plus ".temp", so the same URL and path always map to the same temp
 * file.
 */
package com.talvavel.gecennetworkframework.utils;

import java.io.File;

public class CommonUtils {

    /**
     *  通过 url 获取 temp 文件
     * @param url 网址
     * @param path 文件路径
     */
    public static File getTempFile(String url, String path){
        File file = new File(path);
        File parentFile = file.getParentFile();
        String tempName = bytes2HexString(url.getBytes());
        return new File(parentFile.getAbsolutePath(), tempName+".temp");
    }

    private static final char HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    private static String bytes2HexString(byte[] b) {
        if (b == null)
            return "";
        int len = b.length;
        if (len <= 0)
            return "";
        char[] ch = new char[len * 2];
        int k = 0;
        for (int i = 0; i < len; i++) {
            byte value = b[i];
            // High nibble first, so byte 0x4A becomes "4A"; the mask also removes the sign bits
            // that the shift keeps for negative bytes, so -1 gives "FF".
            ch[k++] = HEX_DIGITS[value >>> 4 & 0xf];
            ch[k++] = HEX_DIGITS[value & 0xf];
        }
        return new String(ch);
    }
}
