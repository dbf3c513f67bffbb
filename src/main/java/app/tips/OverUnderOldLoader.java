/*
 * Fetches one HTML page of past tips, keeps every table after the first as HTML, and shows the
 * result in the activity's web view on the UI thread. run() blocks on the network, so it must run
 * off the main thread. Any exception appends the not-loaded message to what was gathered so far.
 */
package app.tips;

import com.jalnotia.bettingtips.OverUnderOld;
import com.jalnotia.bettingtips.R;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;

import java.util.Iterator;

public class OverUnderOldLoader implements Runnable {

    public OverUnderOldLoader(OverUnderOld overUnderOld)
    {
         activity = overUnderOld;
       
    }
    public void run()
    {

        final StringBuilder oldTips = new StringBuilder();
        try
        {

            Element oldTipsDocument = Jsoup.connect("http://www.feed-source.example/freeviptips/overundervipold.html").get();
            Elements oldTipsTables = oldTipsDocument.getElementsByTag("table");
            // Adds vs after each br before the tables are appended, so the appended HTML includes
            // it.
            oldTipsDocument.getElementsByTag("br").after("vs");
            int i = 1;
            // The first table is skipped
            for (Iterator<Element> iterator = oldTipsTables.iterator(); iterator.hasNext(); i++)
            {
                Element oldTipsElement = iterator.next();
                if ((i >= 2 )) {
                    // Appending an Element adds its outer HTML. With three tables, tables 2 and 3
                    // are kept.
                    oldTips.append(oldTipsElement);
                }

            }

        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            oldTips.append(activity.getString(R.string.tips_not_loaded));
        }
        activity.runOnUiThread(new Runnable(){
            public void run() {
                // The dialog is dismissed whether loading succeeded or failed.
                activity.progressDialog.dismiss();
                activity.webView.loadDataWithBaseURL(null, String.valueOf(oldTips), "text/html",
                        "UTF-8",null);
            }

        });
       
    }

    public final OverUnderOld activity;
}
