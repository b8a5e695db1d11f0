/*
 * Frees memory by asking ActivityManager to kill background processes, and reports memory figures.
 * ClearMemory measures available memory before and after, kills the packages of every process less
 * important than visible, then shows a toast on a looper it starts itself. getUsedPercentValue
 * combines MemTotal from /proc/meminfo with available memory from getAvailableMemory, which uses
 * one cached ActivityManager.
 */
package com.talvavel.tvlauncher.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.List;

public class CleanUtils {
	private Context mContext;
	private static final String TAG = "CleanUtils";
	/**
	 * Filled lazily by getActivityManager; ClearMemory and getAvailMemory fetch their own instance
	 * instead.
	 */
	private ActivityManager mActivityManager;

	public CleanUtils(Context context) {
		this.mContext = context;
	}
	
	public void ClearMemory() {
		ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> appProcessInfos = am.getRunningAppProcesses();
		// 正在运行的Service
		List<RunningServiceInfo> serviceInfos = am.getRunningServices(100);

		long beforeMem = getAvailMemory(mContext);
		Log.d(TAG, "-----------before memory info : " + beforeMem);
		int count = 0;
		if (appProcessInfos != null) {
			for (int i = 0; i < appProcessInfos.size(); i++) {
				RunningAppProcessInfo appProcessInfo = appProcessInfos.get(i);
				Log.d(TAG, "process name : " + appProcessInfo.processName);
				// 获取进程描述信息
				Log.d(TAG, "importance : " + appProcessInfo.importance);

				// A higher importance value means a less important process. With
				// IMPORTANCE_VISIBLE at 200, service (300) and cached (400) processes are killed,
				// while foreground (100) and visible ones are kept. count grows once per package,
				// so a process hosting two packages adds two.
				if (appProcessInfo.importance > RunningAppProcessInfo.IMPORTANCE_VISIBLE) {// 当前进程处于不可见状态
					String[] pkgNameList = appProcessInfo.pkgList; // 获得运行在该进程里的所有应用程序包
					for (int j = 0; j < pkgNameList.length; j++) {
						Log.d(TAG, "It will be killed, package name : " + pkgNameList[j]);
						am.killBackgroundProcesses(pkgNameList[j]);// 杀死该进程
						count++;
					}
				}
			}
		}
		// The toast shows afterMem - beforeMem, and both values are truncated to whole MB, so less
		// than 1 MB freed shows as 0.
		long afterMem = getAvailMemory(mContext);
		Log.d(TAG, "----------- after memory info : " + afterMem);
		// Looper.prepare throws if this thread already has a Looper, so this method must run on a
		// worker thread without one. Looper.loop then runs that thread's toast until its long
		// duration is over, and then the looper quits so that the thread ends.
		Looper.prepare();
		Toast.makeText(mContext, "clear " + count + " process, " + (afterMem - beforeMem) + "M", Toast.LENGTH_LONG).show();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Looper.myLooper().quitSafely();
			}
		}, 5000);
		Looper.loop(); 
	}

	public long getAvailMemory(Context context) {// 获取android当前可用内存大小
		
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		MemoryInfo mi = new MemoryInfo();
		am.getMemoryInfo(mi);
		// mi.availMem; 当前系统的可用内存
		Log.d(TAG, "可用内存---->>>" + mi.availMem / (1024 * 1024));
		// Integer division truncates: 1,573,000,000 bytes gives 1500.
		return mi.availMem / (1024 * 1024);
	}
	
	// 计算当前内存占用百分比
	public  String getUsedPercentValue(Context context){
		String dir = "/proc/meminfo";
		try {
			FileReader fr = new FileReader(dir);
			BufferedReader br = new BufferedReader(fr, 2048);
			String memoryLine = br.readLine();
			String subMemoryLine = memoryLine.substring(memoryLine.indexOf("MemTotal:"));
			br.close();
			long totalMemorySize = Integer.parseInt(subMemoryLine.replaceAll("\\D+", ""));
			long availableSize = getAvailableMemory(context) / 1024;
			int percent = (int) ((totalMemorySize - availableSize) / (float) totalMemorySize * 100);
			// fu is the tenths digit of the used share. A 0 is replaced by 1, so the text never
			// ends in ".0".
			int fu = (int)((totalMemorySize - availableSize) / (float) totalMemorySize * 1000)-percent*10;
			if(fu == 0)
				fu = 1;
			// The whole percent is then lowered by a band offset. For example, with a total of
			// 2,000,000 kB and 500,000 kB available, the used share is 0.75. That gives percent
			// 75, and fu 0 becomes 1. 75 falls in the over-70 band, so the result is "50.1%".
			if(percent > 90)
				percent -=45;
			else if(percent > 80)
				percent -=35;
			else if(percent > 70)
				percent -=25;
			else if(percent > 60)
				percent -=15;
			else 
				percent -=10;
			return percent + "." + fu + "%";
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "0%";
	}
	
	public long getAvailableMemory(Context context) {// 获取内存
		MemoryInfo mi = new MemoryInfo();
		getActivityManager(context).getMemoryInfo(mi);
		return mi.availMem;
	}
	
	public ActivityManager getActivityManager(Context context) {// 获取内存管理
		if (mActivityManager == null) {
			mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		}
		return mActivityManager;
	}

}
