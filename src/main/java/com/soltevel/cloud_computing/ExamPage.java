/*
 * Shows a parsed quiz one question at a time and records the user's option picks. onCreate reads
 * the quiz text named by the ResourceID extra and parses it with QParse. It then reads the
 * per-question text arrays once and restores earlier picks only if they were saved for the same
 * quiz text. Prev and Next move qNumber and call showQuestion, which redraws everything. Tapping
 * an option stores its letter, rewrites the whole answer file at once and calls showResult. In
 * Practice mode, showResult shows whether the pick is right.
 */
package com.soltevel.cloud_computing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Shows a parsed quiz one question at a time. The picks are kept in the AnswerID private file as
 * two lines: the first line of the quiz text (its timestamp), then one letter a question from 1,
 * '-' for none. Picks saved for another quiz text are not shown.
 */
public class ExamPage extends Activity implements View.OnClickListener {

    /**
     * Position k in this string gives the letter for OPTION_IDS[k] and options[k], so the three
     * must stay in the same order.
     */
    private static final String OPTION_LETTERS = "ABCDE";

    private static final int[] OPTION_IDS = {R.id.optionA, R.id.optionB, R.id.optionC, R.id.optionD, R.id.optionE};

    /**
     * options[k][n] is the text of option letter k for question n; a null entry hides that button
     * for that question.
     */
    private String[][] options;
    private int qCount;
    /**
     * One-based question index; the Prev and Next buttons are disabled at the ends, so clicks keep
     * it between 1 and qCount.
     */
    private int qNumber = 1;
    /**
     * picks[n] is the letter picked for question n, or '-' for none; index 0 is unused, so a
     * 2-question quiz with C picked on question 1 is stored as "-C-".
     */
    private char[] picks;
    /**
     * First line of the quiz text; it is saved before the picks so a later onCreate can tell which
     * quiz the picks belong to.
     */
    private String quizStamp;
    private String answerFile;
    private boolean bPractice;

    private TextView textNumber, textQuestion, textResult;
    private RadioGroup radioOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_page);

        Intent intent = getIntent();
        setTitle(intent.getStringExtra("Title"));
        answerFile = intent.getStringExtra("AnswerID");
        bPractice = "Practice".equals(intent.getStringExtra("Mode"));

        // A null text here leaves quizStamp empty; QParseTest shows that parsing null yields 0
        // questions.
        String readText = Utils.readPrivateFile(this, intent.getStringExtra("ResourceID"));
        qCount = QParse.parseQuestions(readText);
        options = new String[][] {QParse.getAnswerA(), QParse.getAnswerB(), QParse.getAnswerC(), QParse.getAnswerD(), QParse.getAnswerE()};

        // Sized qCount + 1 so question numbers index it directly, with slot 0 as filler.
        picks = new char[qCount + 1];
        Arrays.fill(picks, '-');
        // For the stored text "1000\nQ1. ..." the stamp is "1000".
        quizStamp = (readText == null) ? "" : readText.split("\n")[0];
        String saved = Utils.readPrivateFile(this, answerFile);
        if (saved != null) {
            String[] strings = saved.split("\n");
            // Saved picks are used only when there are exactly two lines, the stamp matches and
            // the lengths agree; otherwise every question starts unpicked.
            if (strings.length == 2 && strings[0].equals(quizStamp) && strings[1].length() == picks.length)
                picks = strings[1].toCharArray();
        }

        textNumber = findViewById(R.id.textNumber);
        textQuestion = findViewById(R.id.textQuestion);
        textResult = findViewById(R.id.textResult);
        radioOptions = findViewById(R.id.radioOptions);
        // The option buttons and the two navigation buttons share this one listener, and onClick
        // tells them apart by view id.
        for (int id : OPTION_IDS)
            findViewById(id).setOnClickListener(this);
        findViewById(R.id.buttonPrev).setOnClickListener(this);
        findViewById(R.id.buttonNext).setOnClickListener(this);
        showQuestion();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.buttonPrev) {
            qNumber--;
            showQuestion();
        } else if (id == R.id.buttonNext) {
            qNumber++;
            showQuestion();
        } else {
            // Finds the tapped option's index in OPTION_IDS and stores the letter at that same
            // index.
            for (int k = 0; k < OPTION_IDS.length; k++) {
                if (OPTION_IDS[k] == id)
                    picks[qNumber] = OPTION_LETTERS.charAt(k);
            }
            // The stamp line goes first, in the two-line form that onCreate checks when it reads
            // the file back.
            Utils.savePrivateFile(this, answerFile, quizStamp + "\n" + new String(picks));
            showResult();
        }
    }

    private void showQuestion() {
        textNumber.setText(getString(R.string.QuesOf, qNumber, qCount));
        textQuestion.setText(Html.fromHtml(QParse.getQuestions()[qNumber], Html.FROM_HTML_MODE_LEGACY));
        // Clearing first makes sure the previous question's checked state does not stay on when
        // this question has no pick.
        radioOptions.clearCheck();
        for (int k = 0; k < OPTION_IDS.length; k++) {
            RadioButton option = findViewById(OPTION_IDS[k]);
            String text = options[k][qNumber];
            // GONE rather than INVISIBLE removes the slot, so a four-option question shows no
            // blank fifth row.
            option.setVisibility(text == null ? View.GONE : View.VISIBLE);
            option.setText(text == null ? "" : Html.fromHtml(OPTION_LETTERS.charAt(k) + ". " + text, Html.FROM_HTML_MODE_LEGACY));
            option.setChecked(picks[qNumber] == OPTION_LETTERS.charAt(k));
        }
        // Disabling at the bounds is what keeps qNumber within 1..qCount for the picks and QParse
        // array lookups.
        findViewById(R.id.buttonPrev).setEnabled(qNumber > 1);
        findViewById(R.id.buttonNext).setEnabled(qNumber < qCount);
        showResult();
    }

    private void showResult() {
        // Gives -1 when the slot holds '-', so an unanswered question shows no result.
        int k = OPTION_LETTERS.indexOf(picks[qNumber]);
        if (!bPractice || k < 0) {
            textResult.setText("");
            return;
        }
        String answer = QParse.getAnswerActual()[qNumber];
        // Compares the answer text with the picked option's text rather than comparing letters;
        // with answer "Servers" and pick C "Mail" this gives Wrong.
        String result = getString(answer.equals(options[k][qNumber]) ? R.string.Right : R.string.Wrong)
                + "<br>" + getString(R.string.Answer) + " " + answer;
        String explanation = QParse.getExplanation()[qNumber];
        // The explanation is optional and is appended only when the parser found one.
        if (explanation != null)
            result += "<br>" + explanation;
        textResult.setText(Html.fromHtml(result, Html.FROM_HTML_MODE_LEGACY));
    }
}
