/*
 * Drives ShareActivity, whose "type" extra picks a titled list of articles, and
 * ArticleDetailActivity, which loads one article into its WebView as HTML. A row tap starts the
 * detail screen by intent. page() builds that screen from the intent the shadow application
 * recorded, and html() waits for loadDataWithBaseURL to have been called before reading what was
 * loaded.
 */
package com.bz.ziti.diy.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bz.ziti.diy.adapter.Tab3Adapter
import com.bz.ziti.diy.dialogTexts
import com.bz.ziti.diy.entity.ArticleModel
import com.bz.ziti.diy.waitUntil
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import luos.inks.shot.R
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ArticlesTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun list(type: Int) = Robolectric.buildActivity(ShareActivity::class.java,
        Intent(app, ShareActivity::class.java).putExtra("type", type)).setup().get()

    /**
     * nextStartedActivity is consumed here, so page() works once per started detail screen.
     */
    private fun page() = Robolectric.buildActivity(ArticleDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

    private val QMUITopBarLayout.title get() = titleView?.text?.toString().orEmpty()

    private fun ArticleDetailActivity.html(): String {
        // The article is loaded off the main thread, so the wait pumps the looper until the
        // WebView has data.
        waitUntil { shadowOf(webView).lastLoadDataWithBaseURL != null }
        return shadowOf(webView).lastLoadDataWithBaseURL.data
    }

    @Test
    fun tappedRowOpensItsArticleInTheWebView() {
        val list = list(1)
        assertEquals("房屋坐向", list.topBar.title)
        // Position 3 is the fourth row; setup() has laid the list out, so its view holder exists.
        val row = list.list1.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals("现代房屋怎么区分房子的朝向", row.findViewById<TextView>(R.id.tv_article_title).text.toString())
        row.performClick()

        val page = page()
        assertEquals("现代房屋怎么区分房子的朝向", page.topBar.title)
        assertTrue(page.html().contains("<h1>现代房屋怎么区分房子的朝向</h1>"))
    }

    @Test
    fun typeChoosesTitleAndArticles() {
        // Type 5 has no title and no rows. Types 0 and 2 list eight files each, t1 to t8, in
        // folders b2 and d4.
        for ((type, title, dir) in listOf(Triple(0, "房屋布局", "b2"), Triple(2, "住宅分析", "d4"), Triple(5, "", ""))) {
            val list = list(type)
            assertEquals(title, list.topBar.title)
            val paths = (list.list1.adapter as Tab3Adapter).data.map { it.filePath }
            assertEquals(if (dir == "") emptyList() else (1..8).map { "$dir/t$it.txt" }, paths)
        }
    }

    @Test
    fun articleIsCleanedAndAFailureSaysSo() {
        // A path under none/ gives an article that cannot load, which must end in the retry
        // dialog.
        ArticleDetailActivity.start(list(0), ArticleModel("", "无", "", "", "none/t1.txt"))
        val page = page()
        waitUntil { dialogTexts().firstOrNull() == "加载失败，请重试！" }

        // The private loader is invoked by reflection to feed hand-made HTML straight through the
        // cleaning step.
        ArticleDetailActivity::class.java.getDeclaredMethod("loadArticleHtml", String::class.java)
            .apply { isAccessible = true }.invoke(page, """<p class="source">来源</p><img src="a.png" style="width:9px">
                <a href="http://x/">链接</a><div class="reply-read">阅读</div>""")
        val doc = Jsoup.parse(page.html())
        val img = doc.selectFirst("img")!!
        // The image keeps its src, gets width 100% and height auto, and loses its inline style.
        assertEquals(listOf("a.png", "100%", "auto", ""), listOf("src", "width", "height", "style").map(img::attr))
        assertEquals("链接", doc.selectFirst("a")!!.text())
        // Links keep their text but lose href, and .source and .reply-read elements are removed.
        assertTrue(doc.select("a[href], .source, .reply-read").isEmpty())
    }
}
