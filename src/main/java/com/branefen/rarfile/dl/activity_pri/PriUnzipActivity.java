/*
 * Lists every non-archive file under the app's folder in public Documents, and each row offers
 * compression. onCreate starts the banner ad, fills the path list by walking the folder tree, then
 * hands that same list to the adapter in "unzip" mode. The walk finishes on the UI thread before
 * the adapter is attached, so the list is complete when first drawn. A failed banner hides the ad
 * view; success and close do nothing.
 */
package com.branefen.rarfile.dl.activity_pri;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branefen.rarfile.dl.PriZipUtils;
import com.branefen.rarfile.dl.R;
import com.branefen.rarfile.dl.adapter_pri.PriListAdapterpri;
import com.branefen.rarfile.dl.ads_pri.PriAdsGlobalClassEveryTime;
import com.branefen.rarfile.dl.ads_pri.PriMyPreferenceManager;
import com.branefen.rarfile.dl.ads_pri.interfaces_pri.PriadmobCloseEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PriUnzipActivity extends AppCompatActivity {

    /**
     * Absolute paths gathered by the walk. The adapter stores this same list, so a delete there
     * also removes the entry here.
     */
    private List<String> arrayListfolderpri;


    @Override
    protected void onCreate(Bundle saveInstanceStates) {
        super.onCreate(saveInstanceStates);
        setContentView(R.layout.activity_unzipfile_pri);
        setTitle("Unrar file");


        loadBannerAdspri();

        arrayListfolderpri = new ArrayList<>();

        // Starts at the app folder inside public Documents and recurses through every subfolder
        // below it.
        getALLDocpri(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), PriZipUtils.folderName));

        RecyclerView recyclerViewPri = findViewById(R.id.unzipfile_recyclar_viewpri);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerViewPri.setLayoutManager(mLayoutManager);

        // Any mode other than "rarFile" makes the row dialog show compress and hide extract.
        PriListAdapterpri mAdapter = new PriListAdapterpri(PriUnzipActivity.this, arrayListfolderpri,"unzip");
        recyclerViewPri.setAdapter(mAdapter);



    }


    private void loadBannerAdspri() {

        PriMyPreferenceManager prefenrencMyPreferenceManagerpri = new PriMyPreferenceManager(PriUnzipActivity.this);

        PriAdsGlobalClassEveryTime adsGlobalClassEveryTimepri = new PriAdsGlobalClassEveryTime();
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


    // Recursively collects every file that is not a .rar archive
    public void getALLDocpri(File file) {

        // Folders are never added themselves, only what they contain. list returns null for a
        // folder it cannot read, and such a folder then contributes nothing.
        if (file.isDirectory()) {
            String[] arrayPathpri = file.list();

            if (arrayPathpri != null) {

                for (String pathNamepri : arrayPathpri) {
                    // Builds the child path by joining the parent's absolute path and the child
                    // name with "/".
                    File dir1pri = new File(file.getAbsolutePath() + "/" + pathNamepri);


                    getALLDocpri(dir1pri);

                }
            }

        } else {


            // The suffix test is case-sensitive, so "backup.RAR" is listed here as an ordinary
            // file.
            if (!file.getName().endsWith(".rar")) {
                arrayListfolderpri.add(file.getAbsolutePath());
            }

        }

    }

}
