package com.drabedex.legacystb.login;

import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.amazon.iap.device.u28fu359u320u326u312u336u30eu262u30bu32du34du325u304u332u301u34eu346u399u342u32au306u342u31eu327u359u31cu315u1d1bu35bu335u30bu325u32cu300u1d0fu307u1d05u339u34bu342u333u30bu341u321u300u337u33bu344u262u331;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.json.JSONObject;

public class LoginUtils {
    public static int KEY = 49;

    /**
     * Each output char is encoded[pairMark + i] XOR key, so the array must hold at least pairMark
     * + length entries or an ArrayIndexOutOfBoundsException is thrown.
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
        // Prints only while the status code is negative.
        if (LoginStatus.getCode() < 0)
            ((IOException) e).printStackTrace();
    }

    public static void printException(Object e) {
        if (LoginConfig.getMode() > 0)
            return;
        ((Exception) e).printStackTrace();
    }

    public static String toStringOrNull(Object e) {
        if (LoginConfig.getMode() > 0)
            return null;
        return e.toString();
    }

    public static void setClickListener(Object c, Object listener) {
        // Every guarded helper here does nothing, or returns null or false, when its check is
        // positive.
        if (magic() > 0)
            return;
        ((Button) c).setOnClickListener((View.OnClickListener) listener);
    }

    public static boolean hasKey(Object obj, Object key) {
        if (LoginConfig.getMode() > 0)
            return false;
        return ((JSONObject) obj).has((String) key);
    }

    public static void addWindowFlags(Object window, int flags) {
        if (magic() > 0)
            return;
        ((Window) window).addFlags(flags);
    }

    /**
     * Input is read as pairs of hex digits, so s must have even length; an odd length throws
     * StringIndexOutOfBoundsException on the last pair.
     */
    public static String unscramble(String s) {
        String hexSubs = "";
        String key = "";
        // Builds the digits 0 to e (fifteen, no "f") and a key of fifteen XORed values whose text
        // changes on every call.
        for (int i = 0; i < 0xf; i++) {
            hexSubs += Integer.toHexString(i);
            key += ((int) (Math.random() * 10)) ^ i;
        }
        // hexSubs is never empty here, so this loop does not return
        while (hexSubs.length() > 0) {
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            // A digit missing from hexSubs gives indexOf -1, and -1 shifted left by 4 and ORed
            // sets every bit, so the byte written is 0xFF.
            data.write((hexSubs.indexOf(s.charAt(i)) << 4) | hexSubs.indexOf(s.charAt(i + 1)));
        }
        byte[] encrypted = data.toByteArray();
        int length = encrypted.length;
        int keyLength = key.length();
        // The key repeats cyclically, e.g. with a 15-char key byte 16 uses key char 1.
        for (int i=0; i < length; i++)
            encrypted[i] ^= key.charAt(i % keyLength);
        return new String(encrypted);
    }

    public static StringBuilder appendLong(Object builder, long add) {
        if (LoginConfig.getMode() > 0)
            return null;
        return ((StringBuilder) builder).append(add);
    }

    public static void setWindowFlags(Object window, int flags, int mask) {
        if (u28fu359u320u326u312u336u30eu262u30bu32du34du325u304u332u301u34eu346u399u342u32au306u342u31eu327u359u31cu315u1d1bu35bu335u30bu325u32cu300u1d0fu307u1d05u339u34bu342u333u30bu341u321u300u337u33bu344u262u331.ᴏ̸̣̏ᴏ̥̎ᴇ̵̾͂̅ɪ͎̳̹̅̓̀̒̉ᴏ̀̀͋̑̀ᴛ̴̢̨̹̣͔̀̀̀̊ᴏɢ̼̈́̽̕ɢ̰̭̦̏̿() > 0)
            ((Window) window).setFlags(flags, mask);
    }

    public static int magic() {
        return 0xffe558e4 ^ u28fu359u320u326u312u336u30eu262u30bu32du34du325u304u332u301u34eu346u399u342u32au306u342u31eu327u359u31cu315u1d1bu35bu335u30bu325u32cu300u1d0fu307u1d05u339u34bu342u333u30bu341u321u300u337u33bu344u262u331.Ι̧̨̛̻̥̺̲̲̩̍͋͛͛̀̽ᴀ̷̶̸̨̧̢̭͇̱̭̻̠͖͉̩̺͗̓̍̉͋̀̿̑̕ʀᴏ̨̒͂̕ᴇ̥((Object) "\u06df\u06e0\u06e2");
    }

    public static String builderToString(Object builder) {
        // Unlike the other helpers, this one converts only when the mode is negative, so a mode of
        // zero also returns null.
        if (LoginConfig.getMode() < 0)
            return ((StringBuilder) builder).toString();
        return null;
    }

}
