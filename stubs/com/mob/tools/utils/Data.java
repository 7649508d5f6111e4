// Stand-in for the Mob SDK's data helper (com.mob.tools.utils.Data), which no registry serves: digests.
package com.mob.tools.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Data {

    private Data() {
    }

    /** The MD5 of the bytes, as 32 lower-case hex digits. */
    public static String MD5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
