/*
 * Builds AppBean lists from PackageManager's activities for ACTION_MAIN with CATEGORY_LAUNCHER,
 * giving each bean an icon, a label, a package name and an activity name. The lists can be
 * narrowed by a package list, by a single package or by system flags. Icons come from
 * getIconFromPackageName, except that one hard-coded package gets the bundled icon_tuning
 * drawable. getRunningApp gathers package names from the installed packages and hands them to
 * getFavApps, which turns them into beans. Force-stopping goes through the hidden
 * ActivityManager.forceStopPackage, looked up by reflection, and failures are only printed.
 */
package com.talvavel.tvlauncher.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import com.talvavel.tvlauncher.R;
import com.talvavel.tvlauncher.beans.AppBean;
import com.talvavel.tvlauncher.db.DatabaseUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppListBiz {

	private Context mContext;
	private static final String TAG = "AppListBiz";
	private DatabaseUtils mDatabaseUtils;

	public AppListBiz(Context context) {
		this.mContext = context;
		mDatabaseUtils = new DatabaseUtils(context);
	}

	/**
	 * Each launcher activity becomes one bean, so a package with two launcher activities appears
	 * twice. Here DataDir holds the APK path (publicSourceDir), whereas getFavApps and
	 * getCustomApps store the activity name in it. Returns null only if the query returns null.
	 */
	public ArrayList<AppBean> getLauncherApps() {
		PackageManager packageManager = mContext.getPackageManager();
		Intent main = new Intent(Intent.ACTION_MAIN);
		main.addCategory(Intent.CATEGORY_LAUNCHER);
		List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(main, PackageManager.GET_INTENT_FILTERS);
		ArrayList<AppBean> apps = null;
		if (resolveInfos != null) {
			apps = new ArrayList<>();
			for (ResolveInfo resolveInfo : resolveInfos) {
				AppBean bean = new AppBean();
				if (resolveInfo.activityInfo.packageName.equals("com.tuning.app")) {
					bean.setIcon(mContext.getResources().getDrawable(R.drawable.icon_tuning));
				} else {
					bean.setIcon(getIconFromPackageName(resolveInfo.activityInfo.packageName, mContext));
				}
				bean.setName(resolveInfo.activityInfo.loadLabel(packageManager).toString());
				bean.setPackageName(resolveInfo.activityInfo.packageName);
				bean.setDataDir(resolveInfo.activityInfo.applicationInfo.publicSourceDir);
				bean.setActivityName(resolveInfo.activityInfo.name);
				apps.add(bean);
			}
		}
		return apps;
	}

	/**
	 * Package names come from getInstalledPackages, not from running processes. A package passes
	 * when both its stopped flag and its updated-system flag are clear and it is not the TV
	 * settings app. Returns null when no package passes. Otherwise it returns the result of
	 * getFavApps, which keeps only the passing packages that have a launcher activity.
	 */
	public ArrayList<AppBean> getRunningApp() {
		PackageManager pm = mContext.getPackageManager();
		List<PackageInfo> temp = pm.getInstalledPackages(0);
		List<String> packages = new ArrayList<>();
		for (int i = 0; i < temp.size(); i++) {
			PackageInfo packageInfo = temp.get(i);
			// Keeps the text before the first colon; a name without a colon is kept whole.
			String processName = packageInfo.packageName.split(":")[0];
			if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0 
					|| (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0 
					|| processName.equals("com.android.tv.settings")) {
				// 跳过已更新的系统应用、已停止的应用和设置
			} else
				packages.add(processName);
		}
		if (packages.size() != 0) {
			return getFavApps(packages);
		}
		return null;
	}
	
	/**
	 * Any failure, from a missing method to an exception thrown inside the call, is printed and
	 * swallowed, so the caller gets no sign of whether the package was stopped. The log line is
	 * written only after a successful invoke.
	 */
	public void stopAppByForce(String packageName){
		ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);   
		Method forceStopPackage;
		try {
			forceStopPackage = Class.forName("android.app.ActivityManager").getMethod("forceStopPackage",String.class);
			forceStopPackage.invoke(am, packageName);
			Log.d(TAG, "==============Force Stop==============" + packageName + "==============");
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	/**
	 * Uses the same filter as getRunningApp, but also spares this launcher, com.talvavel.glauncher
	 * and the store. Each package is stopped in its own try, so one failure does not prevent
	 * stopping the rest.
	 */
	public void stopAllAppByForce(){
		ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);   
		Method forceStopPackage;
		PackageManager pm = mContext.getPackageManager();
		List<PackageInfo> temp = pm.getInstalledPackages(0);
		List<String> packages = new ArrayList<>();
		for (int i = 0; i < temp.size(); i++) {
			PackageInfo packageInfo = temp.get(i);
			String processName = packageInfo.packageName.split(":")[0];
			if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0 
					|| (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0 
					|| processName.equals("com.talvavel.glauncher")
					|| processName.equals("com.android.tv.settings")
					|| processName.equals("com.tuning.store")
					|| processName.equals("com.talvavel.tvlauncher")) {
				// 跳过已更新的系统应用、已停止的应用和本机保留的应用
			} else 
				packages.add(processName);
		}
		if (packages.size() != 0) {
			// The method lookup sits inside the per-package try, so even a failed lookup is caught
			// and the loop moves on to the next package.
			for (int k = 0; k < packages.size(); k++) {
				Log.d(TAG, packages.get(k));
				try {
					forceStopPackage = Class.forName("android.app.ActivityManager").getMethod("forceStopPackage",String.class);
					forceStopPackage.invoke(am, packages.get(k));
					
					Log.d(TAG, "==============Force Stop==============" + packages.get(k) + "==============");
				} catch (Exception e) {
					e.printStackTrace();
				} 
			}
		}
	}
	
	/**
	 * The result follows the order of the query results, not the order of packages. Each activity
	 * is compared with every entry, so a name listed twice gives duplicates: packages [a, a] with
	 * one launcher activity in a yields two identical beans. Returns null when packages is empty
	 * or the query is null, and an empty list when nothing matches.
	 */
	public ArrayList<AppBean> getFavApps(List<String> packages) {
		PackageManager packageManager = mContext.getPackageManager();
		Intent main = new Intent(Intent.ACTION_MAIN);
		main.addCategory(Intent.CATEGORY_LAUNCHER);
		List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(main, PackageManager.GET_INTENT_FILTERS);
		ArrayList<AppBean> appFavList = null;
		if (resolveInfos != null && packages.size() != 0) {
			appFavList = new ArrayList<>();
			for (ResolveInfo resolveInfo : resolveInfos) {
				for (int i = 0; i < packages.size(); i++) {
					if (resolveInfo.activityInfo.packageName.equals(packages.get(i))) {
						AppBean bean = new AppBean();
						if (resolveInfo.activityInfo.packageName.equals("com.tuning.app")) {
							bean.setIcon(mContext.getResources().getDrawable(R.drawable.icon_tuning));
						} else {
							bean.setIcon(getIconFromPackageName(resolveInfo.activityInfo.packageName, mContext));
						}
						bean.setName(resolveInfo.activityInfo.loadLabel(packageManager).toString());
						bean.setPackageName(resolveInfo.activityInfo.packageName);
						// DataDir holds the activity class name here, the same value as
						// ActivityName.
						bean.setDataDir(resolveInfo.activityInfo.name);
						bean.setActivityName(resolveInfo.activityInfo.name);
						appFavList.add(bean);
					}
				}
			}
		}
		return appFavList;
	}

	/**
	 * Returns null for an empty packageName, an empty list if the package has no launcher
	 * activity, and otherwise one bean for each launcher activity of that package.
	 */
	public ArrayList<AppBean> getCustomApps(String packageName) {
		PackageManager packageManager = mContext.getPackageManager();
		Intent main = new Intent(Intent.ACTION_MAIN);
		main.addCategory(Intent.CATEGORY_LAUNCHER);
		List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(main, PackageManager.GET_INTENT_FILTERS);
		ArrayList<AppBean> apps = null;
		if (resolveInfos != null && !packageName.equals("")) {
			apps = new ArrayList<>();
			for (ResolveInfo resolveInfo : resolveInfos) {
				if (resolveInfo.activityInfo.packageName.equals(packageName)) {
					AppBean bean = new AppBean();
					if (resolveInfo.activityInfo.packageName.equals("com.tuning.app")) {
						bean.setIcon(mContext.getResources().getDrawable(R.drawable.icon_tuning));
					} else {
						bean.setIcon(getIconFromPackageName(resolveInfo.activityInfo.packageName, mContext));
					}
					bean.setName(resolveInfo.activityInfo.loadLabel(packageManager).toString());
					bean.setPackageName(resolveInfo.activityInfo.packageName);
					bean.setDataDir(resolveInfo.activityInfo.name);
					bean.setActivityName(resolveInfo.activityInfo.name);
					apps.add(bean);
				}
			}
		}
		return apps;
	}
	
	/**
	 * Works like getCustomApps, but the beans carry only the name and the package, with no icon
	 * lookup. AppList.isAppExist uses only their package names.
	 */
	public ArrayList<AppBean> getExistApps(String packageName) {
		PackageManager packageManager = mContext.getPackageManager();
		Intent main = new Intent(Intent.ACTION_MAIN);
		main.addCategory(Intent.CATEGORY_LAUNCHER);
		List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(main, PackageManager.GET_INTENT_FILTERS);
		ArrayList<AppBean> apps = null;
		if (resolveInfos != null && !packageName.equals("")) {
			apps = new ArrayList<>();
			for (ResolveInfo resolveInfo : resolveInfos) {
				if (resolveInfo.activityInfo.packageName.equals(packageName)) {
					AppBean bean = new AppBean();
					bean.setName(resolveInfo.activityInfo.loadLabel(packageManager).toString());
					bean.setPackageName(resolveInfo.activityInfo.packageName);
					apps.add(bean);
				}
			}
		}
		return apps;
	}

	/**
	 * Each activity triggers a further getPackageInfo call in isSystemApp. A package whose lookup
	 * fails there counts as non-system and is kept.
	 */
	public ArrayList<AppBean> getNotSystemApps() {
		// 获得 PackageManager 对象，通过它可以查询Android系统里的包
		PackageManager packageManager = mContext.getPackageManager();
		Intent main = new Intent(Intent.ACTION_MAIN);
		main.addCategory(Intent.CATEGORY_LAUNCHER);
		List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(main, PackageManager.GET_INTENT_FILTERS);
		ArrayList<AppBean> apps = null;
		if (resolveInfos != null) {
			apps = new ArrayList<>();
			for (ResolveInfo resolveInfo : resolveInfos) {
				String packageName = resolveInfo.activityInfo.packageName;
				boolean isSystemApp = isSystemApp(packageName);
				if (!isSystemApp) {
					AppBean bean = new AppBean();
					if (resolveInfo.activityInfo.packageName.equals("com.tuning.app")) {
						bean.setIcon(mContext.getResources().getDrawable(R.drawable.icon_tuning));
					} else {
						bean.setIcon(getIconFromPackageName(resolveInfo.activityInfo.packageName, mContext));
					}
					bean.setName(resolveInfo.activityInfo.loadLabel(packageManager).toString());
					bean.setPackageName(resolveInfo.activityInfo.packageName);
					bean.setDataDir(resolveInfo.activityInfo.applicationInfo.publicSourceDir);
					bean.setActivityName(resolveInfo.activityInfo.name);
					apps.add(bean);
				}
			}
		}
		return apps;
	}

	public Drawable getIconFromPackageName(String packageName, Context context) {
		PackageManager pm = context.getPackageManager();
		// getDrawableForDensity exists from this API level on, so older devices go straight to
		// loadIcon.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			try {
				PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
				Context otherContext = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);

				// 先尝试按 240 / 213 dpi 加载图标
				int[] densities = new int[] { 240, 213 };
				Drawable drawable = null;
				for (int i = 0; i < densities.length; i++) {
					int density = densities[i];
					// A null drawable or a NotFoundException for one density moves on to the next
					// density. Once both have failed, control falls through to loadIcon below.
					try {
						drawable = otherContext.getResources().getDrawableForDensity(packageInfo.applicationInfo.icon, density);
						if (drawable != null) {
							return drawable;
						}
					} catch (Resources.NotFoundException e) {}
				}

			} catch (Exception e) {
			}
		}
		// Reached when the SDK check fails, when the other package or its context cannot be
		// obtained, or when neither density gave an icon. loadIcon returns the default-density
		// icon, and an unknown package gives null.
		ApplicationInfo appInfo = null;
		try {
			appInfo = pm.getApplicationInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}

		return appInfo.loadIcon(pm);
	}

	/**
	 * Returns true when FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP is set. If the lookup throws, the
	 * throwable is logged and the result stays false.
	 */
	public boolean isSystemApp(String pName) {

		boolean result = false;
		PackageInfo sysPackInfo = null;
		try {
			sysPackInfo = mContext.getApplicationContext().getPackageManager().getPackageInfo(pName, 0);
		} catch (Throwable t) {
			Log.w(TAG, t.getMessage(), t);
		}
		if (null != sysPackInfo) {
			boolean flag1 = (sysPackInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
			boolean flag2 = (sysPackInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
					
			if (flag1 || flag2) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Returns 0 when the package is not installed, after printing the exception.
	 */
	public int getVersionCode(Context ctx, String packageName) {
		PackageManager pm = ctx.getPackageManager();
		int versionCode = 0;
		try {
			PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
			versionCode = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * Unlike AppList.isAppExist, this needs no launcher activity and has no exclusion set. With
	 * GET_UNINSTALLED_PACKAGES the lookup can also find packages that were removed with their data
	 * kept.
	 */
	public boolean isAppExist(String pName) {
		try {
			mContext.getPackageManager().getApplicationInfo(pName, PackageManager.GET_UNINSTALLED_PACKAGES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
