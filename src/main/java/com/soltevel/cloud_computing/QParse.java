/*
 * Turns quiz text made of prefixed lines into per-question fields, one line at a time.
 * parseQuestions recognises each line by its prefix (CAT, PARA, a Q label, Img., an option letter,
 * Exp., Key. or Ans.). Three flags decide where unprefixed continuation lines are appended. A
 * question counts only when its answer line arrives with the required fields set, which advances
 * the counter. The getters hand out the arrays themselves, so callers see whatever the latest
 * parse wrote.
 */
package com.soltevel.cloud_computing;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/**
 * Parses quiz text into static parallel arrays indexed by question number from 1. The parser never
 * writes index 0. Each parse of three or more lines clears all entries first, so their contents
 * belong to the most recent such call.
 */
public class QParse {

    private static final String LOG_TAG = "QParse";

    /**
     * Arrays are sized MAX_ALLOWED_Q+1, so question numbers 1 to 201 fit beside the unused slot 0.
     */
    private static int MAX_ALLOWED_Q = 201;

    /**
     * For each committed question, holds the para text in force when it was committed; all
     * questions under one PARA line get the same text.
     */
    private static String [] para;
    static {
        para = new String[MAX_ALLOWED_Q+1];
    }

    private static String [] explanation;
    static {
        explanation = new String[MAX_ALLOWED_Q+1];
    }


	private static String [] questions;
    static {
        questions = new String[MAX_ALLOWED_Q+1];
    }

	private static String [] category;
    static {
        category = new String[MAX_ALLOWED_Q+1];
    }

    private static String [] mediapath;
	static {
        mediapath = new String[MAX_ALLOWED_Q+1];
	}

	private static String [] answerA;
    static {
        answerA = new String[MAX_ALLOWED_Q+1];
    }
    private static String [] answerB;
    static {
        answerB = new String[MAX_ALLOWED_Q+1];
    }
    private static String [] answerC;
    static {
        answerC = new String[MAX_ALLOWED_Q+1];
    }
    private static String [] answerD;
    static {
        answerD = new String[MAX_ALLOWED_Q+1];
    }
    private static String [] answerE;
    static {
        answerE = new String[MAX_ALLOWED_Q+1];
    }

    /**
     * Holds the text of the correct option, not its letter, copied from answerA to answerE by the
     * Key./Ans. line.
     */
    private static String [] answer_actual;
    static {
        answer_actual = new String[MAX_ALLOWED_Q+1];
    }

    /**
     * Set when the first question of a text has an E option. From then on, a question of that text
     * is counted only if it has an E option too. Each parse clears it.
     */
    private static boolean foundOptionE = false;
    /**
     * HTML fragment with two lines per missing image, naming the file and line index; reset by
     * parserEnableLogging and by each parse that gets past the line-count check.
     */
    private static String textImgMissing = "";
    private static Context thisContext = null;
    private static String thisFilename = null;
    /**
     * Set by parserEnableLogging and cleared at the end of a full parse; the early returns for
     * null or short text leave it set for the next call.
     */
    private static boolean ENABLE_LOGGING = false;

    public static void parserEnableLogging(Context context, String fileName) {
        thisContext = context;
        thisFilename = fileName;
        textImgMissing = "";
        ENABLE_LOGGING = true;
    }

    public static String getMissingFilesDetails() {
        return textImgMissing;
    }

    /**
     * These return the live arrays, not copies, so a later parse overwrites the contents a caller
     * already holds.
     */
    public static String[] getQuestions() { return questions; }
    public static String[] getAnswerA() { return answerA; }
    public static String[] getAnswerB() { return answerB; }
    public static String[] getAnswerC() { return answerC; }
    public static String[] getAnswerD() { return answerD; }
    public static String[] getAnswerE() { return answerE; }
    public static String[] getAnswerActual() { return answer_actual; }
    public static String[] getExplanation() { return explanation; }

    public static int parseQuestions(String runtext) {
        foundOptionE = false;
        if (runtext == null) {
            Log.w(LOG_TAG,"parseQuestions: Empty runtext passed");
            return 0;
        }
        String[] strings = runtext.split("\n");
        if (strings.length < 3) {
            Log.w(LOG_TAG,"parseQuestions: Empty runtext passed");
            return 0;
        }
        String paraText="";
        String categoryText="";
        textImgMissing = "";
        // Clearing matters because the answer-line checks test options for null; a stale answerA
        // from an earlier text could otherwise let a question commit without its own options.
        for (String[] entries : new String[][] {para, explanation, questions, category, mediapath, answerA, answerB, answerC, answerD, answerE, answer_actual})
            Arrays.fill(entries, null);
        int qNumber = 1;
        // At most one of these flags is true at a time, because every branch that sets one clears
        // the other two.
        boolean bInQuestion = false;
        boolean bInPara = false;
        boolean bInExplanation = false;

        for(int i=0;i<strings.length;i++) {
            char[] chars = strings[i].toCharArray();

            // Short line (empty or just CR LF)
            if (chars.length <= 2) {
                // Line break is kept in the text being collected
                if (bInQuestion) {
                    questions[qNumber]+="<br>";
                    questions[qNumber]+=strings[i];
                }
                else if (bInPara) {
                    paraText+="<br>";
                    paraText+=strings[i];
                } else if (bInExplanation) {
                    if(qNumber > 1) {
                        explanation[qNumber-1] += "<br>";
                        explanation[qNumber - 1] += strings[i];
                    }
                }
                // Skipping here also guarantees that every later check sees at least three
                // characters, so reading chars[1] is in range.
                continue;
            }

            // Category line
            if (strings[i].regionMatches(0,"** CAT=",0,7)) {
                categoryText = strings[i].substring(7).trim();
                continue;
            }
            // Start of a para
            if (strings[i].regionMatches(0,"** PARA=",0,8)) {
                paraText = strings[i].substring(8).trim();
                bInQuestion = false;
                bInPara = true;
                bInExplanation = false;
                continue;
            }
            // Start of new question
            if ((strings[i].length() > 5) && (chars[0] == 'Q') && (chars[1] > '/' && chars[1] < ':')) {
                // The offset skips a label of Q, one to three digits and '.' or ':'. For "Q12.
                // What", chars[2] is '2' and chars[3] is '.', so the offset is 4 and the kept text
                // is " What". A label with no separator falls back to 3. The length check above
                // (more than 5) keeps chars[4] in range.
                int offset;
                if ((chars[2] == '.') || (chars[2] == ':')) {
                    offset = 3;
                } else if ((chars[2] > '/' && chars[2] < ':') && ((chars[3] == '.') || (chars[3] == ':'))) {
                    offset = 4;
                } else if ((chars[2] > '/' && chars[2] < ':') && (chars[3] > '/' && chars[3] < ':')) {
                    if((chars[4] == '.') || (chars[4] == ':')) {
                        offset = 5;
                    } else
                        offset = 3;
                } else {
                    offset = 3;
                }
                // Assigning rather than appending starts fresh, so an uncommitted question left in
                // this slot is replaced.
                questions[qNumber] = strings[i].substring(offset);
                bInQuestion = true;
                bInPara = false;
                bInExplanation = false;
                continue;
            }
            if (strings[i].regionMatches(0,"Img.",0,4)) {
                mediapath[qNumber] = strings[i].substring(4).trim();
                int lengthPath = mediapath[qNumber].length();
                if (lengthPath > 5) {
                    // Drops the last four characters, so a name such as net.png becomes net; names
                    // of five characters or fewer are kept whole.
                    mediapath[qNumber] = mediapath[qNumber].substring(0,lengthPath-4);
                    if (ENABLE_LOGGING) {
                        // Validate file existence
                        int identifier_Res = thisContext.getResources().getIdentifier(mediapath[qNumber], "raw", thisContext.getPackageName());
                        // getIdentifier returns 0 when no raw resource has that name; the line
                        // index i counts from 0.
                        if (identifier_Res == 0) {
                            textImgMissing += "<br><font color=\"gray\">File: " + thisFilename + " Line " + i + " </font><br>";
                            textImgMissing += "<font color=\"red\">Img. " + mediapath[qNumber] + "</font><br>";
                        } else {
                            XpressTest.markThisFileAsRequired(mediapath[qNumber]);
                        }
                    }
                }
                bInQuestion = false;
                bInPara = false;
                bInExplanation = false;
                continue;
            }

            // Option A ends question and explanation collection but leaves bInPara unchanged;
            // options B to E change no flags.
            if ( (chars[0] == 'A'  || chars[0] == 'a') && (chars[1] == '.' || chars[1] == ':')) {
                answerA[qNumber] = strings[i].substring(2).trim();
                bInQuestion = false;
                bInExplanation = false;
                continue;
            }
            if ( (chars[0] == 'B'  || chars[0] == 'b') && (chars[1] == '.' || chars[1] == ':')) {
                answerB[qNumber] = strings[i].substring(2).trim();
                continue;
            }
            if ( (chars[0] == 'C'  || chars[0] == 'c') && (chars[1] == '.' || chars[1] == ':')) {
                answerC[qNumber] = strings[i].substring(2).trim();
                continue;
            }
            if ( (chars[0] == 'D'  || chars[0] == 'd') && (chars[1] == '.' || chars[1] == ':')) {
                answerD[qNumber] = strings[i].substring(2).trim();
                continue;
            }
            if ( (chars[0] == 'E'  || chars[0] == 'e') && (chars[1] == '.' || chars[1] == ':')) {
                if(qNumber == 1) 
                    foundOptionE = true;
                answerE[qNumber] = strings[i].substring(2).trim();
                continue;
            }
            // Check explanation here and save it
            if (strings[i].trim().startsWith("Exp.") && qNumber > 1) {
                // Exp. lines come after the answer line that already advanced qNumber, so the
                // explanation goes to qNumber-1. Before the first commit (qNumber 1) the line
                // falls through and is handled as plain text.
                explanation[qNumber - 1] = strings[i].substring(4).trim();
                bInQuestion = false;
                bInPara = false;
                bInExplanation = true;
                continue;
            }
            if ( strings[i].regionMatches(0,"Key.",0,4) || (strings[i].regionMatches(0,"Ans.",0,4))) {
                // An answer line that arrives before all of A to D are set is ignored, and qNumber
                // stays where it is.
                if (answerA[qNumber] ==null || answerB[qNumber]==null || answerC[qNumber]==null || answerD[qNumber]==null ) {
                    continue;
                }
                // The first of a, b, c, d, e found in either case wins: "Ans. (b)" selects B, and
                // "Ans. c, d" selects C. If no letter is found, answer_actual stays null and the
                // question does not commit.
                String ansStr= strings[i].substring(4);
                // Find out correct answer
                if (ansStr.contains("a") || ansStr.contains("A")) {
                    answer_actual[qNumber] = answerA[qNumber];
                } else if (ansStr.contains("b") || ansStr.contains("B")) {
                    answer_actual[qNumber] = answerB[qNumber];
                } else if (ansStr.contains("c") || ansStr.contains("C")) {
                    answer_actual[qNumber] = answerC[qNumber];
                } else if (ansStr.contains("d") || ansStr.contains("D")) {
                    answer_actual[qNumber] = answerD[qNumber];
                } else if (ansStr.contains("e") || ansStr.contains("E")) {
                    answer_actual[qNumber] = answerE[qNumber].toString();
                }
                // Without text, options A to D and a resolved answer, qNumber does not move, and
                // the next Q line overwrites this slot.
                if (questions[qNumber] !=null && answerA[qNumber] != null && answerB[qNumber] != null && answerC[qNumber] != null && answerD[qNumber] != null && answer_actual[qNumber] != null) {
                    if (!foundOptionE || (foundOptionE && answerE[qNumber] != null)) {
                        category[qNumber] = categoryText;
                        para[qNumber] = paraText;
                        qNumber++;
                    }
                }
                continue;
            }
            if (bInQuestion) {
                questions[qNumber]+= "<br>";
                questions[qNumber]+= strings[i];
            } else if (bInPara) {
                // Very short trailing lines of a para are skipped
                if (strings[i].length()>3)
                {
                   // Lines reaching this point have at least three characters, so this check drops
                   // para lines of exactly three.
                   paraText+= "<br>";
                   paraText+= strings[i];
                }
            } else if (bInExplanation) {
                if(qNumber > 1) {
                    explanation[qNumber - 1] += "<bR>";
                    explanation[qNumber - 1] += strings[i];
                }
            }


        }
        ENABLE_LOGGING = false;
        // qNumber points at the next empty slot: three committed questions leave it at 4, and 3 is
        // returned.
        return (qNumber-1);
    }
} // Class End
