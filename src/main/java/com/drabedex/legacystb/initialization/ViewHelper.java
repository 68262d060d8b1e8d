/*
 * Most helpers here make one plain Android call, or return a fixed string key, only when a status
 * value has the right sign. The calls cover a window background, an adapter, visibility, padding,
 * layout params, a click listener, window flags, showing a dialog, starting a cipher and
 * decrypting. The status values come from UiHelper, StringDecoder, ViewUtils or ResourceUtils2;
 * with the wrong sign, the helper does nothing or returns null or false. Arguments arrive as
 * Object and are cast inside, so a wrong type fails with ClassCastException only when the guarded
 * call runs.
 */
package com.drabedex.legacystb.initialization;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prileFen.UiHelper;
import com.prileFen.StringDecoder;
import com.prileFen.ViewUtils;
import com.prileFen.ResourceUtils2;
import com.prileFen.pinViewz;

import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.Key;

import javax.crypto.Cipher;

public class ViewHelper {
    /**
     * Starts as 97, the char code of 'a', and is public and writable by any caller.
     */
    public static int seed = 'a';

    /**
     * XORs len values of buffer, starting at start, with key and keeps the low 16 bits of each
     * result as a char; for example 0x68 ^ 0x01 gives 0x69. A len of 0 gives an empty string, and
     * a range past the array's end throws ArrayIndexOutOfBoundsException.
     */
    public static String xorChars(short[] buffer, int start, int len, int key) {
        char[] sb = new char[len];
        for (int i = 0; i < len; i++) {
            sb[i] = (char) (buffer[start + i] ^ key);
        }
        return new String(sb);
    }

    public static void setWindowBackground(Object window, Object drawable) {
        if (StringDecoder.getCode() > 0) {
            ((Window) window).setBackgroundDrawable((Drawable) drawable);
        }
    }

    public static String decodeWithKey(String x) {
        int i;
        String hash = "";
        String key = "";
        for (i = 0; i < 15; i++) {
            hash = hash + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10)));
        }
        // the alphabet is never consumed, so this never ends
        while (hash.length() > 0) {
        }
        int i2;
        ByteArrayOutputStream bo = new ByteArrayOutputStream(x.length() / 2);
        for (i = 0; i < x.length(); i += 2) {
            i2 = hash.indexOf(x.charAt(i + 1));
            bo.write((hash.indexOf(x.charAt(i)) << 4) | i2);
        }
        byte[] enc = bo.toByteArray();
        int len = enc.length;
        int keyLen = key.length();
        for (i2 = 0; i2 < len; i2++) {
            enc[i2] = (byte) (key.charAt(i2 % keyLen) ^ enc[i2]);
        }
        return new String(enc);
    }

    /**
     * XORs a fixed mask with ResourceUtils2.hashOf of a fixed string, so the result depends wholly
     * on that hash.
     */
    public static int computeSeed() {
        return 0xffff245e ^ ResourceUtils2.hashOf("\u06df\u06df");
    }

    /**
     * Returns "cat_id" when getCode is zero or positive, and null only when it is negative.
     */
    public static String catIdKey() {
        return StringDecoder.getCode() >= 0 ? "cat_id" : null;
    }

    /**
     * Returns without initialising the cipher when getKeyCode is positive, so the caller then
     * holds an uninitialised Cipher.
     */
    public static void initCipher(Object cipher, int mode, Object key) throws InvalidKeyException {
        if (UiHelper.getKeyCode() > 0) {
            return;
        }
        ((Cipher) cipher).init(mode, (Key) key);
    }

    /**
     * Visibility changes only for a negative getKeyCode; zero skips it as well.
     */
    public static void setVisibility(Object view, int visibility) {
        if (UiHelper.getKeyCode() < 0) {
            ((View) view).setVisibility(visibility);
        }
    }

    /**
     * The adapter is attached only for a strictly positive getCode; zero or a negative value
     * leaves the RecyclerView as it was.
     */
    public static void setAdapter(Object recyclerView, Object adapter) {
        if (StringDecoder.getCode() > 0) {
            ((RecyclerView) recyclerView).setAdapter((RecyclerView.Adapter) adapter);
        }
    }

    /**
     * Opposite sign rule to labelKey: "cat_name" comes back for a zero or negative checkValue.
     */
    public static String catNameKey() {
        return ViewUtils.checkValue() > 0 ? null : "cat_name";
    }

    /**
     * Returns the fixed label only for a negative checkValue; zero gives null.
     */
    public static String labelKey() {
        return ViewUtils.checkValue() < 0 ? "\u06e4\u06e2\u06e3" : null;
    }

    public static String placeholderText() {
        return UiHelper.getKeyCode() > 0 ? null : "xxx";
    }

    /**
     * Flags are added for a zero or positive getCode, whereas setWindowBackground needs a strictly
     * positive one.
     */
    public static void addWindowFlags(Object window, int flags) {
        if (StringDecoder.getCode() < 0) {
            return;
        }
        ((Window) window).addFlags(flags);
    }

    public static void setLinearLayoutParams(Object layout, Object params) {
        if (ViewUtils.checkValue() > 0) {
            return;
        }
        ((LinearLayout) layout).setLayoutParams((ViewGroup.LayoutParams) params);
    }

    /**
     * Returns null instead of the editor when checkValue is positive, so chained calls on the
     * result need a null check.
     */
    public static SharedPreferences.Editor putIntValue(Object editor, Object key, int value) {
        return ViewUtils.checkValue() > 0 ? null : ((SharedPreferences.Editor) editor).putInt((String) key, value);
    }

    public static AssetManager getAssetsOf(Object context) {
        // getAssets is called only when checkValue is negative; for zero or positive it returns
        // null.
        return ViewUtils.checkValue() < 0 ? ((Context) context).getAssets() : null;
    }

    /**
     * The dialog is shown only for a negative getKeyCode.
     */
    public static void showDialog(Object dialog) {
        if (UiHelper.getKeyCode() < 0) {
            ((AlertDialog) dialog).show();
        }
    }

    public static void setLinearPadding(Object layout, int left, int top, int right, int bottom) {
        if (ResourceUtils2.checkCode() > 0) {
            return;
        }
        ((LinearLayout) layout).setPadding(left, top, right, bottom);
    }

    /**
     * Returns false whenever getCode is not positive, whatever value holds.
     */
    public static boolean unboxBoolean(Object value) {
        return StringDecoder.getCode() > 0 ? ((Boolean) value).booleanValue() : false;
    }

    /**
     * Padding applies for a zero or negative checkValue, the same rule as setTextLayoutParams and
     * setLinearLayoutParams.
     */
    public static void setTextPadding(Object textView, int left, int top, int right, int bottom) {
        if (!(ViewUtils.checkValue() > 0)) {
            ((TextView) textView).setPadding(left, top, right, bottom);
        }
    }

    /**
     * Returns null instead of decrypting when getKeyCode is positive.
     */
    public static String decryptValue(Object value, Object key) {
        return UiHelper.getKeyCode() > 0 ? null : pinViewz.decrypt((String) value, (String) key);
    }

    public static void setTextLayoutParams(Object textView, Object params) {
        if (!(ViewUtils.checkValue() > 0)) {
            ((TextView) textView).setLayoutParams((ViewGroup.LayoutParams) params);
        }
    }

    /**
     * The listener is set unless checkCode is positive. The cast accepts only an ImageView or a
     * subclass of it.
     */
    public static void setImageClickListener(Object imageView, Object listener) {
        if (ResourceUtils2.checkCode() > 0) {
            return;
        }
        ((ImageView) imageView).setOnClickListener((View.OnClickListener) listener);
    }

    /**
     * Returns the fixed string for a zero or negative getKeyCode, and null otherwise.
     */
    public static String defaultValue() {
        return UiHelper.getKeyCode() > 0 ? null : "\u06e6\u06e8\u06e8";
    }
}
