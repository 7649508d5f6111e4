// Stand-in for xUtils3 (org.xutils), which no registry serves: a query on one table.
package org.xutils.db;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;

public class Selector<T> {
    private final DbManager db;
    private final Class<T> type;
    private WhereBuilder where;

    public Selector(DbManager db, Class<T> type) {
        this.db = db;
        this.type = type;
    }

    public Selector<T> where(String column, String op, Object value) {
        where = WhereBuilder.b(column, op, value);
        return this;
    }

    public Selector<T> and(String column, String op, Object value) {
        where.and(column, op, value);
        return this;
    }

    public T findFirst() {
        // This works only after where: with no condition, where is null and the call fails.
        // xUtils3 returns the table's first row in that case.
        return db.findFirst(type, where);
    }
}
