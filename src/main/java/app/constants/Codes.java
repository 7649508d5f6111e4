/*
 * Shared static numeric constants; codeNext is defaultCode plus one, so 10001.
 */
package app.constants;

public class Codes {
    public static int defaultCode = 10000;
    public static int codeNext = defaultCode + 1;
    public static int maxLength = 500;
    public static int delay = 601;
    public static int timeout = 800;
}
