/*
 * Fetches two HTML pages, takes a header from the first table of one and builds an HTML fragment
 * from the tables of the other, then updates the owning activity on the UI thread. run() blocks on
 * network I/O and must run off the main thread. Every view change goes through runOnUiThread. An
 * exception appends the not-loaded message after any tables already gathered, and the header keeps
 * whatever text it had.
 */
package app.tips;

import android.os.Handler;

import com.jalnotia.bettingtips.SpecialElite;
import com.jalnotia.bettingtips.R;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;

import java.util.Iterator;

public class SpecialEliteLoader implements Runnable {

    public SpecialEliteLoader(SpecialElite specialelite)
    {
        activity = specialelite;
       
    }
    public void run()
    {

        final StringBuilder specialTips = new StringBuilder();
        final StringBuilder specialTipsHeader = new StringBuilder();

        try
        {
            // This page is read only for its header. A failure here skips the second fetch
            // entirely.
            Element specialHeaderDocument = Jsoup.connect("http://www.feed-source.example/freeviptips/basketballvip.html").get();
            Elements specialHeaderTables = specialHeaderDocument.getElementsByTag("table");

            Element specialTipsDocument = Jsoup.connect("http://www.feed-source.example/freeviptips/specialvip.html").get();
            Elements specialTipsTables = specialTipsDocument.getElementsByTag("table");
            // The vs text goes after every br before any table is appended, because appending
            // serialises each table at that moment.
            specialTipsDocument.getElementsByTag("br").after("vs");
            Iterator<Element> iterator = specialHeaderTables.iterator();
                    
           int i = 1;
            // Only the first table's text is used as the header
            while (iterator.hasNext())           
                {
                    Element basketballElement = iterator.next();
                    if(i ==1)
                        specialTipsHeader.append(basketballElement.text());
                    i++;
                    
                }
                    int ii =1;
                    // ii starts at 1, so tables 1 to 4 are dropped. With six tables, tables 5 and
                    // 6 are appended as outer HTML.
                    for( Iterator<Element> iterator1 = specialTipsTables.iterator(); iterator1.hasNext(); ii++)
                    {
                        Element anyElement = iterator1.next();
                        if ((ii >= 5))
                        {
                          specialTips.append( anyElement);
                        }

                    }
                    
            
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            specialTips.append(activity.getString(R.string.tips_not_loaded));
        }
        activity.runOnUiThread(new Runnable(){
            public void run() {
                activity.progressDialog.dismiss();
                activity.webView.loadDataWithBaseURL(null, String.valueOf(specialTips), "text/html",
                        "UTF-8",null);
                // The header is shown unchanged first and cleaned up by the delayed runnable.
                activity.dateText.setText(specialTipsHeader);
                // After 2000 ms, BASKETBALL VIP TIPS is removed from the displayed header, which
                // then becomes the title. For example, BASKETBALL VIP TIPS X gives Special Elite
                // VIP (  X).
                new Handler().postDelayed(new Runnable()
                {
                    public void run()
                    {
                        String s1 = activity.dateText.getText().toString().replaceAll("BASKETBALL VIP TIPS", "");
                        activity.dateText.setText(s1);
                        activity.setTitle("Special Elite VIP ( " + s1 + ")");
                    }
                }
                , 2000L);
            }

        });

    }
    /**
     * The activity whose progressDialog, webView and dateText are updated from the posted
     * runnables.
     */
    public final SpecialElite activity;
}
