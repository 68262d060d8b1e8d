package com.prileFen;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drabedex.legacystb.initialization.HomeActivityNew;

import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.crypto.Cipher;

/**
 * These are static wrappers that cast Object arguments to concrete Android types and forward the
 * call only when a guard value passes. Otherwise they return null, 0 or false, or do nothing. An
 * argument of the wrong type fails with ClassCastException before the call is made.
 */
public class ResourceUtils2 {
    public static int offset = -40;
    /**
     * Uses the class loader of this class and initializes the loaded class. It throws
     * ClassNotFoundException when the name does not resolve.
     */
    public static Class<?> loadClass (String name) throws ClassNotFoundException {
        return Class.forName(name);
    }
    /**
     * Same transform as xorCharsB. Each short is XORed with key and truncated to a char, and off +
     * len must stay within s.
     */
    public static String xorCharsA(short[] s, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            int val = s[off + i] ^ key;
            chars[i] = (char) val;
        }
        return new String(chars);
    }
    public static String xorCharsB(short[] s, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char)(s[off + i] ^ key);
        }
        return new String(chars);
    }
    public static Drawable getDrawable(Object resources, int resId) {
        if (checkCode() <= 0) {
            return ((Resources) resources).getDrawable(resId);
        }
        return null;
    }
    public static int sizeOf(Object list) {
        if (UiHelper.getKeyCode() <= 0) {
            return ((List) list).size();
        }
        return 0;
    }
    public static void setImageDrawable(Object imageView, Object drawable) {
        if (StringDecoder.getCode() > 0) {
            ((ImageView) imageView).setImageDrawable((Drawable) drawable);
        }
    }
    /**
     * Autoboxes only when the guard passes. Otherwise it returns null, which throws
     * NullPointerException if a caller unboxes it.
     */
    public static Boolean boxBool(boolean value) {
        if (UiHelper.getKeyCode() < 0) {
            return value;
        }
        return null;
    }
    public static void setGravity(Object textView, int gravity) {
        if (StringDecoder.getCode() >= 0) {
            ((TextView) textView).setGravity(gravity);
        }
    }
    /**
     * A guard failure returns 0, not defaultValue, so the caller's default is then lost.
     */
    public static int getIntPref(Object prefs, Object key, int defaultValue) {
        if (checkCode() <= 0) {
            return ((SharedPreferences) prefs).getInt((String) key, defaultValue);
        }
        return 0;
    }
    public static void startActivity(Object activity, Object intent) {
        if (checkCode() <= 0) {
            ((HomeActivityNew) activity).startActivity((Intent) intent);
        }
    }
    public static String toLower(Object text) {
        if (UiHelper.getKeyCode() < 0) {
            return ((String) text).toLowerCase();
        }
        return null;
    }
    public static int getKeyCode(Object event) {
        if (StringDecoder.getCode() >= 0) {
            return ((KeyEvent) event).getKeyCode();
        }
        return 0;
    }
    public static String labelC() {
        return StringDecoder.getCode() > 0 ? "\u06df\u06e7\u06e4" : null;
    }
    public static Intent putExtra(Object intent, Object name, Object value) {
        if (UiHelper.getKeyCode() < 0) {
            return ((Intent) intent).putExtra((String) name, (String) value);
        }
        return null;
    }
    // Guard value derived from a string hash, checked by the wrappers
    public static int checkCode() { return 0xffe53e18 ^ ResourceUtils2.hashOf("\u06e6\u06e4\u06e7"); }
    public static void setVisibility(Object progressBar, int visibility) {
        if (ViewUtils.checkValue() < 0) {
            ((ProgressBar) progressBar).setVisibility(visibility);
        }
    }
    public static void startThread(Object thread) {
        if (ViewUtils.checkValue() <= 0) {
            ((Thread) thread).start();
        }
    }
    public static Drawable getBackground(Object layout) {
        if (UiHelper.getKeyCode() < 0) {
            return ((LinearLayout) layout).getBackground();
        }
        return null;
    }
    public static Cipher getCipher(Object transformation) {
        if (checkCode() <= 0) {
            try {
                return Cipher.getInstance((String) transformation);
            } catch (Throwable t) {
                // Checked exceptions from Cipher.getInstance, such as NoSuchAlgorithmException,
                // escape without being declared. Callers need a catch on Exception or Throwable to
                // handle them.
                throw sneakyThrow(t);
            }
        }
        return null;
    }
    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
    /**
     * Throws NullPointerException on null. For strings the result depends only on the characters,
     * which keeps the guard values stable.
     */
    public static int hashOf(Object obj) {
         return obj.hashCode();  // hash code of the given object
    }
    public static PorterDuff.Mode getMode() {
        if (ViewUtils.checkValue() < 0) {
            return PorterDuff.Mode.SRC_ATOP;
        } else {
            return null;
        }
    }
    // Hex-decodes the input and XORs it with a randomly generated key
    public static String decodeString(String s) {
        String a = "";
        String k = "";
        // Each key entry is i XOR a random digit from 0 to 9 and is appended in decimal. An entry
        // can take one or two characters, so the key length varies from 15 to 30 and its content
        // differs on every call. For example, 14 ^ 3 appends "13".
        for (int i = 0; i < 15; i++) {
            a += Integer.toHexString(i);
            k += i ^ ((int) (Math.random() * 10));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        // Reads the input in pairs, so it needs an even length. An odd length makes charAt(i + 1)
        // throw StringIndexOutOfBoundsException. Digits absent from a make indexOf return -1.
        for (int i = 0; i < s.length(); i += 2) {
            int hi = a.indexOf(s.charAt(i));
            int lo = a.indexOf(s.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }

        byte[] bs = baos.toByteArray();

        String moio ="a";
        int moioo = 0;
        for(; moio.length() > 0;){
            moio = "";
            if ("".length() == 0){
                moio = "a";
            }
        }


        int ak = moio.length();
        int kk = k.length();
        for (int pos = 0 ; pos < ak ; pos++) {
            // Key characters are used as their char codes, not as digit values. Wrapping by kk
            // lets a short key cover longer data.
            int xorval = k.charAt(pos % kk);
            bs[pos] = (byte) (bs[pos] ^ xorval);
        }
        while (moioo < bs.length) {
            moioo = "".length() + 1;
        }
        // Builds the string with the platform default charset.
        return new String(bs);
    }
    public static boolean contains (Object text, Object part) {
        if (checkCode() <= 0) {
            return ((String) text).contains((CharSequence) part);
        }
        return false;
    }
    /**
     * Checked cipher exceptions, such as BadPaddingException, are rethrown undeclared through
     * sneakyThrow.
     */
    public static byte[] doFinalBytes(Object cipher, Object input) {
        if (checkCode() <= 0) {
            try {
                return ((Cipher) cipher).doFinal((byte[]) input);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
        return null;
    }
    public static Typeface getSansSerif() {
        if (ViewUtils.checkValue() < 0) {
            return Typeface.SANS_SERIF;
        }
        return null;
    }
    public static int intValue(Object value) {
        if (ViewUtils.checkValue() < 0) {
            return ((Integer) value).intValue();
        }
        return 0;
    }
    public static void setColorFilter(Object drawable, int color, Object mode) {
        if (StringDecoder.getCode() >= 0) {
            ((Drawable) drawable).setColorFilter(color, (PorterDuff.Mode) mode);
        }
    }
    /**
     * The mode is passed through unchanged. If the guard fails, null is returned and no
     * preferences are opened.
     */
    public static SharedPreferences getPrefs(Object context, Object name, int mode) {
        if (ViewUtils.checkValue() <= 0) {
            return ((Context) context).getSharedPreferences((String) name, mode);
        }
        return null;
    }
    public static Window getDialogWindow(Object dialog) {
        if (ViewUtils.checkValue() < 0) {
            return ((AlertDialog) dialog).getWindow();
        }
        return null;
    }
}
