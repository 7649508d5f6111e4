// Stand-in for the Tencent IM classic SDK (com.tencent.TIM*), a messaging service that can't be had here:
// a voice clip, sent from a local path.
package com.tencent;

import java.util.UUID;

public class TIMSoundElem extends TIMElem {
    String path;
    private String uuid;
    private long duration;

    public void setPath(String path) {
        this.path = path;
        uuid = UUID.randomUUID().toString();
    }

    public String getUuid() {
        return uuid;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void getSoundToFile(String path, TIMCallBack cb) {
        TIMImage.fetch(this.path, path, cb);
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Sound;
    }
}
