/*
 * A row that xUtils stores in table deleteUserBean. Each field maps to a column of the same name.
 */
package com.elrivia.video.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A user who deleted the conversation (isMy "N") or whom the logged-in user (userId) deleted ("Y").
 */
@Table(name = "deleteUserBean")
public class DeleteUserBean extends BaseBean {
    /**
     * The key is generated by the database on insert.
     */
    @Column(isId = true, autoGen = true, name = "id")
    private int id;

    @Column(name = "identifier")
    private String identifier;

    @Column(name = "isMy")
    private String isMy;

    /**
     * Holds the logged-in user the row belongs to, so rows of different accounts on one device
     * stay apart.
     */
    @Column(name = "userId")
    private String userId;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
