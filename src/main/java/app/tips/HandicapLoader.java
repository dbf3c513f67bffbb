package app.tips;

import android.os.Handler;

import com.jalnotia.bettingtips.Handicap;

public class HandicapLoader implements Runnable {
    public final Handicap activity;

    public HandicapLoader(Handicap activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        final StringBuilder stringDate = new StringBuilder();
        final StringBuilder stringTips = new StringBuilder();
        try {


            l3.h_2 document = ((j3.c_2) i3.d_2.a("http://www.feedsource.example/freeviptips/handicapvip.html")).b();

            n3.c_2 tables = com.jalnotia.bettingtips.R("table");

            com.jalnotia.bettingtips.R("br").i("vs");


            int i = 1;
            for (l3.h_2 tableElement : tables) {
                if (i == 1) {
                    stringDate.append(tableElement.S());
                } else if (i >= 2) {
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
             activity.dateText.setText(stringDate);
             final Handler handler = new Handler();
             handler.postDelayed(new Runnable() {

                 public void run() {

                     String str = activity.dateText.getText().toString().replaceAll("HANDICAP VIP TIPS", "");
                     activity.dateText.setText(str);
                     activity.setTitle("Handicap VIP" + " " + "( " + str + ")");
                 }
             }, 2000L);
         }

        });
    }
}
