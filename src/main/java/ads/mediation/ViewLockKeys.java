/*
 * Holds five view-lock key strings as non-final public statics, so any code can read or reassign
 * them.
 */
package ads.mediation;

public class ViewLockKeys {
	public static String viewLockKey1 = "view_lock_tt_news1";
	public static String viewLockKey2 = "view_lock_tt_news2";
	public static String viewLockKey3 = "view_lock_tt_news3";
	public static String viewLockKey4 = "view_lock_tt_news4";
	public static String viewLockKey5 = "view_lock_tt_news5";

}
