/*
 * Declares a single method that compares two strings and returns an int.
 */
package ads.mediation;

// 自定义比较器
public interface PairComparator {
    int compare(String t1, String t2);

}
