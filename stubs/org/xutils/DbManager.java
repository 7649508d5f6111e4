// Stand-in for xUtils3 (org.xutils), which no registry serves: stores objects of @Table classes in a SQLite
// database, one row per object, one column per @Column field.
package org.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.xutils.db.Selector;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.db.sqlite.WhereBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * xUtils3's DbManager is an interface obtained from x.getDb with a DaoConfig, and its methods
 * throw the checked DbException. Here it is a class opened by database name, and failures come out
 * as unchecked exceptions: IllegalStateException or the SQLite exceptions themselves.
 */
public class DbManager {
    private final SQLiteDatabase db;
    private final Set<Class<?>> created = new HashSet<>();

    public DbManager(Context context, String dbName) {
        db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
    }

    public <T> Selector<T> selector(Class<T> type) {
        return new Selector<>(this, type);
    }

    public <T> T findById(Class<T> type, Object id) {
        return findFirst(type, WhereBuilder.b(idField(type).getAnnotation(Column.class).name(), "=", id));
    }

    public <T> T findFirst(Class<T> type, WhereBuilder where) {
        try (Cursor c = db.query(table(type), null, where.getSql(), where.getArgs(), null, null, null, "1")) {
            if (!c.moveToFirst()) return null;
            T row = type.getDeclaredConstructor().newInstance();
            for (Field f : columns(type)) {
                int i = c.getColumnIndexOrThrow(f.getAnnotation(Column.class).name());
                Class<?> t = f.getType();
                f.set(row, c.isNull(i) ? (t.isPrimitive() ? f.get(row) : null)
                        : t == boolean.class || t == Boolean.class ? c.getLong(i) != 0
                        : t == int.class || t == Integer.class ? c.getInt(i)
                        : t == long.class || t == Long.class ? c.getLong(i) : c.getString(i));
            }
            return row;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void saveOrUpdate(Object row) {
        try {
            String table = table(row.getClass());
            ContentValues values = new ContentValues();
            Field id = idField(row.getClass());
            for (Field f : columns(row.getClass())) {
                Object v = f.get(row);
                String name = f.getAnnotation(Column.class).name();
                if (v == null) values.putNull(name);
                else if (v instanceof Boolean) values.put(name, (Boolean) v ? 1 : 0);
                else if (v instanceof Number) values.put(name, ((Number) v).longValue());
                else values.put(name, v.toString());
            }
            if (id.getAnnotation(Column.class).autoGen() && ((Number) id.get(row)).longValue() == 0) {
                values.remove(id.getAnnotation(Column.class).name());
                long rowId = db.insertOrThrow(table, null, values);
                id.set(row, id.getType() == long.class ? (Object) rowId : (Object) (int) rowId);
            } else {
                db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void delete(Class<?> type, WhereBuilder where) {
        db.delete(table(type), where.getSql(), where.getArgs());
    }

    private String table(Class<?> type) {
        String name = type.getAnnotation(Table.class).name();
        if (created.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + name + "\" (");
            for (Field f : columns(type)) {
                Column col = f.getAnnotation(Column.class);
                Class<?> t = f.getType();
                sql.append('"').append(col.name()).append('"')
                        .append(t == String.class ? " TEXT" : " INTEGER")
                        .append(col.isId() ? (col.autoGen() ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY") : "")
                        .append(',');
            }
            db.execSQL(sql.substring(0, sql.length() - 1) + ")");
        }
        return name;
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field f : type.getDeclaredFields()) {
            if (f.isAnnotationPresent(Column.class)) {
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static Field idField(Class<?> type) {
        for (Field f : columns(type)) {
            if (f.getAnnotation(Column.class).isId()) return f;
        }
        throw new IllegalArgumentException(type + " has no id column");
    }
}
