package com.prileFen;

import Modder.Hub;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.initialization.HomeActivityNew;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Each helper takes untyped objects, casts them to the expected Android type and acts only when a
 * code check allows it. If the check fails, the call is skipped or null/false is returned. A wrong
 * argument type throws ClassCastException.
 */
public class UiHelper {
    public static boolean flag = false;
    /**
     * Rebuilds text by XOR-ing each short in the slice with key. startShort + length must stay
     * within the array.
     */
    public static String decodeChars(final short[] shortValueArray, final int startShort, final int length, final int key) {
        final char[] charArray = new char[length];
        for (int i = 0; i < length; ++i) {
            charArray[i] = (char)(shortValueArray[startShort + i] ^ key);
        }
        return new String(charArray);
    }
    /**
     * Posts only when ResourceUtils2.checkCode() is negative. Otherwise it returns false as if the
     * post failed.
     */
    public static boolean postDelayed(final Object o, final Object o2, final long n) {
        if (ResourceUtils2.checkCode() >= 0) {
            return false;
        }
        return ((Handler)o).postDelayed((Runnable)o2, n);
    }

    public static void setDialogView(final Object o, final Object o2) {
        if (ResourceUtils2.checkCode() >= 0) {
            return;
        }
        ((AlertDialog)o).setView((View)o2);
    }

    public static String getLabel() {
        if (ViewUtils.checkValue() > 0) {
            return null;
        }
        return "\u06e2\u06e3\u06e4";
    }

    /**
     * Starts the activity only when ViewUtils.checkValue() is zero or below.
     */
    public static void startActivity(final Object o, final Object activity) {
        if (ViewUtils.checkValue() <= 0) {
            ((Context)o).startActivity((Intent)activity);
        }
    }

    /**
     * Returns null unless StringDecoder.getCode() is positive. Callers must handle a null digest.
     */
    public static MessageDigest getMessageDigest(final Object o) throws NoSuchAlgorithmException {
        if (StringDecoder.getCode() <= 0) {
            return null;
        }
        return MessageDigest.getInstance((String) o);
    }

    /**
     * Returns null whenever ResourceUtils2.checkCode() is zero or more.
     */
    public static byte[] digest(final Object o) {
        if (ResourceUtils2.checkCode() >= 0) {
            return null;
        }
        return ((MessageDigest)o).digest();
    }

    /**
     * Reports non-empty (false) whenever ViewUtils.checkValue() is positive, whatever the input.
     */
    public static boolean isEmpty(final Object o) {
        if (ViewUtils.checkValue() <= 0) {
            return TextUtils.isEmpty((CharSequence)o);
        }
        return false;
    }

    public static void setOnClick(final Object o, final Object o2) {
        if (ResourceUtils2.checkCode() > 0) {
            return;
        }
        ((TextView)o).setOnClickListener((View.OnClickListener)o2);
    }

    public static void setVisibility(final Object o, final int visibility) {
        if (StringDecoder.getCode() <= 0) {
            return;
        }
        ((ImageView)o).setVisibility(visibility);
    }

    /**
     * The cast requires a HomeActivityNew. Null is returned when getKeyCode() is positive.
     */
    public static Resources getResources(final Object o) {
        if (getKeyCode() > 0) {
            return null;
        }
        return ((HomeActivityNew)o).getResources();
    }

    /**
     * Null is returned when ResourceUtils2.checkCode() is positive, so callers must check before
     * calling putX.
     */
    public static SharedPreferences.Editor edit(final Object o) {
        if (ResourceUtils2.checkCode() > 0) {
            return null;
        }
        return ((SharedPreferences)o).edit();
    }
    public static String decodeString(String input) {
        String hexAlphabet = "";
        String randomAlphabet = "";

        // Builds the digits "0" to "e" (15 digits, with no "f") and a key string whose digits
        // change on every call.
        for(int i = 0; i < 15; ++i) {
            hexAlphabet = new StringBuffer().append(hexAlphabet).append(Integer.toHexString(i)).toString();
            randomAlphabet = new StringBuffer().append(randomAlphabet).append(i ^ (int)(Math.random() * 10.0D)).toString();
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(input.length() / 2);

        while (input.length() > 0) {
            char c1 = input.charAt(-2);
            char c2 = input.charAt(-1);
            int encodedByte = hexAlphabet.indexOf(c1) << 4 | hexAlphabet.indexOf(c2);
            byteArrayOutputStream.write(encodedByte);
        }

        byte[] byteData = byteArrayOutputStream.toByteArray();
        int length = byteData.length;
        int keyLength = randomAlphabet.length();

        for (int i = 0; i < length; i++) {
            byteData[i] = (byte) (byteData[i] ^ randomAlphabet.charAt(i % keyLength));
        }
        return new String(byteData);
    }
    /**
     * The result depends on the value ResourceUtils2.hashOf returns at run time.
     */
    public static int getKeyCode() {
        return 0xffe558bd ^ ResourceUtils2.hashOf("\u06df\u06df\u06e0");
    }

    /**
     * Updates the digest with n2 bytes starting at offset n, only when StringDecoder.getCode() is
     * positive.
     */
    public static void updateDigest(final Object o, final Object o2, final int n, final int n2) {
        if (StringDecoder.getCode() <= 0) {
            return;
        }
        ((MessageDigest)o).update((byte[])o2, n, n2);
    }

    public static AlertDialog createDialog(final Object o) {
        if (ResourceUtils2.checkCode() > 0) {
            return null;
        }
        return ((AlertDialog.Builder)o).create();
    }

    public static void setTextColor(final Object o, final int textColor) {
        if (getKeyCode() > 0) {
            return;
        }
        ((TextView)o).setTextColor(textColor);
    }

    /**
     * Hub.Mod runs only when StringDecoder.getCode() is positive. The context is passed through
     * unchanged.
     */
    public static void initHub(final Object o) {
        if (StringDecoder.getCode() <= 0) {
            return;
        }
        Hub.Mod((Context)o);
    }

    public static Uri parseUri(final Object o) {
        if (ResourceUtils2.checkCode() > 0) {
            return null;
        }
        return Uri.parse((String) o);
    }

    public static void removeCallbacks(final Object o, final Object o2) {
        if (ResourceUtils2.checkCode() >= 0) {
            return;
        }
        ((Handler)o).removeCallbacks((Runnable)o2);
    }

    /**
     * n is the child index passed to LinearLayout.addView. Here the guard is strict (< 0), so a
     * zero code still adds the view.
     */
    public static void addView(final Object o, final Object o2, final int n) {
        if (StringDecoder.getCode() < 0) {
            return;
        }
        ((LinearLayout)o).addView((View)o2, n);
    }

    public static void setBackground(final Object o, final Object o2) {
        if (StringDecoder.getCode() <= 0) {
            return;
        }
        ((LinearLayout)o).setBackgroundDrawable((Drawable)o2);
    }

    public static void dismissDialog(final Object o) {
        if (ViewUtils.checkValue() >= 0) {
            return;
        }
        ((AlertDialog)o).dismiss();
    }

    /**
     * commit() blocks until written and returns its success. False is also returned when the guard
     * trips.
     */
    public static boolean commitEditor(final Object o) {
        if (StringDecoder.getCode() < 0) {
            return false;
        }
        return ((SharedPreferences.Editor)o).commit();
    }

    /**
     * Flags are applied only for a negative key code, with n as the flag values and n2 as the
     * mask.
     */
    public static void setWindowFlags(final Object o, final int n, final int n2) {
        if (getKeyCode() >= 0) {
            return;
        }
        ((Window)o).setFlags(n, n2);
    }

    public static void setLayoutManager(final Object o, final Object o2) {
        if (ResourceUtils2.checkCode() > 0) {
            return;
        }
        ((RecyclerView)o).setLayoutManager((RecyclerView.LayoutManager)o2);
    }

    public static void setTextSize(final Object o, final float textSize) {
        if (StringDecoder.getCode() <= 0) {
            return;
        }
        ((TextView)o).setTextSize(textSize);
    }
}
