package xx.yy.core;

/**
 * Interval of each ad type, read from the manifest by InitManager.applicationInit. GameSDK's
 * comments give the rule.
 */
public class AdPlan {
    public static int time_banner;
    public static int time_insert;
    public static int time_full;
    public static int time_insert_full;
    public static int time_insert_full2;
}
