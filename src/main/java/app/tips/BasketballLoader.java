/*
 * Background task for the basketball tips screen. It downloads one page, takes the text of the
 * first table as a heading line and the HTML of the remaining tables as the tips. Then it hands
 * both to the activity on the UI thread. Two seconds later it trims the heading and copies it into
 * the title.
 */
package app.tips;

import android.os.Handler;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import com.jalnotia.bettingtips.Basketball;
import com.jalnotia.bettingtips.R;

public class BasketballLoader implements Runnable {
    public final Basketball activity;

    public BasketballLoader(Basketball activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        // Both builders are filled off the UI thread and only read later inside runOnUiThread,
        // which is why they are final locals.
        final StringBuilder stringDate = new StringBuilder();
        final StringBuilder stringTips = new StringBuilder();
        try {
           Element document = Jsoup.connect("http://www.feedsource.example/freeviptips/basketballvip.html").get();

           Elements tables = document.getElementsByTag("table");

            // Adds "vs" after each line break in the page; the tables collected above are the same
            // nodes, so their HTML picks up the inserted text.
            document.getElementsByTag("br").after("vs");

            int i = 1;
            for (Element tableElement : tables) {
                // With three tables, table 1 becomes the heading text and tables 2 and 3 are
                // appended as HTML.
                if(i == 1) {
                    stringDate.append(tableElement.text()); }
                else {
                    stringTips.append(tableElement);
                }

                i++;

            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any network or parse failure leaves the tips as the not-loaded message, which the
            // WebView then shows.
            stringTips.append(activity.getString(R.string.tips_not_loaded));
        }
        // Views are only touched on the main thread, so dismissing the dialog and filling the
        // WebView and heading happen here.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.loadingDialog.dismiss();
                activity.webView.loadDataWithBaseURL(null, String.valueOf(stringTips), "text/html", "UTF-8", null);
                activity.dateText.setText(stringDate);
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The literal has no regex metacharacters, so replaceAll removes it as
                        // plain text; "BASKETBALL VIP TIPS Sunday" leaves " Sunday" and the title
                        // becomes "Basketball VIP (  Sunday)".
                        String str = activity.dateText.getText().toString().replaceAll("BASKETBALL VIP TIPS", "");
                        activity.dateText.setText(str);
                        activity.setTitle("Basketball VIP" + " " + "( " +str+ ")");
                    }
                }, 2000L);
            }
        });
    }
}
