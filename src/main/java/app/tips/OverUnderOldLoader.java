package app.tips;

import com.jalnotia.bettingtips.OverUnderOld;

import connection.PageConnection;
import nodes.HtmlElement;
import scraper.Scraper;

import java.util.ArrayList;
import java.util.Iterator;

public class OverUnderOldLoader implements Runnable {

    public OverUnderOldLoader(OverUnderOld overundernew)
    {
         activity = overundernew;
       
    }
    public void run()
    {

        final StringBuilder oldTips = new StringBuilder();
        try
        {

            HtmlElement overundernewDocument = ((PageConnection)Scraper.connect("http://www.feed-source.example/freeviptips/overundervipold.html")).get();
            ArrayList overundernewTables = overundernewDocument.getElementsByTag("table");
            overundernewDocument.getElementsByTag("br").after("vs");
            int i = 1;
            // The first table is skipped
            for (Iterator iterator = overundernewTables.iterator(); iterator.hasNext(); i++)
            {
                HtmlElement overundernewElement = (HtmlElement)iterator.next();
                if ((i >= 2 )) {
                    oldTips.append(overundernewElement);
                }

            }

        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        activity.runOnUiThread(new Runnable(){
            public void run() {
                activity.progressDialog.dismiss();
                activity.webView.loadDataWithBaseURL(null, String.valueOf(oldTips), "text/html",
                        "encoding",null);
            }

        });
       
    }

    public final OverUnderOld activity;
}
