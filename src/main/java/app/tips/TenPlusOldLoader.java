/*
 * Background task for the older 10+ odds screen. It downloads one page, inserts "vs" after each
 * line break and shows all its tables as HTML in the activity's WebView on the UI thread. A
 * failure shows the not-loaded message.
 */
package app.tips;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import com.jalnotia.bettingtips.TenPlusOld;
import com.jalnotia.bettingtips.R;

public class TenPlusOldLoader implements Runnable {
    public final TenPlusOld activity;

    public TenPlusOldLoader(TenPlusOld activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        final StringBuilder stringTips = new StringBuilder();
        try {
            Element document = Jsoup.connect("http://www.feedsource.example/freeviptips/10oddsvipold.html").get();

           Elements tables = document.getElementsByTag("table");


            // The table nodes above belong to this tree, so the "vs" text shows up in their HTML.
            document.getElementsByTag("br").after("vs");

            // The counter starts at 1 and only grows, so each table is appended.
            int i = 1;
            for (Element tableElement : tables) {
                if(i >= 1) {
                    stringTips.append(tableElement); }

                i++;

            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure swaps in the not-loaded message.
            stringTips.append(activity.getString(R.string.tips_not_loaded));
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
               // This screen's dialog field is progressDialog; it is dismissed on the main thread
               // before the WebView is filled.
               activity.progressDialog.dismiss();

               activity.webView.loadDataWithBaseURL(null, String.valueOf(stringTips), "text/html", "UTF-8", null);


            }
        });
    }
}
