/*
 * Background task for the correct score screen that reads two pages. The first table of the
 * basketball page supplies the heading line, and every table of the correct score page supplies
 * the tips HTML. On the UI thread the source contact line in the tips is replaced before display.
 * Two seconds later the heading is trimmed and copied into the title.
 */
package app.tips;

import android.os.Handler;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import com.jalnotia.bettingtips.CorrectScore;
import com.jalnotia.bettingtips.R;

public class CorrectScoreLoader implements Runnable {
    public final CorrectScore activity;

    public CorrectScoreLoader(CorrectScore activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        final StringBuilder stringDate = new StringBuilder();
        final StringBuilder stringTips = new StringBuilder();
        try {

            // This page is fetched only for its first table's text, which serves as the heading
            // line.
            Element document = Jsoup.connect("http://www.feedsource.example/freeviptips/basketballvip.html").get();

          Elements basketballTableElements = document.getElementsByTag("table");

            // Both fetches finish before either loop runs; if this second one fails, the heading
            // stays empty and only the not-loaded message is shown.
            document = Jsoup.connect("http://www.feedsource.example/freeviptips/correctvip.html").get();
            Elements tables = document.getElementsByTag("table");

            // Adds "." after each line break in the tips page, which also changes the table nodes
            // collected above.
            document.getElementsByTag("br").after(".");

            int i = 1;
            // Only the first table's text is kept; the counter makes the later tables pass through
            // unused.
            for (Element tableElement : basketballTableElements) {
                if(i == 1) {
                    stringDate.append(tableElement.text()); }
                i++;

            }

            // Every table of the tips page is appended as outer HTML.
            for (Element tableElement : tables) {
              stringTips.append(tableElement);


            }

        } catch (Exception e) {
            e.printStackTrace();
            // Either fetch failing puts the not-loaded message in the tips.
            stringTips.append(activity.getString(R.string.tips_not_loaded));
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.loadingDialog.dismiss();
                String stringTip = stringTips.toString();
                // Swaps the source site's contact line for the app's own
                String str1;
                // String.replace changes every occurrence, and two line breaks are put in front of
                // the new line to separate it from the tips above.
                if (stringTip.contains("Contact us: contact@feedsource.example")) {
                    str1 = stringTip.replace("Contact us: contact@feedsource.example", "<br><br>" + "Contact us: support@appmaker.example");
                } else {
                    str1 = stringTip;
                }
                activity.webView.loadDataWithBaseURL(null, String.valueOf(str1), "text/html", "UTF-8", null);
                activity.dateText.setText(stringDate);
                final Handler handler = new Handler();
                // A Handler made here with no arguments binds to the main thread's looper, so this
                // runs on the UI thread after 2000 ms.
                handler.postDelayed(new Runnable() {
                    public void run() {

                        // Removes the basketball heading text from the date line; the title
                        // becomes "Correct Score VIP ( " plus what remains plus ")".
                        String str = activity.dateText.getText().toString().replaceAll("BASKETBALL VIP TIPS", "");
                        activity.dateText.setText(str);
                        activity.setTitle("Correct Score VIP" + " " + "( " +str+ ")");
                    }
                }, 2000L);
            }


        });
    }
}
