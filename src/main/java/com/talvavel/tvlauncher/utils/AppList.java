/*
 * Filters lists of AppBean by dropping fixed sets of package names, then sorts what remains by
 * display name with the shared Comparator_Name. Each of the three list methods has its own
 * exclusion set, so a package hidden in one list may still appear in another;
 * com.android.settings, for example, is kept by getNotSystemAppList. getAutoAppList also puts a
 * "None" placeholder first. isAppExist runs the launcher lookup from AppListBiz through the
 * getAppList filter.
 */
package com.talvavel.tvlauncher.utils;

import android.content.Context;

import com.talvavel.tvlauncher.R;
import com.talvavel.tvlauncher.beans.AppBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class AppList {

	/**
	 * Used only by getAutoAppList, to load the placeholder's blank icon.
	 */
	private Context mContext;

	public AppList(Context context) {
		this.mContext = context;
	}

	/**
	 * Returns a new list and leaves the input unchanged. An empty input gives an empty list, and
	 * the input must not be null because its size is read first.
	 */
	public ArrayList<AppBean> getAppList(ArrayList<AppBean> appList) {
		ArrayList<AppBean> datalist = new ArrayList<>();
		if (appList.size() != 0) {
			for (AppBean appBean : appList) {
				if (!appBean.getPackageName().equals("com.talvavel.glauncher")
						&& !appBean.getPackageName().equals("com.talvavel.m9lite")
						&& !appBean.getPackageName().equals("com.android.soundrecorder")
						&& !appBean.getPackageName().equals("com.meltelin.power")
						&& !appBean.getPackageName().equals("com.android.settings")
						&& !appBean.getPackageName().equals("com.example.playreadydemo")
						&& !appBean.getPackageName().equals("com.android.puretv")
						&& !appBean.getPackageName().equals("com.talvavel.tvlauncher")
						&& !appBean.getPackageName().equals("com.android.documentsui")) {
					datalist.add(appBean);
				}
			}
		}
		// 使用系统方法对全部数据进行排序
		Collections.sort(datalist, Comparator_Name);
		return datalist;
	}

	public ArrayList<AppBean> getAutoAppList(ArrayList<AppBean> appList) {
		ArrayList<AppBean> datalist = new ArrayList<>();
		// The placeholder carries the package name "none" and the bundled blank icon, and it is
		// added before any filtering so it sits at index 0.
		AppBean none = new AppBean();
		none.setIcon(mContext.getResources().getDrawable(R.drawable.blank));
		none.setName("None");
		none.setPackageName("none");
		none.setDataDir("none");
		none.setActivityName("none");
		datalist.add(none);
		// Only the range after index 0 is sorted below. Sorting through the subList view reorders
		// the backing list in place, so the placeholder stays first. With an empty input the
		// result holds just the placeholder.
		if (appList.size() != 0) {
			for (AppBean appBean : appList) {
				if (!appBean.getPackageName().equals("com.talvavel.glauncher")
						&& !appBean.getPackageName().equals("com.talvavel.m9lite")
						&& !appBean.getPackageName().equals("com.android.soundrecorder")
						&& !appBean.getPackageName().equals("com.meltelin.power")
						&& !appBean.getPackageName().equals("com.android.settings")
						&& !appBean.getPackageName().equals("com.example.playreadydemo")
						&& !appBean.getPackageName().equals("com.android.puretv")
						&& !appBean.getPackageName().equals("com.talvavel.tvlauncher")
						&& !appBean.getPackageName().equals("com.android.documentsui")
						&& !appBean.getPackageName().equals("com.tunning.store")
						&& !appBean.getPackageName().equals("com.tuning.store")) {
					datalist.add(appBean);
				}
			}
		}
		// "None" 保持在首位，其余数据按名字排序
		Collections.sort(datalist.subList(1, datalist.size()), Comparator_Name);
		return datalist;
	}

	/**
	 * Uses a different exclusion set from getAppList: it keeps com.android.settings but hides
	 * others such as com.android.gallery3d and com.android.music, and both spellings of the store
	 * package.
	 */
	public ArrayList<AppBean> getNotSystemAppList(ArrayList<AppBean> appList) {
		ArrayList<AppBean> datalist = new ArrayList<>();
		if (appList.size() != 0) {
			for (AppBean appBean : appList) {
				if (!appBean.getPackageName().equals("com.talvavel.glauncher")
						&& !appBean.getPackageName().equals("com.android.gallery3d")
						&& !appBean.getPackageName().equals("com.android.music")
						&& !appBean.getPackageName().equals("com.talvavel.tvlauncher")
						&& !appBean.getPackageName().equals("com.meltelin.power")
						&& !appBean.getPackageName().equals("com.talvavel.updatesystem")
						&& !appBean.getPackageName().equals("com.droidlogic.videoplayer")
						&& !appBean.getPackageName().equals("com.android.superuser")
						&& !appBean.getPackageName().equals("com.android.tv.settings")
						&& !appBean.getPackageName().equals("com.rockchip.wfd")
						&& !appBean.getPackageName().equals("com.rockchips.dlna")
						&& !appBean.getPackageName().equals("com.android.documentsui")
						&& !appBean.getPackageName().equals("com.tunning.store")
						&& !appBean.getPackageName().equals("com.tuning.store")) {
					datalist.add(appBean);
				}
			}
		}
		Collections.sort(datalist, Comparator_Name);
		return datalist;
	}
	
	/** 按名字进行排序 */
	public Comparator<AppBean> Comparator_Name = new Comparator<AppBean>() {
		@Override
		public int compare(AppBean lhs, AppBean rhs) {
			// String.compareTo is case-sensitive and orders by character code, so "Zoom" sorts
			// before "apple". Every bean must therefore have a non-null name.
			return (lhs.getName().compareTo(rhs.getName()));// 根据类类型的compareTo方法进行比较
		}
	};

	/**
	 * Every bean from getExistApps already matches packageName, so the loop in effect checks
	 * whether any of them survived getAppList's exclusion set. An installed com.android.settings
	 * with a launcher activity therefore still gives false.
	 */
	public boolean isAppExist(Context context, String packageName) {
		AppListBiz appListBiz = new AppListBiz(context);
		ArrayList<AppBean> appExistList = appListBiz.getExistApps(packageName);

		ArrayList<AppBean> dataExist = getAppList(appExistList);
		
		for (int i = 0; i < dataExist.size(); i++) {
			if (dataExist.get(i).getPackageName().equals(packageName)) {
				return true;
			}
		}
		return false;
	}
	
}
