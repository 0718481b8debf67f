/*
 * Static helpers for UTF-8 text in app-private files and raw resources, plus a network check and
 * an internet-needed toast. The read methods turn any IOException into null and the save method
 * returns false after logging, so callers check the result instead of catching. ExamPage keeps
 * both the quiz text and the picks file through these.
 */
package com.soltevel.cloud_computing;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Utils {

    private static final String LOG_TAG = "Utils";

    /**
     * Text of the app's private file, or null when there is none.
     */
    public static String readPrivateFile(Context context, String fileName) {
        // openFileInput throws FileNotFoundException, an IOException, when the file does not
        // exist, so a missing file also gives null.
        try (InputStream in = context.openFileInput(fileName)) {
            return readText(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean savePrivateFile(Context context, String fileName, String text) {
        // MODE_PRIVATE replaces the file's whole content on each save rather than appending.
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            Log.w(LOG_TAG, "savePrivateFile: " + fileName, e);
            return false;
        }
    }

    /**
     * Text of the raw resource of that name, or null when there is none.
     */
    public static String readTxtFromResource(Context context, String name) {
        // getIdentifier returns 0 when no raw resource has this name, which is checked before
        // openRawResource would throw.
        int identifier_Res = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        if (identifier_Res == 0)
            return null;
        try (InputStream in = context.getResources().openRawResource(identifier_Res)) {
            return readText(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // read returns -1 at end of stream, which ends the copy.
        while ((n = in.read(buffer)) > 0)
            out.write(buffer, 0, n);
        // Decoding once after all bytes are collected keeps a multi-byte character split across
        // two 4096-byte reads intact.
        return out.toString("UTF-8");
    }

    public static boolean isNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo may be null when there is no active network; a present but
        // disconnected network also yields false.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showMsgInternet(Context context, int duration) {
        Toast.makeText(context, context.getResources().getString(R.string.InternetNeeded), duration).show();
    }
}
