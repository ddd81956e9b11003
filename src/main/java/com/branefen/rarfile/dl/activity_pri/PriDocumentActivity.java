/*
 * Builds a screen listing document files found by walking the whole external storage tree, and
 * shows them through PriDocumentAdapter under a banner ad. onCreate loads the banner and creates
 * an empty list. It then runs the recursive walk to completion on the calling thread, and only
 * then attaches the adapter. The adapter therefore sees the final list.
 */
package com.branefen.rarfile.dl.activity_pri;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branefen.rarfile.dl.R;
import com.branefen.rarfile.dl.adapter_pri.PriDocumentAdapter;
import com.branefen.rarfile.dl.ads_pri.PriAdsGlobalClassEveryTime;
import com.branefen.rarfile.dl.ads_pri.PriMyPreferenceManager;
import com.branefen.rarfile.dl.ads_pri.interfaces_pri.PriadmobCloseEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists every document on external storage (.pdf .doc .docx .txt .xls .xlsx .ppt .pptx).
 */
public class PriDocumentActivity extends AppCompatActivity {

    /**
     * Matched with endsWith against the full file name, case-sensitive. For example, "notes.txt"
     * matches ".txt", while "NOTES.TXT" matches nothing and is left out.
     */
    private static final String[] extensionspri = {".pdf", ".doc", ".docx", ".txt", ".xls", ".xlsx", ".ppt", ".pptx"};
    private List<File> arrayListDocpri;

    @Override
    protected void onCreate(Bundle savedInstanceStates) {
        super.onCreate(savedInstanceStates);
        setContentView(R.layout.activity_document_pri);

        loadBannerAdspri();

        arrayListDocpri = new ArrayList<>();
        getALLDocpri(Environment.getExternalStorageDirectory());

        RecyclerView recyclerViewpri = findViewById(R.id.document_recyclar_viewpri);
        recyclerViewpri.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewpri.setAdapter(new PriDocumentAdapter(PriDocumentActivity.this, arrayListDocpri));
    }

    private void loadBannerAdspri() {
        PriMyPreferenceManager prefenrencMyPreferenceManagerpri = new PriMyPreferenceManager(PriDocumentActivity.this);

        PriAdsGlobalClassEveryTime adsGlobalClassEveryTimepri = new PriAdsGlobalClassEveryTime();
        // Success and close need no action. On failure the ad view is hidden.
        adsGlobalClassEveryTimepri.showBannerAd(this, new PriadmobCloseEvent() {
                    @Override
                    public void setSuccess() {
                    }

                    @Override
                    public void setFailed() {
                        findViewById(R.id.adViewpri).setVisibility(View.GONE);
                    }

                    @Override
                    public void setAdmobCloseEvent() {
                    }
                }, prefenrencMyPreferenceManagerpri.getGBannerIDpri(),
                (LinearLayout) findViewById(R.id.adViewLayoutpri));
    }

    // Recursively collects every file with a document extension (case-sensitive).
    public void getALLDocpri(File file) {
        // A folder recurses into each child. A null from listFiles (an unreadable folder or an I/O
        // error) is skipped, so the walk continues with the rest of the tree.
        if (file.isDirectory()) {
            File[] filespri = file.listFiles();
            if (filespri != null) {
                for (File childpri : filespri) {
                    getALLDocpri(childpri);
                }
            }
        } else {
            // break stops at the first matching extension, so each file is added at most once.
            for (String extensionpri : extensionspri) {
                if (file.getName().endsWith(extensionpri)) {
                    arrayListDocpri.add(file);
                    break;
                }
            }
        }
    }
}
