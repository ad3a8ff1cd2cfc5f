/*
 * Shows a non-cancelable alert whose title, message and button text are read from a locale JSON
 * asset, and kills the app's process once the button is pressed. text tries each code from
 * localeCodes in order, then falls back to the English strings in KEYS.
 */
package com.raldadex.android.memorypolicy;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/** Shows a localized notice that the game data import failed, then ends the process. */
public final class RestoreNoticeActivity extends Activity {
    /**
     * Used both as lookup keys under bySource and as fallback text: index 0 is the title, 1 the
     * message, 2 the button.
     */
    static final String[] KEYS={"Error",
            "We are sorry. The game data import failed.","OK"};

    @Override protected void onCreate(Bundle state){
        super.onCreate(state);
        String[] text=text();
        new AlertDialog.Builder(this).setTitle(text[0]).setMessage(text[1])
                .setCancelable(false).setPositiveButton(text[2],(dialog,which)->close()).show();
    }

    private void close(){
        finish();
        // The kill is posted rather than run inline, so the click handler and finish() return
        // before the process ends.
        new Handler(Looper.getMainLooper()).post(()->Process.killProcess(Process.myPid()));
    }

    private String[] text(){
        for(String language:localeCodes(Locale.getDefault())){
            try(InputStream input=getAssets().open("locale-"+language+".json")){
                ByteArrayOutputStream output=new ByteArrayOutputStream();byte[] chunk=new byte[65536];
                for(int read;(read=input.read(chunk))!=-1;)output.write(chunk,0,read);
                String json=new String(output.toByteArray(),StandardCharsets.UTF_8);
                // Drops a leading byte order mark so the parser starts at the opening brace.
                if(json.startsWith("\uFEFF"))json=json.substring(1);
                JSONObject bySource=new JSONObject(json).getJSONObject("bySource");
                String[] out=new String[KEYS.length];
                for(int i=0;i<KEYS.length;i++)out[i]=bySource.optString(KEYS[i],"").trim();
                // A file with any blank or missing string is skipped whole, so the dialog never
                // mixes languages.
                if(!Arrays.asList(out).contains(""))return out;
            }catch(Exception ignored){
                // Missing or unreadable locale file: try the next candidate.
            }
        }
        return KEYS.clone();
    }

    /**
     * Maps the legacy codes in, iw and tl, and Norwegian nb and nn, to the codes used in file
     * names, and puts a regional variant before the plain language. For example, zh_TW with no
     * script gives [zh-hant, zh, en], fa_AF gives [fa-af, fa, en], and en_US gives [en].
     */
    static List<String> localeCodes(Locale locale){
        String language=locale.getLanguage().toLowerCase(Locale.ROOT);
        switch(language){case "in":language="id";break;case "iw":language="he";break;
            case "nb":case "nn":language="no";break;case "tl":language="fil";break;default:}
        ArrayList<String> out=new ArrayList<String>();String script=locale.getScript(),country=locale.getCountry();
        if(language.equals("zh")&&("Hant".equals(script)||
                script.isEmpty()&&Arrays.asList("TW","HK","MO").contains(country)))out.add("zh-hant");
        if(language.equals("fa")&&"AF".equals(country))out.add("fa-af");
        if(!language.isEmpty())out.add(language);if(!out.contains("en"))out.add("en");return out;
    }
}
