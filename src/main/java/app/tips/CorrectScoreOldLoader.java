package app.tips;

import com.jalnotia.bettingtips.CorrectScoreOld;

public class CorrectScoreOldLoader implements Runnable {
    public final CorrectScoreOld activity;

    public CorrectScoreOldLoader(CorrectScoreOld activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final StringBuilder stringTips = new StringBuilder();
        try {

            l3.h_2 document = ((j3.c_2) i3.d_2.a("http://www.feedsource.example/freeviptips/correctvipold.html")).b();

            n3.c_2 tables = com.jalnotia.bettingtips.R("table");

            com.jalnotia.bettingtips.R("br").i("-");

            int i = 1;
            for (l3.h_2 tableElement : tables) {
                if (i >= 1) {
                    stringTips.append(tableElement);
                }
                i++;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.loadingDialog.dismiss();
                activity.webView.loadDataWithBaseURL(null, String.valueOf(stringTips), "text/html", "encoding", null);

            }
        });
    }
}
