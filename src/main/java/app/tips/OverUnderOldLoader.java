package app.tips;

import com.jalnotia.bettingtips.OverUnderOld;
import com.jalnotia.bettingtips.R;

import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Element;
import org.jsoup.Jsoup;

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

            Element overundernewDocument = ((HttpConnection)Jsoup.connect("http://www.feed-source.example/freeviptips/overundervipold.html")).get();
            ArrayList overundernewTables = overundernewDocument.getElementsByTag("table");
            overundernewDocument.getElementsByTag("br").after("vs");
            int i = 1;
            // The first table is skipped
            for (Iterator iterator = overundernewTables.iterator(); iterator.hasNext(); i++)
            {
                Element overundernewElement = (Element)iterator.next();
                if ((i >= 2 )) {
                    oldTips.append(overundernewElement);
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
                activity.progressDialog.dismiss();
                activity.webView.loadDataWithBaseURL(null, String.valueOf(oldTips), "text/html",
                        "UTF-8",null);
            }

        });
       
    }

    public final OverUnderOld activity;
}
