/* Replaces XPopup's popup base (com.lxj.xpopup.core.BasePopupView): working replacement. show() inflates
 * getImplLayoutId() into this view once (then onCreate()) and lays it centred over the activity's content on a
 * dim backdrop; dismiss() removes it. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder. */
    public boolean dismissOnTouchOutside = true;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setClickable(true);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) dismiss();
        });
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    /**
     * Returns nothing and adds the popup straight to the activity's content view with no animation
     * or back-key handling, unlike XPopup, whose show() returns the popup and which by default
     * also dismisses on back press.
     */
    public void show() {
        if (!created) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            ((LayoutParams) content.getLayoutParams()).gravity = Gravity.CENTER;
            content.setClickable(true);
            addView(content);
            created = true;
            onCreate();
        }
        if (getParent() != null) return;
        Context ctx = getContext();
        while (!(ctx instanceof Activity) && ctx instanceof ContextWrapper) {
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        ViewGroup root = ((Activity) ctx).findViewById(android.R.id.content);
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }
}
