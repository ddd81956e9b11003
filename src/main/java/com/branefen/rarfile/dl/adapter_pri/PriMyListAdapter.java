/*
 * Binds ImageModel items (images, videos or songs) to rows showing a Glide thumbnail and a title.
 * A tapped item is compressed into a timestamp-named archive. The constructor picks the progress
 * bar from the static field of the list screen that created it, so that screen's onCreate must set
 * the field first. A tap shows the bar, disables the row and runs PriZipUtils.zippri on a new
 * thread, writing to a file from PriDocumentAdapter.getOutputZipFile. Back on the UI thread it
 * re-enables the row, hides the bar and shows the done dialog.
 */
package com.branefen.rarfile.dl.adapter_pri;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.branefen.rarfile.dl.PriZipUtils;
import com.branefen.rarfile.dl.R;
import com.branefen.rarfile.dl.activity_pri.PriAudioActivity;
import com.branefen.rarfile.dl.activity_pri.PriImageActivity;
import com.branefen.rarfile.dl.activity_pri.PriVideoActivity;
import com.branefen.rarfile.dl.model.ImageModel;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists images, videos or songs with a thumbnail. Tapping a row compresses that file into a new
 * archive in the app folder, with the screen's progress bar showing meanwhile, then shows a done
 * dialog.
 */
public class PriMyListAdapter extends RecyclerView.Adapter<PriMyListAdapter.ViewHolderpri> {

    /**
     * The activity serves Glide, runOnUiThread, the finishing and destroyed checks, and the
     * dialog.
     */
    private Activity mContextpri;
    private ArrayList<ImageModel> arrayListpri;
    private ProgressBar progressBarpri;

    public PriMyListAdapter(Activity contextpri, ArrayList<ImageModel> arrayList) {
        this.mContextpri = contextpri;
        this.arrayListpri = arrayList;
        // The bar of the screen that built this adapter, which its onCreate has just set.
        if (contextpri instanceof PriImageActivity) {
            progressBarpri = PriImageActivity.progressBarpri;
        } else if (contextpri instanceof PriVideoActivity) {
            progressBarpri = PriVideoActivity.progressBar_videopri;
        } else {
            // Any other activity falls to the audio bar. That bar is null if PriAudioActivity has
            // never run its onCreate.
            progressBarpri = PriAudioActivity.progressBar_audiopri;
        }
    }

    @Override
    public ViewHolderpri onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pri, parent, false);
        return new ViewHolderpri(v);
    }

    @Override
    public void onBindViewHolder(ViewHolderpri holder, int position) {
        ImageModel modelpri = arrayListpri.get(position);
        // Images carry their path in image, videos and songs in videoPath.
        String pathpri = modelpri.getImage() != null ? modelpri.getImage() : modelpri.getVideoPath();

        holder.textViewpri.setText(modelpri.getTitle());
        // Glide loads the thumbnail from the file path. When a load fails, the row shows file_pri
        // instead.
        Glide.with(mContextpri).load(pathpri).error(R.drawable.file_pri).into(holder.imageViewpri);

        holder.itemView.setOnClickListener(view -> {
            progressBarpri.setVisibility(View.VISIBLE);
            // Blocks a second tap on this row while its compression runs.
            view.setEnabled(false);
            new Thread(() -> {
                // The timestamp name keeps each tap's archive separate: a tap at 123456 ms writes
                // "123456.rar". If getOutputZipFile returns null, zippri gets a null path and
                // returns false without writing.
                File archivepri = PriDocumentAdapter.getOutputZipFile(System.currentTimeMillis() + ".rar");
                PriZipUtils.zippri(pathpri, archivepri == null ? null : archivepri.getAbsolutePath());
                // Views may only be touched on the UI thread, so all UI work after compression is
                // posted here.
                mContextpri.runOnUiThread(() -> {
                    view.setEnabled(true);
                    progressBarpri.setVisibility(View.GONE);
                    // A screen closed or recreated meanwhile has no window for the dialog.
                    if (!mContextpri.isFinishing() && !mContextpri.isDestroyed()) {
                        customdiaglogpri();
                    }
                });
            }).start();
        });
    }

    private void customdiaglogpri() {
        final Dialog dialogpri = new Dialog(mContextpri);
        dialogpri.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogpri.setContentView(R.layout.custom_toast_pri);
        // With cancelable off, back presses and outside taps leave the dialog open; only the done
        // button dismisses it.
        dialogpri.setCancelable(false);
        // Full width and content height, with a transparent window background so only the layout's
        // own drawing shows.
        dialogpri.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogpri.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button button_donepri = dialogpri.findViewById(R.id.btn_donepri);
        button_donepri.setOnClickListener(view -> dialogpri.dismiss());
        dialogpri.show();
    }

    @Override
    public int getItemCount() {
        return arrayListpri.size();
    }

    /**
     * Looks up the icon and title once per row view. They are then reused each time the row is
     * bound.
     */
    public static class ViewHolderpri extends RecyclerView.ViewHolder {
        public ImageView imageViewpri;
        public TextView textViewpri;

        public ViewHolderpri(View itemViewpri) {
            super(itemViewpri);
            imageViewpri = itemViewpri.findViewById(R.id.imageViewpri);
            textViewpri = itemViewpri.findViewById(R.id.textViewpri);
        }
    }
}
