/*
 * A counter row that xUtils stores in table maybeKeywordBlackBean. keyword and type say what was
 * seen, times holds the count and updateTime holds the last sighting.
 */
package com.elrivia.video.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * How often a suspicious alphanumeric run was sent in texts of one type, and when last.
 */
@Table(name = "maybeKeywordBlackBean")
public class MaybeKeywordBlackBean extends BaseBean {
    /**
     * Generated by the database on insert.
     */
    @Column(isId = true, autoGen = true, name = "id")
    private int id;

    @Column(name = "keyword")
    private String keyword;

    @Column(name = "type")
    private int type;

    /**
     * Callers read times, raise it and write it back with updateTime; the bean only stores the
     * values.
     */
    @Column(name = "times")
    private int times;

    @Column(name = "updateTime")
    private long updateTime;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
