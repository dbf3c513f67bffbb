/*
 * Fetches two HTML pages, takes a header from one page's first table and an HTML fragment from the
 * other page's tables, then hands both to the owning activity. run() blocks on network I/O, so it
 * must run off the main thread, and all view work is posted through runOnUiThread. Both builders
 * are filled before posting. On any failure, the not-loaded message is appended to whatever was
 * already collected.
 */
package app.tips;

import android.os.Handler;

import com.jalnotia.bettingtips.OverUnder;
import com.jalnotia.bettingtips.R;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;

import java.util.Iterator;

public class OverUnderLoader  implements Runnable {

    public OverUnderLoader(OverUnder overunder)
    {
        activity = overunder;
        
    }
    public void run()
    {

        final StringBuilder overUnderTips = new StringBuilder();
        final StringBuilder tipsHeader = new StringBuilder();
        try
        {
            // This page supplies only the header. If this fetch fails, the second fetch is skipped
            // and control goes straight to the catch.
            Element basketballDocument = Jsoup.connect("http://www.feed-source.example/freeviptips/basketballvip.html").get();
            Elements basketballTables = basketballDocument.getElementsByTag("table");

            Element overUnderDocument = Jsoup.connect("http://www.feed-source.example/freeviptips/overundervip.html").get();
            Elements overUnderTables = overUnderDocument.getElementsByTag("table");
            // Puts the text vs after every br in the over/under document. This must happen before
            // the tables are appended below, because each table is serialised as it stands at that
            // moment.
            overUnderDocument.getElementsByTag("br").after("vs");
            Iterator<Element> iterator = basketballTables.iterator();
                    
           int i = 1;
                    
           // Only the first table's text is used as the header
           while (iterator.hasNext())           
                {
                    Element basketballElement = iterator.next();
                    if(i ==1)
                        tipsHeader.append(basketballElement.text());
                    i++;
                    
                }
                
                int ii = 1;
                // ii starts at 1 and rises in the loop update, so tables 1 and 2 are dropped. With
                // five tables, tables 3, 4 and 5 are appended as outer HTML.
                for (Iterator<Element> iterator1 = overUnderTables.iterator();iterator1.hasNext();ii++)
                {
                    //any table
                    Element anyElement = iterator1.next();
                    if (ii >= 3) {
                         overUnderTips.append(anyElement);
                    }

                }        
            
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            // Tables already appended stay in place, so partial content can appear before the
            // message.
            overUnderTips.append(activity.getString(R.string.tips_not_loaded));
        }
        activity.runOnUiThread(new Runnable(){
            public void run() {
                activity.progressDialog.dismiss();
                
                activity.webView.loadDataWithBaseURL(null, String.valueOf(overUnderTips), "text/html",
                        "UTF-8",null);
                activity.dateText.setText(tipsHeader);
                // After 2000 ms the header is reread from dateText, stripped of BASKETBALL VIP
                // TIPS and used as the title. For example, a header of BASKETBALL VIP TIPS X gives
                // Over/Under VIP (  X).
                new Handler().postDelayed(new Runnable()
                {
                    public void run()
                    {
                        String str = activity.dateText.getText().toString().replaceAll("BASKETBALL VIP TIPS", "");
                        activity.dateText.setText(str);
                        activity.setTitle("Over/Under VIP ( " + str + ")");
                    }
                }
                , 2000L);
            }

        });

    }

    /**
     * The activity whose progressDialog, webView and dateText the posted runnables update, read
     * from both threads.
     */
    public final OverUnder activity;
}
