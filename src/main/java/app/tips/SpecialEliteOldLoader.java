/*
 * Fetches one HTML page of past tips, keeps the tables from the fourth onward as HTML, and loads
 * them into the activity's web view on the UI thread. run() does blocking network I/O, so it must
 * run off the main thread. On any exception, the not-loaded message follows whatever tables were
 * already appended.
 */
package app.tips;

import com.jalnotia.bettingtips.SpecialEliteOld;
import com.jalnotia.bettingtips.R;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;

import java.util.Iterator;

public class SpecialEliteOldLoader implements Runnable {

    public SpecialEliteOldLoader(SpecialEliteOld specialeliteold)
    {
         activity = specialeliteold;
       
    }
    public void run()
    {

        final StringBuilder oldTips = new StringBuilder();
        try
        {

            Element specialoldDocument = Jsoup.connect("http://www.feed-source.example/freeviptips/specialvipold.html").get();
            Elements specialoldTables = specialoldDocument.getElementsByTag("table");
            // Inserts vs after every br before serialising, so the appended tables contain it.
            specialoldDocument.getElementsByTag("br").after("vs");
            int i = 1;
            // The first three tables are skipped
            for (Iterator<Element> iterator = specialoldTables.iterator(); iterator.hasNext(); i++)
            {
                Element specialoldElement = iterator.next();
                // With five tables, i reaches 4 and 5 on the last two, so only those are appended.
                if ((i >= 4)) {
                     oldTips.append(specialoldElement);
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
                // The dialog is dismissed on success and failure alike.
                activity.progressDialog.dismiss();
                activity.webView.loadDataWithBaseURL(null, String.valueOf(oldTips), "text/html",
                        "UTF-8",null);
            }

        });
    }

    public final SpecialEliteOld activity;
}
