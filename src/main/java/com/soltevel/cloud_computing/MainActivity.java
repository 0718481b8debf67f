/*
 * Launcher screen whose two buttons both call RandomQuiz.showDailyQuiz: Daily Quiz passes false,
 * and New Quiz passes true, which MainActivityTest shows replaces the stored quiz.
 */
package com.soltevel.cloud_computing;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.buttonDailyQuiz).setOnClickListener(v -> RandomQuiz.showDailyQuiz(this, false));
        findViewById(R.id.buttonNewQuiz).setOnClickListener(v -> RandomQuiz.showDailyQuiz(this, true));
    }
}
