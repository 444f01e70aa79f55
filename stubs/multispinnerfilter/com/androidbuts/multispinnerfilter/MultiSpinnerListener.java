// Stand-in for com.androidbuts:multispinnerfilter (not served): told the ticked entries when the dialog closes.
package com.androidbuts.multispinnerfilter;

import java.util.List;

public interface MultiSpinnerListener {
    void onItemsSelected(List<KeyPairBoolData> items);
}
