/*
 * Lists every image the media store reports on external storage. onCreate starts a banner load and
 * queries all image file paths synchronously. Each path becomes an ImageModel holding the full
 * path and the file name, and the filled list goes to PriMyListAdapter in a vertical RecyclerView.
 * The list is complete before the adapter is built, so no change notification is needed.
 */
package com.branefen.rarfile.dl.activity_pri;

import android.database.Cursor;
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

public class PriImageActivity extends AppCompatActivity {
    private ArrayList<ImageModel> arrayListImagespri;
    /**
     * Public and static, so other code can reach it without a reference to this activity. It is
     * set in onCreate right after the banner load starts.
     */
    public static ProgressBar progressBarpri;
    /**
     * Only the DATA column, the file path, is fetched for each image.
     */
    private String[] projectionpri = {MediaStore.MediaColumns.DATA};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_pri);
        loadBannerAdspri();
        progressBarpri = findViewById(R.id.progressbarpri);
        this.arrayListImagespri = new ArrayList<>();
        // Runs on the main thread before the adapter exists, so the adapter receives the full list
        // when it is constructed.
        getAllImagespri();
        RecyclerView recyclerView = findViewById(R.id.image_recyclar_viewpri);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PriMyListAdapter listAdapter = new PriMyListAdapter(this, arrayListImagespri);
        recyclerView.setAdapter(listAdapter);
    }

    private void loadBannerAdspri() {
        PriMyPreferenceManager sharedPref = new PriMyPreferenceManager(this);
        PriAdsGlobalClassEveryTime admobObj = new PriAdsGlobalClassEveryTime();
        admobObj.showBannerAd(PriImageActivity.this, new PriadmobCloseEvent() {
            @Override
            public void setAdmobCloseEvent() {
            }

            @Override
            public void setSuccess() {
            }

            @Override
            public void setFailed() {
                // Hides the banner view when loading fails so its space collapses.
                findViewById(R.id.adViewpri).setVisibility(View.GONE);
            }
        }, sharedPref.getGBannerIDpri(), ((LinearLayout) findViewById(R.id.adViewLayoutpri)));
    }

    public void getAllImagespri() {
        // A null selection and a null sort order return every image row, in the provider's default
        // order.
        Cursor cursor = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this.projectionpri, null, null, null);
        while (cursor.moveToNext()) {
            String absolutePathOfImage = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
            ImageModel imageModel = new ImageModel();
            // Keeps the text after the last slash: /sdcard/DCIM/a.jpg gives a.jpg. A path with no
            // slash gives lastIndexOf -1, so the start index is 0 and the whole string is kept.
            String fileName = absolutePathOfImage.substring(absolutePathOfImage.lastIndexOf("/") + 1);
            imageModel.setImage(absolutePathOfImage);
            imageModel.setTitle(fileName);
            arrayListImagespri.add(imageModel);
        }
        cursor.close();
    }
}
