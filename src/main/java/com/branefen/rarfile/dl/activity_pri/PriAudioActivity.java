/*
 * Builds a screen that lists the songs MediaStore reports and shows them through PriMyListAdapter,
 * with a banner ad above the list. onCreate loads the banner first. It then publishes the progress
 * bar through the static field and fills the list from the content resolver. Only after that does
 * it hand the list to the adapter. The adapter copies the static bar in its constructor, so the
 * bar has to be assigned before the adapter is built. The query runs on the calling thread before
 * the list is attached, so the adapter receives a complete list.
 */
package com.branefen.rarfile.dl.activity_pri;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branefen.rarfile.dl.R;
import com.branefen.rarfile.dl.adapter_pri.PriMyListAdapter;
import com.branefen.rarfile.dl.ads_pri.PriAdsGlobalClassEveryTime;
import com.branefen.rarfile.dl.ads_pri.PriMyPreferenceManager;
import com.branefen.rarfile.dl.ads_pri.interfaces_pri.PriadmobCloseEvent;
import com.branefen.rarfile.dl.model.ImageModel;

import java.util.ArrayList;

/**
 * Lists every song MediaStore reports on external storage, keeping its title and file path.
 */
public class PriAudioActivity extends AppCompatActivity {

    /**
     * Filled once by getAllAudiospri and passed to the adapter by reference. When the query finds
     * nothing, the list stays empty and the screen shows no rows.
     */
    private ArrayList<ImageModel> arrayListAudiospri;
    /**
     * Static so PriMyListAdapter can reach it. Each onCreate reassigns it to this activity's view.
     */
    public static ProgressBar progressBar_audiopri;

    @Override
    protected void onCreate(Bundle savedInstanceStates) {
        super.onCreate(savedInstanceStates);
        setContentView(R.layout.activity_audio_pri);

        loadBannerAdspri();

        // Has to run before PriMyListAdapter is created below, because the adapter reads this
        // static field in its constructor. Otherwise it would take whatever bar an earlier screen
        // left here.
        progressBar_audiopri = findViewById(R.id.progressbarpri);
        arrayListAudiospri = new ArrayList<>();

        getAllAudiospri();

        RecyclerView recyclerViewpri = findViewById(R.id.audio_recyclar_viewpri);
        recyclerViewpri.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewpri.setAdapter(new PriMyListAdapter(PriAudioActivity.this, arrayListAudiospri));
    }

    private void loadBannerAdspri() {
        PriMyPreferenceManager prefenrencMyPreferenceManagerpri = new PriMyPreferenceManager(PriAudioActivity.this);

        PriAdsGlobalClassEveryTime adsGlobalClassEveryTimepri = new PriAdsGlobalClassEveryTime();
        // Success and close need no action. On failure the ad view is hidden, so no empty slot
        // stays on screen.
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

    public void getAllAudiospri() {
        // A null projection, selection and sort order ask for every column of every audio row, in
        // the provider's default order. A null cursor leaves the list empty.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // DATA holds the file path, which is stored both as a Uri and as the path. The
                // adapter takes the path to thumbnail and compress the song.
                String pathpri = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                ImageModel model = new ImageModel();
                model.setTitle(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)));
                model.setVideoUri(Uri.parse(pathpri));
                model.setVideoPath(pathpri);
                arrayListAudiospri.add(model);
            }
            // The model keeps only the strings and the Uri it copied out, so the cursor can be
            // closed once the loop ends.
            cursor.close();
        }
    }
}
