/* Replaces XPopup's builder (com.lxj.xpopup.XPopup): working replacement. */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public final class XPopup {
    private XPopup() {
    }

    public static final class Builder {
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
        }

        /** Whether a tap on the dim backdrop dismisses the popup. */
        public Builder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            return popup;
        }
    }
}
