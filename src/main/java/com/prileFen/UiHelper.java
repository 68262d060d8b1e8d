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
    public static boolean postDelayed(final Object handler, final Object action, final long delayMillis) {
        if (ResourceUtils2.checkCode() >= 0) {
            return false;
        }
        return ((Handler)handler).postDelayed((Runnable)action, delayMillis);
    }

    public static void setDialogView(final Object dialog, final Object view) {
        if (ResourceUtils2.checkCode() >= 0) {
            return;
        }
        ((AlertDialog)dialog).setView((View)view);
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
    public static void startActivity(final Object context, final Object intent) {
        if (ViewUtils.checkValue() <= 0) {
            ((Context)context).startActivity((Intent)intent);
        }
    }

    /**
     * Returns null unless StringDecoder.getCode() is positive. Callers must handle a null digest.
     */
    public static MessageDigest getMessageDigest(final Object algorithm) throws NoSuchAlgorithmException {
        if (StringDecoder.getCode() <= 0) {
            return null;
        }
        return MessageDigest.getInstance((String) algorithm);
    }

    /**
     * Returns null whenever ResourceUtils2.checkCode() is zero or more.
     */
    public static byte[] digest(final Object messageDigest) {
        if (ResourceUtils2.checkCode() >= 0) {
            return null;
        }
        return ((MessageDigest)messageDigest).digest();
    }

    /**
     * Reports non-empty (false) whenever ViewUtils.checkValue() is positive, whatever the input.
     */
    public static boolean isEmpty(final Object text) {
        if (ViewUtils.checkValue() <= 0) {
            return TextUtils.isEmpty((CharSequence)text);
        }
        return false;
    }

    public static void setOnClick(final Object textView, final Object listener) {
        if (ResourceUtils2.checkCode() > 0) {
            return;
        }
        ((TextView)textView).setOnClickListener((View.OnClickListener)listener);
    }

    public static void setVisibility(final Object imageView, final int visibility) {
        if (StringDecoder.getCode() <= 0) {
            return;
        }
        ((ImageView)imageView).setVisibility(visibility);
    }

    /**
     * The cast requires a HomeActivityNew. Null is returned when getKeyCode() is positive.
     */
    public static Resources getResources(final Object activity) {
        if (getKeyCode() > 0) {
            return null;
        }
        return ((HomeActivityNew)activity).getResources();
    }

    /**
     * Null is returned when ResourceUtils2.checkCode() is positive, so callers must check before
     * calling putX.
     */
    public static SharedPreferences.Editor edit(final Object prefs) {
        if (ResourceUtils2.checkCode() > 0) {
            return null;
        }
        return ((SharedPreferences)prefs).edit();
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
     * Updates the digest with length bytes starting at offset, only when StringDecoder.getCode() is
     * positive.
     */
    public static void updateDigest(final Object messageDigest, final Object input, final int offset, final int length) {
        if (StringDecoder.getCode() <= 0) {
            return;
        }
        ((MessageDigest)messageDigest).update((byte[])input, offset, length);
    }

    public static AlertDialog createDialog(final Object builder) {
        if (ResourceUtils2.checkCode() > 0) {
            return null;
        }
        return ((AlertDialog.Builder)builder).create();
    }

    public static void setTextColor(final Object textView, final int textColor) {
        if (getKeyCode() > 0) {
            return;
        }
        ((TextView)textView).setTextColor(textColor);
    }

    /**
     * Hub.Mod runs only when StringDecoder.getCode() is positive. The context is passed through
     * unchanged.
     */
    public static void initHub(final Object context) {
        if (StringDecoder.getCode() <= 0) {
            return;
        }
        Hub.Mod((Context)context);
    }

    public static Uri parseUri(final Object uriString) {
        if (ResourceUtils2.checkCode() > 0) {
            return null;
        }
        return Uri.parse((String) uriString);
    }

    public static void removeCallbacks(final Object handler, final Object action) {
        if (ResourceUtils2.checkCode() >= 0) {
            return;
        }
        ((Handler)handler).removeCallbacks((Runnable)action);
    }

    /**
     * index is the child index passed to LinearLayout.addView. Here the guard is strict (< 0), so a
     * zero code still adds the view.
     */
    public static void addView(final Object layout, final Object view, final int index) {
        if (StringDecoder.getCode() < 0) {
            return;
        }
        ((LinearLayout)layout).addView((View)view, index);
    }

    public static void setBackground(final Object layout, final Object drawable) {
        if (StringDecoder.getCode() <= 0) {
            return;
        }
        ((LinearLayout)layout).setBackgroundDrawable((Drawable)drawable);
    }

    public static void dismissDialog(final Object dialog) {
        if (ViewUtils.checkValue() >= 0) {
            return;
        }
        ((AlertDialog)dialog).dismiss();
    }

    /**
     * commit() blocks until written and returns its success. False is also returned when the guard
     * trips.
     */
    public static boolean commitEditor(final Object editor) {
        if (StringDecoder.getCode() < 0) {
            return false;
        }
        return ((SharedPreferences.Editor)editor).commit();
    }

    /**
     * Flags are applied only for a negative key code.
     */
    public static void setWindowFlags(final Object window, final int flags, final int mask) {
        if (getKeyCode() >= 0) {
            return;
        }
        ((Window)window).setFlags(flags, mask);
    }

    public static void setLayoutManager(final Object recyclerView, final Object layoutManager) {
        if (ResourceUtils2.checkCode() > 0) {
            return;
        }
        ((RecyclerView)recyclerView).setLayoutManager((RecyclerView.LayoutManager)layoutManager);
    }

    public static void setTextSize(final Object textView, final float textSize) {
        if (StringDecoder.getCode() <= 0) {
            return;
        }
        ((TextView)textView).setTextSize(textSize);
    }
}
