// Stand-in for the Tencent IM classic SDK (com.tencent.TIM*), a messaging service that can't be had here:
// one stored form of a sent image; downloading it fetches the URL, or copies the sender's file.
package com.tencent;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

public class TIMImage {
    private final TIMImageType type;
    /**
     * A fresh random id is made for each object, so the same image received twice gets different
     * ids, whereas the SDK's uuid names the stored image.
     */
    private final String uuid = UUID.randomUUID().toString();
    private final String source;

    TIMImage(TIMImageType type, String source) {
        this.type = type;
        this.source = source;
    }

    public TIMImageType getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void getImage(String path, TIMCallBack cb) {
        fetch(source, path, cb);
    }

    /** Copies a message file (a URL or a local path) to path and answers on the main thread. */
    static void fetch(String source, String path, TIMCallBack cb) {
        try (InputStream in = source.contains("://") ? new URL(source).openStream() : new FileInputStream(source)) {
            File to = new File(path);
            to.getParentFile().mkdirs();
            Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            TIMManager.post(cb::onSuccess);
        } catch (Exception e) {
            TIMManager.post(() -> cb.onError(6004, "file not found: " + source));
        }
    }
}
