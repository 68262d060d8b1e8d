/*
 * Key-value store that keeps a map in memory and persists it with Java serialization to one file,
 * <app data dir>/mytv/<name>.z. The constructor loads that file or, when it is absent, writes an
 * empty one; put, remove and removeAll each rewrite the whole file, while get and containsKey read
 * only the in-memory map.
 */
package com.drabedex.legacystb.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public class MyPreference {
    private String name;
    private String path;
    private Map<String, Object> values = new HashMap<>();
    private ObjectOutputStream oos;
    private ObjectInputStream ois;

    public MyPreference(Context ctx, String name) {
        this.name = name;
        path = ctx.getApplicationInfo().dataDir + "/mytv";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdir();
        }
        File file = new File(path + "/" + name + ".z");
        if (file.exists()) {
            load();
        } else {
            save();
        }
    }

    /**
     * Any read or class error replaces the map with an empty one, so a damaged file reads as no
     * data; the file itself is overwritten at the next save.
     */
    public void load() {
        try (FileInputStream in = new FileInputStream(new File(path + "/" + name + ".z"))) {
            ois = new ObjectInputStream(in);
            values = (Map<String, Object>) ois.readObject();
            ois.close();
        } catch (IOException | ClassNotFoundException e) {
            values = new HashMap<>();
        }
    }

    public boolean put(String key, Object value) {
        if (values == null) {
            values = new HashMap<>();
        }
        if (values.containsKey(key)) {
            values.remove(key);
        }
        values.put(key, value);
        // Returns whether the write succeeded; a value that cannot be serialized makes save return
        // false, but it stays in the in-memory map.
        return save();
    }

    public boolean save() {
        try (FileOutputStream out = new FileOutputStream(new File(path + "/" + name + ".z"))) {
            oos = new ObjectOutputStream(out);
            oos.writeObject(values);
            oos.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean containsKey(String key) {
        if (values == null) {
            return false;
        }
        return values.containsKey(key);
    }

    public Object get(String key) {
        if (values == null) {
            return null;
        }
        return values.get(key);
    }

    public void remove(String key) {
        if (values != null) {
            values.remove(key);
            save();
        }
    }

    public void removeAll() {
        values.clear();
        save();
    }
}
