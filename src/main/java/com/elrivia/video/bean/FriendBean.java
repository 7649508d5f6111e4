/*
 * Row type for the local friendBean table, one row per identifier, holding a friend's face URL,
 * nickname and two flags. The nickname is stored raw but read back through
 * SensitiveWordFilter.cleanText, so getNickName may differ from what setNickName received.
 * FriendshipInfo compares against this filtered value when deciding whether to save.
 */
package com.elrivia.video.bean;

import app.util2.SensitiveWordFilter;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "friendBean")
public class FriendBean extends BaseBean {
    /**
     * Primary key; FriendshipInfo reads rows by it and saveOrUpdate replaces the row that has the
     * same value.
     */
    @Column(isId = true, name = "identifier")
    private String identifier;

    @Column(name = "faceUrl")
    private String faceUrl;

    @Column(name = "nickName")
    private String nickName;

    @Column(name = "isFriend")
    private boolean isFriend;

    @Column(name = "isImHas")
    private boolean isImHas;//IM是否存在


    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getNickName() {
        return SensitiveWordFilter.cleanText(nickName);
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    public boolean isImHas() {
        return isImHas;
    }

    public void setImHas(boolean imHas) {
        isImHas = imHas;
    }
}
