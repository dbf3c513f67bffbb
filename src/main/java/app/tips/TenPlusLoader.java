/*
 * Background task for the 10+ odds screen that reads two pages. The first table of the basketball
 * page gives the heading line, and the tips come from the third and later tables of the odds page.
 * Results reach the activity on the UI thread, and two seconds later the heading is trimmed into
 * the title.
 */
package app.tips;

import android.os.Handler;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import com.jalnotia.bettingtips.TenPlus;
import com.jalnotia.bettingtips.R;

public class TenPlusLoader implements Runnable {
    public final TenPlus activity;

    public TenPlusLoader(TenPlus activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final StringBuilder stringDate = new StringBuilder();
        final StringBuilder stringTips = new StringBuilder();
        try {
            // Read only for its first table's text, used as the heading line.
            Element basketBallVip = Jsoup.connect("http://www.feedsource.example/freeviptips/basketballvip.html").get();

            Elements basketBallVipTables = basketBallVip.getElementsByTag("table");

            Element tenPlusVip = Jsoup.connect("http://www.feedsource.example/freeviptips/10oddsvip.html").get();

            Elements tenPlusVipTables = tenPlusVip.getElementsByTag("table");

            // Adds "vs" after line breaks in the odds page only; its table nodes share the tree
            // and show the change.
            tenPlusVip.getElementsByTag("br").after("vs");

            int i = 1;
            // Only the first table's text is kept; the others just move the counter on.
            for (Element tableElement : basketBallVipTables) {
                if(i == 1) {
                    stringDate.append(tableElement.text());
                }
                i++;
            }

        int y  = 1;

         for (Element tableElement : tenPlusVipTables) {
                // The first two tables are skipped; with five tables, tables 3, 4 and 5 become the
                // tips.
                if (y >= 3) {
                    stringTips.append(tableElement);
                }
                y++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Either fetch failing gives the not-loaded message; if the second fails, the heading
            // stays empty too.
            stringTips.append(activity.getString(R.string.tips_not_loaded));
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This activity's dialog field is progressDialog, not the loadingDialog used by
                // most sibling screens.
                activity.progressDialog.dismiss();
                activity.webView.loadDataWithBaseURL(null, String.valueOf(stringTips), "text/html", "UTF-8", null);
                activity.dateText.setText(stringDate);
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {

                        // Removes the basketball heading text; the title becomes "10+ ODDS VIP ( "
                        // plus the rest plus ")".
                        String str = activity.dateText.getText().toString().replaceAll("BASKETBALL VIP TIPS", "");
                        activity.dateText.setText(str);
                        activity.setTitle("10+ ODDS VIP" + " " + "( " +str+ ")");
                    }
                }, 2000L);
            }
        });
    }
}
