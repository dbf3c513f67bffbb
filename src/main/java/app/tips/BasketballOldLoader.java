/*
 * Background task for the older basketball tips screen. It downloads one page and renders all of
 * its tables as HTML in the activity's WebView on the UI thread. A failure shows the not-loaded
 * message instead.
 */
package app.tips;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import com.jalnotia.bettingtips.BasketballOld;
import com.jalnotia.bettingtips.R;

public class BasketballOldLoader implements Runnable {
    public final BasketballOld activity;

    public BasketballOldLoader(BasketballOld activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        final StringBuilder stringTips = new StringBuilder();
        try {
           Element document = Jsoup.connect("http://www.feedsource.example/freeviptips/basketballvipold.html").get();


           Elements tables = document.getElementsByTag("table");

            // Inserts "vs" after each line break; the table nodes gathered above share the tree,
            // so they carry the change.
            document.getElementsByTag("br").after("vs");

            // Elements.toString joins the outer HTML of every table, so no table is held back
            // here.
            stringTips.append(tables);


        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the WebView gets the not-loaded message in place of tables.
            stringTips.append(activity.getString(R.string.tips_not_loaded));
        }
        // Runs on the main thread because it touches the dialog and the WebView.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.loadingDialog.dismiss();
                activity.webView.loadDataWithBaseURL(null, String.valueOf(stringTips), "text/html", "UTF-8", null);

            }
        });
    }
}
