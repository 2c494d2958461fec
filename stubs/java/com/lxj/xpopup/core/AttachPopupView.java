// Stand-in for XPopup (com.lxj:xpopup), not served: a popup shown below the builder's atView.
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams getImplLayoutParams() {
        return belowAnchorLayoutParams();
    }
}
