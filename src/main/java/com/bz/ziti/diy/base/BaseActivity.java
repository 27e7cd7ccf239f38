package com.bz.ziti.diy.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout from getLayoutId(), binds the screen's *_ViewBinding,
 * then calls init(). Gives the screens toasts, tips and a loading dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    protected Context mContext;
    protected AppCompatActivity mActivity;

    private final TipDialogs tips = new TipDialogs();

    protected abstract int getLayoutId();

    protected abstract void init();

    /** Dark status bar text (for light pages); screens over dark content return false. */
    protected boolean isStatusTextDark() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mContext = this;
        mActivity = this;
        if (isStatusTextDark()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }

    /** A short toast; callable from any thread. */
    public void showMessage(String message) {
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String message) {
        tips.showLoading(this, message);
    }

    public void hideLoading() {
        tips.hideLoading();
    }

    public void showTip(View view, String text) {
        TipDialogs.tip(this, view, QMUITipDialog.Builder.ICON_TYPE_NOTHING, text);
    }

    public void showErrorTip(View view, String text) {
        TipDialogs.tip(this, view, QMUITipDialog.Builder.ICON_TYPE_FAIL, text);
    }
}
