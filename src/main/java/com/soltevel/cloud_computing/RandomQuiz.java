/*
 * Builds and opens a 20-question quiz drawn at random from the resources in QPConfig.RandPick,
 * saved in the private file randomquestions.txt. The file's first line is its creation time in
 * seconds. getLastTimeStamp reads that time back so newQuizNeeded can test whether more than six
 * hours have passed. showDailyQuiz reuses a fresh file and otherwise calls randomGenerator, then
 * starts ExamPage on the file.
 */
package com.soltevel.cloud_computing;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import java.util.Random;
import java.util.regex.Pattern;

public class RandomQuiz {

    public static final String LOG_TAG = "RandomQuiz";

    /**
     * In seconds, because every timestamp here is seconds rather than milliseconds.
     */
    public static long ONE_HOUR = 3600;

    public static final int QCOUNT_RAND_NEEDED = 20;

    public static long getLastTimeStamp(Context context) {
        String readText = Utils.readPrivateFile(context,"randomquestions.txt");
        long timeStamp = 0;
        if ( readText==null)
            return timeStamp;
        String[] strings = readText.split("\n");
        if (strings.length < 3)
            return timeStamp;
        // A first line that starts with Q or is shorter than three characters means there is no
        // timestamp header, so 0 is returned, which forces a new quiz.
        if (strings[0].startsWith("Q") || (strings[0].length() < 3))
            return timeStamp;
        try {
            timeStamp = Long.valueOf(strings[0]);
        } catch (NumberFormatException e) {
            Log.w(LOG_TAG,"RandomQuiz: Probably previous file is NOT of compatibility format ?!");
            timeStamp = 0;
        }
        return timeStamp;
    }


    public static boolean randomGenerator (Context context)
    {

        // Delete if exists
        context.deleteFile("randomquestions.txt");

        int parsedQues = 0;
        Random rand = new Random();

        // The seconds count goes first so getLastTimeStamp can read it; QParse ignores the line
        // because it matches no prefix and no collection flag is set yet.
        String readText = String.valueOf(System.currentTimeMillis()/1000)+'\n';

        int i=0;
        // i is set from the parse count rather than incremented. A picked question that QParse
        // does not commit adds text but no count, and the loop draws again; it ends only once 20
        // questions parse.
        while(i<QCOUNT_RAND_NEEDED) {
            int section = rand.nextInt(QPConfig.RandPick.length);
            int file = rand.nextInt(QPConfig.RandPick[section].length);
            Log.v(LOG_TAG, "Picking from [" + section + "][" + file + "]" + QPConfig.RandPick[section][file]);
            String extractedQuestion = extractQuestion(context, QPConfig.RandPick[section][file]);
            // Extract question returns null if bad question or skipped
            if (extractedQuestion == null)
                continue;
            readText += extractedQuestion +('\n')+('\n');
            // The whole accumulated text is reparsed on each pass, which also leaves QParse's
            // arrays holding this quiz.
            parsedQues  = QParse.parseQuestions(readText);
            Log.v(LOG_TAG,"parsedQues = " + parsedQues);
            i = parsedQues;
        }
            // Time to create file
            if (!Utils.savePrivateFile(context,"randomquestions.txt",readText)) {
                Log.w(LOG_TAG, "randomGenerator : File creation error");
                return false;
            } else {
                Log.i(LOG_TAG, "randomGenerator : File creation success");
            }

        return true;
    }

    static int  questionLabel=0;

    private static String extractQuestion(Context context, String rawfile) {

        if (rawfile==null) return null;

        Random ra = new Random();
        String runtext = Utils.readTxtFromResource(context, rawfile);
        if (runtext == null) return null;

        // Splitting at a newline followed by the Q label strips the label, so "\nQ12. What is
        // IaaS?" leaves ". What is IaaS?". The chunk is then relabelled with the counter
        // questionLabel.
        Pattern p = Pattern.compile("\\nQ+\\d*");
        String[] strings = p.split(runtext);
        if (strings.length <=0) return null;

        // Any chunk may be drawn, including the text before the first label. Chunks with PARA= or
        // SD, with any E., or missing any of A. to D. or Ans. give null.
        int idx = ra.nextInt(strings.length);
        if (strings[idx].contains("PARA=") || strings[idx].contains("SD")
                 || (strings[idx].indexOf("A.") < 0) || (strings[idx].indexOf("B.") < 0)||(strings[idx].indexOf("C.") < 0) || (strings[idx].indexOf("D.") < 0) || (strings[idx].indexOf("E.") >= 0)
                 || (strings[idx].indexOf("Ans.") < 0))
            return null;

        // questionLabel keeps counting across calls, so labels need not start at 1. The parser
        // numbers questions by position, not by label.
        questionLabel++;
        return "Q" +questionLabel +strings[idx];

    }


    public static boolean newQuizNeeded(Context context) {

        long now = System.currentTimeMillis()/1000;
        long prev = getLastTimeStamp(context);
        Log.v(LOG_TAG, "DailyQuiz: Last SEC=" + prev +"  Curr SEC=" + now);
        long diff = now - prev;
        Log.v(LOG_TAG, "DailyQuiz: Diff=" + diff);
        // A file stamped 7 hours earlier gives a diff of 25200, above 6×3600 = 21600, so a new
        // quiz is needed; a missing or unreadable stamp gives prev 0 and always needs one.
        if ((prev==0) || diff > 6*ONE_HOUR) {
            Log.v(LOG_TAG, "DailyQuiz: New Quiz Needed");
            return true;
        }
        return false;
    }

    public static void showDailyQuiz (Context context, boolean bForceNew) {

        // Without premium, a network connection is required even to reuse a saved quiz.
        if (!Options.mIsPremium && !Utils.isNetwork(context)) {
            Utils.showMsgInternet(context, Toast.LENGTH_LONG);
            return;
        }

        // Call for new Quiz
        if (((bForceNew == false) && (newQuizNeeded(context) == false)) || randomGenerator(context)) {
            // When no new quiz is forced or needed, the short-circuit skips randomGenerator and
            // reuses the saved file; otherwise the quiz opens only if the new file was saved.
            Intent myIntent = new Intent(context, ExamPage.class);
            myIntent.putExtra("Title", context.getResources().getString(R.string.DailyQuiz) + "  " + context.getResources().getString(R.string.Ques20));
            myIntent.putExtra("ResourceID", "randomquestions.txt");
            myIntent.putExtra("AnswerID", "randomquestions.txtans");
            myIntent.putExtra("Mode", "Practice");
            context.startActivity(myIntent);
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.QQNotReady), Toast.LENGTH_SHORT).show();
        }

    }


}
