/*
 * Writes debug-level log lines whose tag is a fixed prefix plus the caller's tag; the error
 * variant appends the exception's full stack trace.
 */
package com.Ixbenex.Myanmar;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LogUtil_st {

	
	public static void LogError(String tag, String msg, Exception e)
	{
		Log.d("pakplagetypelog_"+tag, msg + ": " + getStackTrace(e));
	}

	
	public static void LogMessage(String tag,String msg)
	{		
		Log.d("pakplagetypelog_"+tag, msg);
	}
	
	private static String getStackTrace(Throwable throwable) {
		StringWriter sw = new StringWriter();
		throwable.printStackTrace(new PrintWriter(sw, true));
		return sw.getBuffer().toString();
	}
	
}
