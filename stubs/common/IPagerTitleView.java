// Stand-in for the MagicIndicator library (not served): one title of the tab strip.
package common;

public interface IPagerTitleView {
    void onSelected();

    void onDeselected();
}
