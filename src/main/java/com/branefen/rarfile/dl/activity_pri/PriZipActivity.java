/*
 * Shows the .rar archives kept in the app's folder under public Documents, and each row offers
 * extraction. onCreate starts the banner ad and scans that one folder without descending into
 * subfolders. It passes the resulting path list to the adapter in "rarFile" mode, which hides
 * compress and shows extract. The scan completes on the UI thread before the adapter is attached.
 * A failed banner hides the ad view.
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

public class PriZipActivity extends AppCompatActivity {

    /**
     * Absolute archive paths. The adapter holds this same list, so a delete there removes the
     * entry here as well.
     */
    private List<String> arrayListfolderpri;

    @Override
    protected void onCreate(Bundle saveInstanceStates) {
        super.onCreate(saveInstanceStates);
        setContentView(R.layout.activity_zipfile_pri);
        setTitle("Rar file");

        loadBannerAdspri();

        arrayListfolderpri = new ArrayList<>();

        getALLDoc(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath(), PriZipUtils.folderName));

        RecyclerView applistpri = findViewById(R.id.zipfile_recyclar_viewpri);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
        applistpri.setLayoutManager(manager);

        // The exact string "rarFile" is what the adapter checks to show extract instead of
        // compress.
        PriListAdapterpri adapter = new PriListAdapterpri(PriZipActivity.this, arrayListfolderpri, "rarFile");
        applistpri.setAdapter(adapter);

    }

    private void loadBannerAdspri() {

        PriMyPreferenceManager prefenrencMyPreferenceManagerpri = new PriMyPreferenceManager(PriZipActivity.this);

        PriAdsGlobalClassEveryTime adsGlobalClassEveryTimepri = new PriAdsGlobalClassEveryTime();
        adsGlobalClassEveryTimepri.showBannerAd(this, new PriadmobCloseEvent() {
                    @Override
                    public void setSuccess() {
                    }

                    @Override
                    public void setFailed() {
                        // Removes the ad view when the banner fails to load, so no blank strip
                        // remains.
                        findViewById(R.id.adViewpri).setVisibility(View.GONE);
                    }

                    @Override
                    public void setAdmobCloseEvent() {

                    }
                }, prefenrencMyPreferenceManagerpri.getGBannerIDpri(),
                (LinearLayout) findViewById(R.id.adViewLayoutpri));
    }


    // Collects the .rar archives directly inside the given folder
    public void getALLDoc(File file) {


        // listFiles returns null when the folder does not exist or cannot be read, and the list
        // then stays empty.
        File[] listFile = file.listFiles();

        if (listFile != null) {

            for (int i = 0; i < listFile.length; i++) {

                // Case-sensitive suffix test: "a.rar" is listed, but "a.RAR" is not.
                if (listFile[i].getName().endsWith(".rar")) {
                    arrayListfolderpri.add(listFile[i].getAbsolutePath());
                }

            }

        }


    }

}
