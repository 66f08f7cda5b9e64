/*
 * Reads both raw files as UTF-8 text, and a missing file reads as empty, which leaves the list
 * empty. Each library's licence is cut from the licence file's bytes at that library's offset and
 * length, and it is shown in a dialog when the library is tapped.
 */
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services OSS licences (not served, nor is the Gradle plug-in that writes its
 * licence list). Lists the libraries of res/raw/third_party_license_metadata, which ships with the
 * app in the plug-in's format ("offset:length name" a line), and shows a library's licence from
 * res/raw/third_party_licenses when it is tapped. Only the members the app calls.
 */
public class OssLicensesMenuActivity extends AppCompatActivity {
    private static String activityTitle;

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) {
            setTitle(activityTitle);
        }
        byte[] licenses = read("third_party_licenses").getBytes(StandardCharsets.UTF_8);
        List<String> names = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (String line : read("third_party_license_metadata").split("\n")) {
            int space = line.indexOf(' ');
            int colon = line.indexOf(':');
            if (space < 0 || colon < 0 || colon > space) continue;
            int offset = Integer.parseInt(line.substring(0, colon));
            int length = Integer.parseInt(line.substring(colon + 1, space));
            names.add(line.substring(space + 1));
            texts.add(new String(licenses, offset, Math.min(length, licenses.length - offset), StandardCharsets.UTF_8));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> new AlertDialog.Builder(this)
                .setTitle(names.get(position))
                .setMessage(texts.get(position))
                .setPositiveButton(android.R.string.ok, null)
                .show());
        setContentView(list);
    }

    private String read(String name) {
        int id = getResources().getIdentifier(name, "raw", getPackageName());
        if (id == 0) return "";
        try (InputStream in = getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
