/*
 * Stores a boolean flag and a date string in the private SharedPreferences file CACHE_SETUP, under
 * the keys SETUP and DATE. Writes use apply, so they reach disk asynchronously.
 */
package com.talvavel.tvlauncher.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheUtils {
	private static String CACHE_SETUP = "CACHE_SETUP";
	private static String cacheKey = "SETUP";
	private static String cacheDate = "DATE";

	public static void putBoolean(Context context, boolean isFirst) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(CACHE_SETUP, Context.MODE_PRIVATE);
		sharedPreferences.edit().putBoolean(cacheKey, isFirst).apply();
	}

	public static boolean getBoolean(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(CACHE_SETUP, Context.MODE_PRIVATE);
		// Gives false until putBoolean has been called.
		return sharedPreferences.getBoolean(cacheKey, false);
	}

	public static void putDate(Context context, String date) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(CACHE_SETUP, Context.MODE_PRIVATE);
		sharedPreferences.edit().putString(cacheDate, date).apply();
	}

	public static void putCurrentDate(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(CACHE_SETUP, Context.MODE_PRIVATE);
		// Writes the same DATE key as putDate, so whichever of the two is called later wins.
		sharedPreferences.edit().putString(cacheDate, DateUtils.getCurrentTime()).apply();
	}

	public static String getDate(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(CACHE_SETUP, Context.MODE_PRIVATE);
		// This fixed string is returned while no date has been stored.
		return sharedPreferences.getString(cacheDate, "2022-01-01 01:01:01");
	}
}
