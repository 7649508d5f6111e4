// Stand-in for the storage helpers of the Alipay device-security SDK (not served by any registry), which its class
// com.alipay.apmobilesecuritysdk.f.a in the tree uses: empty checks.
package lib.security.mobile.sdk.module.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }
}
