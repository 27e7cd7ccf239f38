/*
 * Shows a locally stored article in a web view after cleaning its HTML. start puts the
 * ArticleModel and its file path into the intent, and init reads both back, reads the file text
 * and passes it to loadArticleHtml. That method parses and edits the markup with Jsoup on a
 * background thread. It then posts either the cleaned HTML or a failure tip back to the main
 * thread through the top bar.
 */
package com.bz.ziti.diy.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bz.ziti.diy.ad.AdActivity;
import com.bz.ziti.diy.entity.ArticleModel;
import com.bz.ziti.diy.util.SoundMeter;
import com.bz.ziti.diy.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import luos.inks.shot.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 打开资讯的浏览器页面
 */
public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    /**
     * The loading indicator shown here is hidden by whichever runnable is posted at the end, so
     * both the success path and the catch path call hideLoading.
     */
    private void loadArticleHtml(final String html) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Element doc = Jsoup.parse(html);
                    ArrayList<Element> images = doc.getElementsByTag("img");
                    Elements sourceElement = doc.getElementsByClass("source");
                    // Elements with class source are removed from the tree, not just hidden.
                    sourceElement.remove();
                    for (Element image : images) {
                        // Inline style is dropped first so it cannot override the 100% width and
                        // auto height, which scale each image to the web view width.
                        image.removeAttr("style");
                        image.attr("width", "100%").attr("height", "auto");
                    }
                    Elements linkEls = doc.getElementsByTag("a");
                    // Without href, the link text stays visible, but tapping it navigates nowhere.
                    for (Element e : linkEls) e.removeAttr("href");

                    Elements readEls = doc.getElementsByClass("reply-read");
                    if (readEls != null) {
                        readEls.remove();
                    }
                    final String cleanedHtml = doc.html();
                    // Views may only be touched on the main thread, so results are posted through
                    // topBar.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            // With a null base URL, relative image and link paths in the article
                            // are not resolved against any site.
                            webView.loadDataWithBaseURL(null, cleanedHtml, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showTip(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * 启动
     *
     * @param context {@link Context}
     * @param model   {@link ArticleModel}
     */
    public static void start(Context context, ArticleModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        // The path is sent as its own string extra, and init reads it from there rather than from
        // the model.
        intent.putExtra("filePath", model.filePath);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Requires the extras set by start; without a model, reading its title throws.
        final ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);
        String filePath = getIntent().getStringExtra("filePath");
        // The file is read here on the main thread; only parsing and cleanup run in the
        // background.
        loadArticleHtml(SoundMeter.readText(filePath));
    }
}
