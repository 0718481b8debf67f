/*
 * Drives ExamPage through Robolectric on a two-question quiz stored under the file name RandomQuiz
 * uses. One test walks the whole flow in order: first-question rendering, a wrong Practice pick
 * and its result, moving to question 2, and reopening with the pick restored. It then changes the
 * quiz stamp and checks that the old picks are no longer applied. The steps share the private
 * files, so their order matters.
 */
package com.soltevel.cloud_computing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExamPageTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Starts with a newline so that prepending a stamp makes the stamp the first line; question 1
     * has answer B with an explanation, and question 2 has none.
     */
    private static final String QUIZ = "\nQ1. What is IaaS?\nA. Apps\nB. Servers\nC. Mail\nD. Games\nAns. B\nExp. Infrastructure.\n"
            + "Q2. What is SaaS?\nA. Software\nB. Disks\nC. Cables\nD. Chips\nAns. A\n";

    /**
     * setup() runs create, start and resume, so onCreate reads the files that exist at this
     * moment.
     */
    private ActivityController<ExamPage> open() {
        Intent intent = new Intent(context, ExamPage.class);
        intent.putExtra("Title", "Daily Quiz  (20 Questions)");
        intent.putExtra("ResourceID", "randomquestions.txt");
        intent.putExtra("AnswerID", "randomquestions.txtans");
        intent.putExtra("Mode", "Practice");
        return Robolectric.buildActivity(ExamPage.class, intent).setup();
    }

    private String text(ExamPage page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsQuestionsPracticeResultsAndKeepsPicks() {
        // "1000" becomes the quizStamp that the saved picks must match.
        Utils.savePrivateFile(context, "randomquestions.txt", "1000" + QUIZ);
        ActivityController<ExamPage> controller = open();
        ExamPage page = controller.get();
        assertEquals("Daily Quiz  (20 Questions)", page.getTitle().toString());
        assertEquals("Question 1 of 2", text(page, R.id.textNumber));
        assertEquals("What is IaaS?", text(page, R.id.textQuestion).trim());
        assertEquals("A. Apps", text(page, R.id.optionA));
        assertEquals("D. Games", text(page, R.id.optionD));
        // The mode is Practice, but nothing has been picked yet, so the result area is empty.
        assertEquals("", text(page, R.id.textResult));

        page.findViewById(R.id.optionC).performClick();
        // Option C is "Mail" while the answer text is "Servers"; each <br> in the result renders
        // as a newline.
        assertEquals("Wrong.\nAnswer: Servers\nInfrastructure.", text(page, R.id.textResult));

        page.findViewById(R.id.buttonNext).performClick();
        assertEquals("Question 2 of 2", text(page, R.id.textNumber));
        assertEquals("What is SaaS?", text(page, R.id.textQuestion).trim());
        controller.pause().stop().destroy();

        // The pick was written to disk at click time, so a fresh activity reads "1000\n-C-" back.
        page = open().get();
        assertTrue(((RadioButton) page.findViewById(R.id.optionC)).isChecked());
        assertTrue(text(page, R.id.textResult).startsWith("Wrong."));

        // Same questions under a new stamp, so onCreate rejects the saved line and every question
        // starts unpicked.
        Utils.savePrivateFile(context, "randomquestions.txt", "2000" + QUIZ);
        page = open().get();
        assertFalse(((RadioButton) page.findViewById(R.id.optionC)).isChecked());
    }
}
