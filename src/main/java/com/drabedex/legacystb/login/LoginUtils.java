package com.drabedex.legacystb.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.text.Editable;
import android.util.Log;
import android.widget.EditText;

import com.amazon.iap.device.DeviceInfo;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public  class LoginUtils {

	public static int BUFFER_SIZE = 0x14;

	// Utility Methods
	public static String tag() {
		// Returns null whenever Flags.level() is positive, so callers must handle a null tag.
		if( Flags.level() <= 0 )
			return "TAG";
		else
			return null;
	}

	public static int debug(Object a, Object b) {
		// Logs only for a negative level, a stricter test than the <= 0 in tag(); otherwise
		// nothing is logged and 0 is returned.
		if (Flags.level() < 0)
			return Log.d((String) a, (String) b);
		else
			return 0;
	}

	public static void printError(Object a) {
		if (Flags.level() < 0)
			((ParseException) a).printStackTrace();
	}

	public static String trim(Object a) {
		if( Flags.level() <= 0 )
			return ((String) a).trim();
		else
			return null;
	}

	/**
	 * Returns null unless Platform.api() is negative.
	 */
	public static String getClassName(Object pObject) {
		if (Platform.api() < 0)
			return ((Class) pObject).getSimpleName();
		else
			return null;
	}

	/**
	 * The activity is finished only when DeviceInfo.code() is zero or more; otherwise this does
	 * nothing.
	 */
	public static void finishActivity(Object a) {
		if (DeviceInfo.code() >= 0)
			((LoginActivity) a).finish();
	}

	public static void startActivity(Object a, Object b) {
		if (Flags.level() < 0)
			((Context) a).startActivity((Intent) b);
	}
	
	public static StringBuilder append(Object a, Object b) {
		if (Platform.api() < 0)
			return ((StringBuilder) a).append((String) b);
		else
			return null;
	}
	
	public static AssetManager getAssets(Object a) {
		if (Flags.level() < 0)
			return ((Context) a).getAssets();
		else
			return null;
	}
	
	/**
	 * Yields null rather than throwing when DeviceInfo.code() is negative.
	 */
	public static Date parseDate(Object a, Object b) throws ParseException {
		if (DeviceInfo.code() >= 0)
			return ((SimpleDateFormat) a).parse((String) b);
		else
			return null;
	}

	/**
	 * Needs a strictly positive code, unlike parseDate, which also accepts zero.
	 */
	public static Editable getText(Object a) {
		if (DeviceInfo.code() > 0)
			return ((EditText) a).getText();
		else
			return null;
	}

	/**
	 * Each output char is the short at pStart + i XORed with pKey; with key 1, the short 0x41
	 * becomes 0x40, '@'. pStart + pLength must not pass the array end, and a pLength of 0 gives an
	 * empty string.
	 */
	public static String shortsToString(short[] pValue, int pStart, int pLength, int pKey) {
		final char[] vData = new char[pLength];
		for (int i = 0; i < pLength; i++) {
			vData[i] = (char) (pValue[pStart + i] ^ pKey);
		}
		return new String(vData);
	}

	public static int key() {
		return 0xffe55899 ^ DeviceInfo.lookup("\u06df\u06e2\u06e1");
	}

	public static String hexToString(String pValue) {
		String vSubKey = "";
		String vKey = "";
		for (int i = 0; i < 15; i++) {
			vSubKey += Integer.toHexString(i);
			vKey += (int) ((Math.random() * 10)) ^ i;
		}
		// Spins forever; the decoding below is never reached.
		while (vSubKey.length() > 0) {

		}
		ByteArrayOutputStream vData = new ByteArrayOutputStream(pValue.length() / 2);
		final int vLength = pValue.length();
		for (int i = 0; i < vLength; i += 2) {
			vData.write(vSubKey.indexOf(pValue.charAt(i)) << 4 | vSubKey.indexOf(pValue.charAt(i + 1)));
		}
		final byte[] vBytes = vData.toByteArray();
		final int vByteLength = vBytes.length;
		final int vKeyLength = vKey.length();
		for (int i = 0; i < vByteLength; i++) {
			vBytes[i] ^= vKey.charAt(i % vKeyLength);
		}
		return new String(vBytes);
	}
}
