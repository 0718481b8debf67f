/*
 * Tests MainActivity together with RandomQuiz through the quiz file it writes and the intent it
 * starts. Daily Quiz writes a quiz whose first line is a seconds timestamp, followed by 20
 * parsable questions, then starts ExamPage in Practice mode. A second Daily Quiz tap keeps the
 * same text, while New Quiz replaces it. Without a connected network, a non-premium user gets the
 * InternetNeeded toast, no activity and no file, but a premium user still gets the quiz.
 */
package com.soltevel.cloud_computing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets a freshly set-up
     * activity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private String quizText() {
        return Utils.readPrivateFile(main, "randomquestions.txt");
    }

    @Test
    public void dailyQuizWritesTwentyQuestionsAndKeepsThemUntilANewQuiz() {
        // Seconds, not milliseconds, to match the unit of the stamp written on the quiz's first
        // line.
        long before = System.currentTimeMillis() / 1000;
        main.findViewById(R.id.buttonDailyQuiz).performClick();
        String quiz = quizText();
        long stamp = Long.parseLong(quiz.split("\n")[0]);
        assertTrue(stamp >= before && stamp <= System.currentTimeMillis() / 1000);
        assertEquals(20, QParse.parseQuestions(quiz));

        // getNextStartedActivity removes the intent it returns, so later calls see only activities
        // started after it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ExamPage.class.getName(), intent.getComponent().getClassName());
        assertEquals("Daily Quiz  (20 Questions)", intent.getStringExtra("Title"));
        assertEquals("randomquestions.txt", intent.getStringExtra("ResourceID"));
        assertEquals("randomquestions.txtans", intent.getStringExtra("AnswerID"));
        assertEquals("Practice", intent.getStringExtra("Mode"));

        main.findViewById(R.id.buttonDailyQuiz).performClick();
        // The second Daily Quiz tap comes right after the first, so the stored text is expected to
        // be unchanged.
        assertEquals(quiz, quizText());
        assertNotNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.buttonNewQuiz).performClick();
        // New Quiz regenerates the questions even though the current quiz is only moments old.
        assertNotEquals(quiz, quizText());
        assertEquals(20, QParse.parseQuestions(quizText()));
        assertNotNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkOnlyPremiumGetsTheQuiz() {
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A network info that exists but is DISCONNECTED makes Utils.isNetwork return false.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));

        main.findViewById(R.id.buttonDailyQuiz).performClick();
        assertEquals(main.getString(R.string.InternetNeeded), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Without network nothing is written, so the quiz file still does not exist.
        assertNull(quizText());

        // mIsPremium is static, so the finally block restores it and other tests are not affected.
        Options.mIsPremium = true;
        try {
            main.findViewById(R.id.buttonDailyQuiz).performClick();
            assertNotNull(shadowOf(main).getNextStartedActivity());
        } finally {
            Options.mIsPremium = false;
        }
    }
}
