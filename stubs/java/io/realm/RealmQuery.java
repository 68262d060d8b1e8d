// Stand-in for Realm Java's io.realm.RealmQuery: filters and sorts the rows of the in-memory Realm by Java field.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private Field sortField;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value, String.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value, Boolean.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value, Long.class);
    }

    /** Ascending; nulls first, as Realm sorts. */
    public RealmQuery<E> sort(String fieldName) {
        sortField = Realm.field(clazz, fieldName);
        typeOf(sortField);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(run());
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    private RealmQuery<E> condition(String fieldName, Object value, Class<?> type) {
        Field field = Realm.field(clazz, fieldName);
        if (typeOf(field) != type) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + field.getType().getSimpleName() + ", expected " + type.getSimpleName() + ".");
        }
        fields.add(field);
        values.add(value instanceof Integer ? Long.valueOf((Integer) value) : value);
        return this;
    }

    private List<E> run() {
        List<E> rows = realm.rows(clazz);
        for (Iterator<E> it = rows.iterator(); it.hasNext(); ) {
            E row = it.next();
            for (int i = 0; i < fields.size(); i++) {
                if (!Objects.equals(value(fields.get(i), row), values.get(i))) {
                    it.remove();
                    break;
                }
            }
        }
        if (sortField != null) {
            Collections.sort(rows, (a, b) -> compare(value(sortField, a), value(sortField, b)));
        }
        return rows;
    }

    /** The field's value with every whole number widened to Long, as Realm keeps them. */
    private static Object value(Field field, Object row) {
        Object v = Realm.read(field, row);
        return v instanceof Number && typeOf(field) == Long.class ? Long.valueOf(((Number) v).longValue()) : v;
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    /** Realm's column type of a field: String, Boolean, Long (whole numbers), Double, Float or Date. */
    private static Class<?> typeOf(Field field) {
        Class<?> t = field.getType();
        if (t == String.class || t == Date.class || t == Double.class || t == Float.class) return t;
        if (t == boolean.class || t == Boolean.class) return Boolean.class;
        if (t == double.class) return Double.class;
        if (t == float.class) return Float.class;
        if (t == int.class || t == long.class || t == short.class || t == byte.class
                || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class) return Long.class;
        throw new IllegalArgumentException("Field '" + field.getName() + "' of type " + t.getSimpleName()
                + " can't be queried or sorted.");
    }
}
