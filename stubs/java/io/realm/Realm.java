// Stand-in for Realm Java's io.realm.Realm: one process-wide in-memory store of live objects (no native library, nothing on disk).
package io.realm;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class Realm {

    private static Realm defaultInstance;
    private static File storeDir;

    /** One table per model class; a row is keyed by its @PrimaryKey value, or by itself without one. */
    private final Map<Class<?>, LinkedHashMap<Object, Object>> tables = new HashMap<>();
    private boolean inTransaction;

    private Realm() {
    }

    /** Opens the store of the app's files folder; a new folder (a fresh install) starts empty. */
    public static synchronized void init(Context context) {
        File dir = context.getFilesDir();
        if (defaultInstance == null || !dir.equals(storeDir)) {
            storeDir = dir;
            defaultInstance = new Realm();
        }
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return defaultInstance;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public synchronized void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
    }

    public synchronized void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    public synchronized void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Field key = primaryKey(object.getClass());
        // Stores the passed object itself, so later edits to it show in queries; Realm copies it
        // and leaves the passed object unmanaged.
        tables.computeIfAbsent(object.getClass(), c -> new LinkedHashMap<>())
                .put(key == null ? new Object() : read(key, object), object);
    }

    public synchronized void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }

    public synchronized void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        tables.remove(clazz);
    }

    synchronized <E> List<E> rows(Class<E> clazz) {
        LinkedHashMap<Object, Object> table = tables.get(clazz);
        List<E> rows = new ArrayList<>();
        if (table != null) {
            for (Object row : table.values()) {
                rows.add(clazz.cast(row));
            }
        }
        return rows;
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** The stored field of that name, in the class or a superclass; Realm refuses any other name. */
    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                int mod = f.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !f.isAnnotationPresent(Ignore.class)) {
                    f.setAccessible(true);
                    return f;
                }
                break;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object read(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }
}
