// Stand-in for the MagicIndicator library (not served): marks the selected title.
package common;

import android.view.View;

public interface IPagerIndicator {
    void onPageSelected(View title);
}
