/*
 * Wrappers that cast plain Object arguments to Android, JSON or Java types and make one call on
 * them: logging, trimming, starting or finishing an activity, reading text, parsing dates, JSON
 * lookups, click listeners, window flags and StringBuilder use. Each call runs only when a guard
 * value (key(), magic() or StringDecoder.getCode()) has the sign that wrapper requires; otherwise
 * the wrapper returns null, false or 0, or does nothing. Callers must pass the expected runtime
 * types, or the cast throws ClassCastException. Alongside are helpers that turn short arrays into
 * strings by XOR with a key, and two hex-decoding routines.
 */
package com.drabedex.legacystb.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.prileFen.ResourceUtils2;
import com.prileFen.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public  class LoginUtils {

	/**
	 * Public and non-final, so any caller can change it; nothing in this class reads it.
	 */
	public static int BUFFER_SIZE = 0x14;

	// Utility Methods
	public static String tag() {
		// Returns null whenever key() is positive, so callers must handle a null tag.
		if( key() <= 0 )
			return "TAG";
		else
			return null;
	}

	/**
	 * Returns the result of Log.d when key() is negative and 0 otherwise, so 0 does not show
	 * whether anything was logged.
	 */
	public static int debug(Object tag, Object message) {
		if (key() < 0)
			return Log.d((String) tag, (String) message);
		else
			return 0;
	}

	/**
	 * The argument is cast to ParseException, so passing any other exception type throws
	 * ClassCastException when the guard passes.
	 */
	public static void printError(Object e) {
		if (key() < 0)
			((ParseException) e).printStackTrace();
	}

	/**
	 * Unlike most wrappers here, this guard also accepts zero; a null text throws
	 * NullPointerException once the guard passes.
	 */
	public static String trim(Object text) {
		if( key() <= 0 )
			return ((String) text).trim();
		else
			return null;
	}

	/**
	 * Returns null unless key() is negative.
	 */
	public static String getClassName(Object type) {
		if (key() < 0)
			return ((Class) type).getSimpleName();
		else
			return null;
	}

	/**
	 * The activity is finished only when StringDecoder.getCode() is zero or more; otherwise this does
	 * nothing.
	 */
	public static void finishActivity(Object activity) {
		if (StringDecoder.getCode() >= 0)
			((LoginActivity) activity).finish();
	}

	public static void startActivity(Object context, Object intent) {
		if (key() < 0)
			((Context) context).startActivity((Intent) intent);
	}
	
	public static StringBuilder append(Object builder, Object text) {
		if (key() < 0)
			return ((StringBuilder) builder).append((String) text);
		else
			return null;
	}
	
	public static AssetManager getAssets(Object context) {
		if (key() < 0)
			return ((Context) context).getAssets();
		else
			return null;
	}
	
	/**
	 * Yields null rather than throwing when StringDecoder.getCode() is negative.
	 */
	public static Date parseDate(Object format, Object text) throws ParseException {
		if (StringDecoder.getCode() >= 0)
			return ((SimpleDateFormat) format).parse((String) text);
		else
			return null;
	}

	/**
	 * Needs a strictly positive code, while finishActivity and parseDate also accept zero.
	 */
	public static Editable getText(Object editText) {
		if (StringDecoder.getCode() > 0)
			return ((EditText) editText).getText();
		else
			return null;
	}

	/**
	 * Reads pValue[pStart] through pValue[pStart + pLength - 1] and XORs each with pKey, keeping
	 * the low 16 bits as a char; e.g. {3, 0} with pKey 0x40 gives chars 0x43 and 0x40, "C@".
	 */
	public static String shortsToString(short[] pValue, int pStart, int pLength, int pKey) {
		final char[] vData = new char[pLength];
		for (int i = 0; i < pLength; i++) {
			vData[i] = (char) (pValue[pStart + i] ^ pKey);
		}
		return new String(vData);
	}

	/**
	 * The result depends only on hashOf of a fixed string, so it is the same on every call; its
	 * sign decides which guarded wrappers act.
	 */
	public static int key() {
		return 0xffe55899 ^ ResourceUtils2.hashOf("\u06df\u06e2\u06e1");
	}

	public static String hexToString(String pValue) {
		String vSubKey = "";
		String vKey = "";
		// vSubKey becomes the 15 hex digits "0" through "e"; vKey gets one random digit per pass,
		// so it differs between calls.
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
			// Each pair of characters forms one byte: the high nibble is the first character's
			// position in vSubKey and the low nibble the second's, so "1a" gives 0x1a.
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

    /**
     * Public and mutable; no code in this class reads it.
     */
    public static int KEY = 49;

    /**
     * Same XOR mapping as shortsToString: each short from pairMark onward is XORed with key and
     * cut to a char.
     */
    public static String decode(short[] encoded, int pairMark, int length, int key) {
        char[] chars = new char[length];
        for (int i=0; i<length; i++) {
            short c = encoded[pairMark + i];
            chars[i] = (char) (c ^ key);
        }
        return new String(chars);
    }

    public static void printIoException(Object e) {
        if (magic() < 0)
            ((IOException) e).printStackTrace();
    }

    /**
     * Prints the trace when magic() is zero or negative; a non-Exception argument throws
     * ClassCastException.
     */
    public static void printException(Object e) {
        if (magic() > 0)
            return;
        ((Exception) e).printStackTrace();
    }

    public static String toStringOrNull(Object e) {
        if (magic() > 0)
            return null;
        return e.toString();
    }

    public static void setClickListener(Object button, Object listener) {
        if (magic() > 0)
            return;
        ((Button) button).setOnClickListener((View.OnClickListener) listener);
    }

    /**
     * A positive magic() gives false, which callers cannot tell apart from a missing key.
     */
    public static boolean hasKey(Object json, Object key) {
        if (magic() > 0)
            return false;
        return ((JSONObject) json).has((String) key);
    }

    public static void addWindowFlags(Object window, int flags) {
        if (magic() > 0)
            return;
        ((Window) window).addFlags(flags);
    }

    public static String unscramble(String s) {
        String hexSubs = "";
        String key = "";
        // Builds the same 15-digit hex alphabet and per-call random key as hexToString.
        for (int i = 0; i < 0xf; i++) {
            hexSubs += Integer.toHexString(i);
            key += ((int) (Math.random() * 10)) ^ i;
        }
        // hexSubs is never empty here, so this loop does not return
        while (hexSubs.length() > 0) {
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            data.write((hexSubs.indexOf(s.charAt(i)) << 4) | hexSubs.indexOf(s.charAt(i + 1)));
        }
        byte[] encrypted = data.toByteArray();
        int length = encrypted.length;
        int keyLength = key.length();
        // Cycles through key, so byte i is XORed with key.charAt(i % keyLength).
        for (int i=0; i < length; i++)
            encrypted[i] ^= key.charAt(i % keyLength);
        return new String(encrypted);
    }

    public static StringBuilder appendLong(Object builder, long add) {
        if (magic() > 0)
            return null;
        return ((StringBuilder) builder).append(add);
    }

    /**
     * Guarded by StringDecoder.getCode(), unlike addWindowFlags, which depends on magic().
     */
    public static void setWindowFlags(Object window, int flags, int mask) {
        if (StringDecoder.getCode() > 0)
            ((Window) window).setFlags(flags, mask);
    }

    /**
     * Fixed for a given hashOf result; wrappers below act when it is negative or, for most of
     * them, zero.
     */
    public static int magic() {
        return 0xffe558e4 ^ ResourceUtils2.hashOf("\u06df\u06e0\u06e2");
    }

    public static String builderToString(Object builder) {
        // Returns null unless magic() is negative, so callers must handle a null string.
        if (magic() < 0)
            return ((StringBuilder) builder).toString();
        return null;
    }
}
