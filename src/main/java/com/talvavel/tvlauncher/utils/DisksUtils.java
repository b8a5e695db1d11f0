/*
 * Formats a byte count with one decimal place in B, KB, MB or GB, stepping by 1024. For example,
 * 1536 gives "1.5KB", and zero or a negative size gives "0".
 */
package com.talvavel.tvlauncher.utils;

import java.text.DecimalFormat;

public class DisksUtils {
	public static String FormatFileSize(double  size) {   
		// The pattern prints no leading zero, so 0.5 gives ".5B".
		DecimalFormat df = new DecimalFormat("#.0");    
		String returnStr = "0";
		if(size <= 0)
			returnStr = "0";
		else if(size<1024)
			// 不足1KB以B为单位返回。  
		   returnStr = df.format(size) + "B";    
		else if(size<1048576)
			// 不足1MB以KB为单位返回。   
		   returnStr = df.format(size/1024) + "KB";   
		else if(size<1073741824)
			// 不足1GB以MB为单位返回。   
		   returnStr = df.format(size/1048576) + "MB";   
		else
			// 直接以GB为单位返回。   
		   returnStr = df.format(size/1073741824) + "GB";  
		return returnStr;
	}
}
