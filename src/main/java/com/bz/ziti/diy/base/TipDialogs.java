package com.bz.ziti.diy.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * The QMUITipDialog tips and loading dialog of BaseActivity and AdFragment. A tip closes itself
 * after TIP_MILLIS; one loading dialog at a time stays up until hideLoading.
 */
public final class TipDialogs {

    private static final long TIP_MILLIS = 1500L;
    private static final String LOADING_TEXT = "加载中...";

    private QMUITipDialog loading;

    /** iconType is one of QMUITipDialog.Builder.ICON_TYPE_*. The dismissal is posted on anchor. */
    public static void tip(Activity activity, View anchor, int iconType, String text) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(activity)
                .setIconType(iconType)
                .setTipWord(text)
                .create();
        dialog.show();
        anchor.postDelayed(() -> {
            // A destroyed activity has already taken its windows down.
            if (!activity.isDestroyed()) {
                dialog.dismiss();
            }
        }, TIP_MILLIS);
    }

    /** Shows the loading dialog with text, or "加载中..." when text is null, replacing any shown. */
    public void showLoading(Context context, String text) {
        hideLoading();
        loading = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text == null ? LOADING_TEXT : text)
                .create(false);
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
