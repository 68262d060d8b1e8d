package com.drabedex.legacystb.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.net.NetworkInterface;

/**
 * Static helpers for the device MAC and the players' time labels and seekbars (progress 0-100).
 */
public class Utils {

    /**
     * The address WifiManager reports, upper case (00:1A:2B:3C:4D:5E); when it gives none or the
     * placeholder 02:00:00:00:00:00, the hardware address of eth0, else wlan0.
     */
    public static String getPhoneMac(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String wifiMac = wifiManager.getConnectionInfo().getMacAddress();
        // Recent Android versions report 02:00:00:00:00:00 instead of the real address, so that
        // value counts as none.
        if (wifiMac != null && !wifiMac.isEmpty() && !wifiMac.equals("02:00:00:00:00:00")) {
            return wifiMac.toUpperCase();
        }
        try {
            // eth0 is tried before wlan0; interfaces that are missing or have no address are
            // skipped.
            for (String name : new String[]{"eth0", "wlan0"}) {
                NetworkInterface nif = NetworkInterface.getByName(name);
                byte[] mac = nif == null ? null : nif.getHardwareAddress();
                if (mac == null || mac.length == 0) continue;
                StringBuilder builder = new StringBuilder();
                for (byte b : mac) {
                    // %02X on a byte prints two unsigned digits, so a negative byte gives, for
                    // example, AB, not FFFFFFAB.
                    builder.append(builder.length() > 0 ? ":" : "").append(String.format("%02X", b));
                }
                return builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When no interface helps, the WifiManager value is returned anyway, even the placeholder;
        // "" is returned only when it was null.
        return wifiMac == null ? "" : wifiMac.toUpperCase();
    }

    /**
     * 75000 gives "01:15", 3725000 gives "1:02:05".
     */
    public static String milliSecondsToTimer(long milliseconds) {
        // Fractions of a second are dropped; the hours field is not zero-padded.
        long seconds = milliseconds / 1000;
        if (seconds >= 3600) {
            return String.format("%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Percent of total played, 0 when the length is not known yet.
     */
    public static int getProgressPercentage(long currentDuration, long totalDuration) {
        if (totalDuration <= 0) return 0;
        // Multiplying first keeps small values. For example, 30000 of 120000 gives 25. A position
        // past the length gives more than 100.
        return (int) (currentDuration * 100 / totalDuration);
    }

    /**
     * Time in milliseconds that a seekbar position of progress percent stands for.
     */
    public static int progressToTimer(int progress, long totalDuration) {
        // For example, 25 percent of 120000 gives 30000.
        return (int) (totalDuration * progress / 100);
    }
}
