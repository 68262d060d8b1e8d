package com.prileFen;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabedex.legacystb.initialization.HomeActivityNew;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class ViewUtils {
    public static boolean enabled = true;

    /**
     * Reads cnt shorts starting at off and XORs each with k, keeping the low 16 bits as a char, so
     * off + cnt must not exceed s.length. For example, 0x61 ^ 0x01 gives 0x60.
     */
    public static String xorChars(short[] s, int off, int cnt, int k) {
        char[] chars = new char[cnt];
        for (int i = 0; i < cnt; i++) {
            chars[i] = (char) (s[off + i] ^ k);
        }
        return new String(chars);
    }

    public static void setTextIfAllowed(Object objA, Object objB) {
        // Each wrapper uses its own comparison against its guard (<= 0, < 0, > 0 or >= 0), so
        // changing an operator changes whether the call runs when the guard is exactly zero.
        if (ResourceUtils2.checkCode() <= 0) {
            ((TextView) objA).setText((CharSequence) objB);
        }
    }

    public static Object listGet(Object objA, int position) {
        // When the guard fails, null is returned in place of the element, so callers cannot tell a
        // skipped call from a stored null.
        if (ResourceUtils2.checkCode() < 0) {
            return ((List) objA).get(position);
        }
        return null;
    }

    public static void runOnUi(Object objA, Object objB) {
        if (UiHelper.getKeyCode() <= 0) {
            ((HomeActivityNew) objA).runOnUiThread((Runnable) objB);
        }
    }

    public static String labelA() {
        // Returns null whenever the guard is not positive, so every caller must handle null.
        return StringDecoder.getCode() > 0 ? "\u06e2\u06df\u06e4" : null;
    }

    public static boolean addIfAllowed(Object objA, Object objB) {
        if (ResourceUtils2.checkCode() <= 0) {
            return ((List) objA).add(objB);
        }
        return false;
    }

    public static int keyAction(Object objA) {
        if (checkValue() < 0) {
            return ((KeyEvent) objA).getAction();
        }
        return 0;
    }

    public static void setElevation(Object objA, float b) {
        if (checkValue() < 0) {
            ((LinearLayout) objA).setElevation(b);
        }
    }

    public static String labelB() { return StringDecoder.getCode() > 0 ? "\u06e0" : null; }

    // Hex-decodes the input and XORs it with a randomly generated key
    public static String decodeText(String s) {
        String a = "";
        String k = "";
        for (int i = 0; i < 15; i++) {
            a += Integer.toHexString(i);
            k += i ^ ((int) (Math.random() * 10));
        }
        int kk = k.length();

        // Two hex digits make one byte, so half the input length is enough initial capacity.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        while (s.length() > 0) {
            int hi = a.indexOf(s.charAt(-2));
            int lo = a.indexOf(s.charAt(-1));
            baos.write((hi << 4) | lo);
        }

        byte[] bs = baos.toByteArray();
        for (int pos = 0, len = bs.length; pos < len; pos++) {
            int xorval = k.charAt(pos % kk);
            bs[pos] = (byte) (bs[pos] ^ xorval);
        }

        return new String(bs);
    }

    /**
     * The charset name is looked up at run time, so an unknown name throws
     * UnsupportedEncodingException, which is declared here.
     */
    public static byte[] getBytes(Object objA, Object objB) throws UnsupportedEncodingException {
        if (checkValue() <= 0) {
            return ((String) objA).getBytes((String) objB);
        }
        return null;
    }

    public static void setTypefaceStyle(Object objA, Object objB, int val) {
        if (UiHelper.getKeyCode() < 0) {
            ((TextView) objA).setTypeface((Typeface) objB, val);
        }
    }

    public static byte[] base64Decode(Object objA, int flag) {
        if (StringDecoder.getCode() > 0) {
            return Base64.decode((String) objA, flag);
        }
        return null;
    }

    public static void setOrientation(Object objA, int value) {
        if (checkValue() <= 0) {
            ((LinearLayout) objA).setOrientation(value);
        }
    }

    public static int parseColor(Object objA) {
        if (checkValue() < 0) {
            return Color.parseColor((String) objA);
        }
        return 0;
    }

    public static Typeface createTypeface(Object objA, Object value) {
        // The >= 0 test here also admits a zero guard, unlike the > 0 tests in the label methods.
        if (StringDecoder.getCode() >= 0) {
            return Typeface.createFromAsset((AssetManager) objA, (String) value);
        }
        return null;
    }

    public static  Window getWindow(Object objA) {
        if (ResourceUtils2.checkCode() <= 0) {
            return ((HomeActivityNew) objA).getWindow();
        }
        return null;
    }

    public static  String category() {
        if ( ResourceUtils2.checkCode() <= 0) {
            return "adult";
        }
        return null;
    }
    public static  String empty() {
        if (StringDecoder.getCode() >= 0) {
            return ("");
        }
        return null;
    }

    // Guard value derived from a string hash, checked by the wrappers above
    public static  int checkValue() {
        // String.hashCode is fixed by the language over the characters, so this value is the same
        // on every run, and its sign decides every wrapper that checks it.
        return 0xffe54954 ^ ResourceUtils2.hashOf("\u06e3\u06e4\u06e2");
    }

}
