/*
 * Checks that RandomQuiz reads the stamp from the first line of the stored quiz, giving 0 when
 * there is no file or the line is not a number. It also checks when a new quiz is needed: with no
 * quiz it is, at one hour old it is not, and at seven hours old it is.
 */
package com.soltevel.cloud_computing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RandomQuizTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private void saveQuiz(String firstLine) {
        // Only the first line matters here, so the question body is a minimal stub.
        assertTrue(Utils.savePrivateFile(context, "randomquestions.txt", firstLine + "\nQ1. What is IaaS?\nA. x\n"));
    }

    @Test
    public void timeStampDecidesWhenANewQuizIsNeeded() {
        assertEquals(0, RandomQuiz.getLastTimeStamp(context));
        assertTrue(RandomQuiz.newQuizNeeded(context));

        long now = System.currentTimeMillis() / 1000;
        saveQuiz(String.valueOf(now - 3600));
        assertEquals(now - 3600, RandomQuiz.getLastTimeStamp(context));
        assertFalse(RandomQuiz.newQuizNeeded(context));

        // Seven hours old needs a new quiz; the cutoff lies somewhere between one and seven hours,
        // and these checks do not fix it.
        saveQuiz(String.valueOf(now - 7 * 3600));
        assertTrue(RandomQuiz.newQuizNeeded(context));

        saveQuiz("not a number");
        assertEquals(0, RandomQuiz.getLastTimeStamp(context));
    }
}
