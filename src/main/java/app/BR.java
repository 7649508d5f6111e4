/*
 * Holds one fixed int id per layout variable, read by name.
 */
package app;

/**
 * Ids of the layout variables, as the bindings' setVariable reads them.
 */
public class BR {
    public static final int userProfileBean = 15;
    public static final int withdrawTotalMoney = 18;
}
