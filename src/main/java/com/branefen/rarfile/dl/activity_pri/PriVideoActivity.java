/*
 * Lists every video the media store holds on shared storage, with its title and path, in a
 * scrolling list. onCreate starts the banner ad and keeps the progress bar in a static field. It
 * then queries the store synchronously on the UI thread and only afterwards hands the filled list
 * to the adapter, so the first draw already has every row. A failed banner hides the ad view.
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

public class PriVideoActivity extends AppCompatActivity {

    private ArrayList<ImageModel> arrayListVideospri;
    /**
     * Static, so it refers to the progress bar of whichever instance of this screen was created
     * most recently.
     */
    public static ProgressBar progressBar_videopri;

    @Override
    protected void onCreate(Bundle savedInstanceStates) {
        super.onCreate(savedInstanceStates);
        setContentView(R.layout.activity_video_pri);

        loadBannerAdspri();

        progressBar_videopri = findViewById(R.id.progressbarpri);
        arrayListVideospri = new ArrayList<>();

        // Must run before the adapter is built so the list already holds every video when the
        // adapter receives it.
        getAllVideos();

        RecyclerView recyclerViewpri = findViewById(R.id.video_recyclar_viewpri);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerViewpri.setLayoutManager(mLayoutManager);

        PriMyListAdapter mAdapter = new PriMyListAdapter(PriVideoActivity.this, arrayListVideospri);
        recyclerViewpri.setAdapter(mAdapter);

    }


    private void loadBannerAdspri() {

        PriMyPreferenceManager prefenrencMyPreferenceManagerpri = new PriMyPreferenceManager(PriVideoActivity.this);

        PriAdsGlobalClassEveryTime adsGlobalClassEveryTimepri = new PriAdsGlobalClassEveryTime();
        adsGlobalClassEveryTimepri.showBannerAd(this, new PriadmobCloseEvent() {
                    @Override
                    public void setSuccess() {
                    }

                    @Override
                    public void setFailed() {
                        // On failure the ad view is removed so no empty space is left above the
                        // list.
                        findViewById(R.id.adViewpri).setVisibility(View.GONE);
                    }

                    @Override
                    public void setAdmobCloseEvent() {

                    }
                }, prefenrencMyPreferenceManagerpri.getGBannerIDpri(),
                (LinearLayout) findViewById(R.id.adViewLayoutpri));
    }




    public void getAllVideos() {
        // A null projection returns every column. The null selection and sort order take all rows
        // in the provider's default order.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);

        // moveToFirst is false on an empty result, so the loop never runs. A null cursor skips
        // both the loop and the close.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Column indexes are looked up by name again on each row.
                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE));
                String pathpri = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));

                ImageModel model = new ImageModel();
                model.setTitle(title);
                // The same path is stored both as a parsed Uri and as a plain string. A bare path
                // such as /storage/x.mp4 parses to a Uri with no scheme.
                model.setVideoUri(Uri.parse(pathpri));
                model.setVideoPath(pathpri);

                arrayListVideospri.add(model);
            } while (cursor.moveToNext());
        }
        // Closed whether or not any rows were read, which releases the query's resources.
        if (cursor != null) {
            cursor.close();
        }

    }


}
