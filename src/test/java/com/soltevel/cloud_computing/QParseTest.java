/*
 * Specifies QParse behavior through its static getters after each parseQuestions call. Questions
 * are counted in order and indexed from 1, whatever numbers their labels carry. An answer letter
 * is turned into that option's text, and a continuation line is joined with a break tag. The tests
 * also cover how image lines are reported while logging is on, and check that no state from one
 * parse leaks into the next.
 */
package com.soltevel.cloud_computing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QParseTest {

    /**
     * Four options A to D, which the tests reuse for every question.
     */
    private static final String OPTIONS = "A. one\nB. two\nC. three\nD. four\n";

    @Test
    public void imageCheckRecordsFoundFilesAndListsMissingOnes() {
        // The first image names a raw resource the test expects to exist, and the second names one
        // it expects not to exist.
        String text = "Q1. First?\nImg. cloud_1.txt\n" + OPTIONS + "Ans. A\n"
                + "Q2. Second?\nImg. no_such_pic.png\n" + OPTIONS + "Ans. B\n";
        // requiredFiles is static, so it is cleared to keep entries from earlier runs out of the
        // assertions.
        XpressTest.requiredFiles.clear();
        QParse.parserEnableLogging(RuntimeEnvironment.getApplication(), "quiz.txt");
        assertEquals(2, QParse.parseQuestions(text));
        assertTrue(XpressTest.requiredFiles.contains("cloud_1"));
        assertFalse(XpressTest.requiredFiles.contains("no_such_pic"));
        String missing = QParse.getMissingFilesDetails();
        // The report names the file passed to parserEnableLogging, and its entry shows the image
        // name without the extension.
        assertTrue(missing.contains("File: quiz.txt Line 8 "));
        assertTrue(missing.contains("Img. no_such_pic<"));
        assertFalse(missing.contains("cloud_1"));

        // Re-parsing the same text is expected to report nothing, so missing-image details do not
        // pile up across parses.
        assertEquals(2, QParse.parseQuestions(text));
        assertEquals("", QParse.getMissingFilesDetails());
    }

    @Test
    public void parseRules() {
        // The "**" header lines and the text after them come before any question and are not
        // counted, so the result is 3; a colon after the label is accepted as well as a dot.
        String text = "** CAT=Stack\n** PARA=Read this.\nand this line\n"
                + "Q7. Label seven\n" + OPTIONS + "Ans. B\nExp. Because two.\nand more.\n"
                + "Q12: Label twelve\n" + OPTIONS + "Key. C\n"
                + "Q123. Label one two three\nmore text\n" + OPTIONS + "Ans. D\n";
        assertEquals(3, QParse.parseQuestions(text));
        assertEquals(" Label seven", QParse.getQuestions()[1]);
        assertEquals(" Label twelve", QParse.getQuestions()[2]);
        assertEquals(" Label one two three<br>more text", QParse.getQuestions()[3]);
        // "Ans. B" resolves to option B's text, "two".
        assertEquals("two", QParse.getAnswerActual()[1]);
        assertEquals("three", QParse.getAnswerActual()[2]);
        assertEquals("four", QParse.getAnswerActual()[3]);
        // A line after "Exp." is joined to the explanation with the exact tag "<bR>".
        assertEquals("Because two.<bR>and more.", QParse.getExplanation()[1]);

        // When a question has both an "Ans." and a "Key." line, the later "Key. C" decides the
        // answer.
        assertEquals(1, QParse.parseQuestions("Q1. Key first\nAns. A\n" + OPTIONS + "Key. C\n"));
        assertEquals("three", QParse.getAnswerActual()[1]);

        assertEquals(0, QParse.parseQuestions(null));
        // A question with no options or answer line is not counted.
        assertEquals(0, QParse.parseQuestions("Q1. Two\nlines"));
    }

    @Test
    public void nothingOfOneTextCarriesOverToTheNext() {
        assertEquals(1, QParse.parseQuestions("Q1. Five options\n" + OPTIONS + "E. five\nAns. E\nExp. Why.\n"));
        assertEquals("five", QParse.getAnswerActual()[1]);
        assertEquals(2, QParse.parseQuestions("Q1. First\n" + OPTIONS + "Ans. A\nQ2. Second\n" + OPTIONS + "Ans. B\n"));
        // The earlier five-option parse must not leave its option E or explanation behind at index
        // 1.
        assertNull(QParse.getAnswerE()[1]);
        assertNull(QParse.getExplanation()[1]);
        // A question with only three options is not counted.
        assertEquals(0, QParse.parseQuestions("Q1. Three options\nA. one\nB. two\nC. three\nAns. A\n"));
    }
}
