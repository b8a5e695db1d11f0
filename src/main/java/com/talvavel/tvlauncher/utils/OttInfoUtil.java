/*
 * Static helpers that read device facts: fields of android.os.Build, the serial number through a
 * reflective system-property read, total RAM and storage as formatted sizes, and MAC addresses
 * taken from network interfaces. The Build getters log the value under a tag before returning it.
 * No method keeps state, so the calls can come in any order.
 */
package com.talvavel.tvlauncher.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

public class OttInfoUtil {
	


	
	public static String getDeviceHardware(){
		Log.i("硬件名---------------", android.os.Build.HARDWARE);
		return android.os.Build.HARDWARE;
	}
	
	public static String getDeviceHost(){
		Log.i("主机---------------", android.os.Build.HOST);
		return android.os.Build.HOST;
	}
	
	/**
	 * Reads the ro.serialno property by reflection through android.os.SystemProperties.get. The
	 * method is static, so the receiver passed to invoke is ignored. Any failure is printed and
	 * null is returned.
	 */
	public static String getDeviceSerial(Context context){
		  String serial = null;
		    try {
		        Class<?> c = Class.forName("android.os.SystemProperties");
		        Method get = c.getMethod("get", String.class);
		        serial = (String)get.invoke(c, "ro.serialno");
		    } catch (Exception e) {
		        e.printStackTrace();
		    }
		    return serial;
	}
	
	public static int getDeviceSDK(){
		Log.i("系统SDK---------------", android.os.Build.VERSION.SDK_INT+"");
		return android.os.Build.VERSION.SDK_INT;
	}
	
	public static String getDeviceAndroidVersion(){
		Log.i("Android版本--------------", android.os.Build.VERSION.RELEASE);
		return android.os.Build.VERSION.RELEASE;
	}
	
	public static String getDeviceBoard(){
		Log.i("获取手机主板名--------------", android.os.Build.BOARD);
		return android.os.Build.BOARD;
	}
	
	public static String getDeviceName(){
		Log.i("设备名--------------", android.os.Build.DEVICE);
		return android.os.Build.DEVICE;
		
	}
	
	/**
	 * Total RAM is memoryInfo.totalMem in bytes, turned into a short human-readable size by
	 * Formatter.
	 */
	public static String getTotalRAM(Context context){
        //总内存
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return Formatter.formatFileSize(context,memoryInfo.totalMem);
	}
 
	/**
	 * The size of the external storage volume is block size times block count. For example, 4096
	 * bytes × 1,000,000 blocks gives 4,096,000,000 bytes, which is then formatted.
	 */
	public static String getTotalROM(Context context){
        //机身内存
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        return Formatter.formatFileSize(context,blockSize * totalBlocks);
	}

	/**
	 * Tries eth1 first, then wlan0. The fixed string is returned if neither interface exists, if
	 * the interface has no hardware address, or if a SocketException occurs. A zero-length address
	 * gives an empty string.
	 */
	public static String getWifiMacAddress() {
		StringBuffer buf = new StringBuffer();
		try {
			NetworkInterface byName = NetworkInterface.getByName("eth1");
			if(byName == null) {
				byName = NetworkInterface.getByName("wlan0");
			}
			if(byName == null) {
				return "02:00:00:00:00:02";
			}

			byte[] b = byName.getHardwareAddress();
			if(b == null) {
				return "02:00:00:00:00:02";
			}
			for (byte aB : b) {
				// The %02X format prints a negative byte as unsigned, so -1 becomes FF. Bytes 0A
				// and 1B build "0A:1B:", and the trailing colon is removed below.
				buf.append(String.format("%02X:", aB));
			}
			if (buf.length() > 0) {
				buf.deleteCharAt(buf.length() - 1);
			}

			return buf.toString();
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return "02:00:00:00:00:02";
	}


	public static String getMacAddress() {
		String macSerial = "eth0 MAC address";
		try {
			// Scans all interfaces and takes the first one named eth0, ignoring case. The literal
			// "eth0 MAC address" is returned if there is no match, if the address is null, or if
			// any exception occurs. A zero-length address returns "".
			List<NetworkInterface> all = Collections.list(NetworkInterface
					.getNetworkInterfaces());
			for (NetworkInterface nif : all) {
				if (nif.getName().equalsIgnoreCase("eth0")) {
					byte[] macBytes = nif.getHardwareAddress();
					if (macBytes == null) {
						return "eth0 MAC address";
					}
					StringBuilder res1 = new StringBuilder();
					for (byte b : macBytes) {
						res1.append(String.format("%02X:", b));
					}
					if (res1.length() > 0) {
						res1.deleteCharAt(res1.length() - 1);
						return res1.toString();
					} else {
						return "";
					}
				}
			}
		} catch (Exception ex) {
		}
		return macSerial;
	}

}
