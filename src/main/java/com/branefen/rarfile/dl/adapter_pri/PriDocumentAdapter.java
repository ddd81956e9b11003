/*
 * Displays files with a document icon and compresses the tapped file into a new timestamp-named
 * .rar in the app's Documents folder. A tap shows a shared blocking progress dialog, disables the
 * tapped label and compresses on a new thread. Back on the UI thread, it re-enables the label and,
 * if the activity is still alive, shows a result dialog that also closes the progress dialog.
 * getOutputZipFile supplies the target path and creates the folder when needed.
 */
package com.branefen.rarfile.dl.adapter_pri;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branefen.rarfile.dl.PriZipUtils;
import com.branefen.rarfile.dl.R;

import java.io.File;
import java.util.List;

public class PriDocumentAdapter extends RecyclerView.Adapter<PriDocumentAdapter.ViewHolderpri>{


    private Activity mContextpri;
    private List<File> fileArrayListpri;
    /**
     * One non-cancelable progress dialog serves the whole adapter. Each tap shows it and
     * customdiaglogpri closes it.
     */
    private ProgressDialog progressDialogpri;


    /**
     * The list is stored as given, so the caller must notify the adapter after changing it.
     */
    public PriDocumentAdapter(Activity contextpri, List<File> arrayList ) {

        this.fileArrayListpri = arrayList;

        this.mContextpri = contextpri;

        progressDialogpri = new ProgressDialog(contextpri);
        progressDialogpri.setCancelable(false);
        progressDialogpri.setMessage("Please wait...");

    }


    @Override
    public PriDocumentAdapter.ViewHolderpri onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_pri, parent, false);

        return new PriDocumentAdapter.ViewHolderpri(v);
    }

    @Override
    public void onBindViewHolder(PriDocumentAdapter.ViewHolderpri holder, final int position) {

        // Only the file name is shown, not the full path.
        holder.textViewpri.setText(fileArrayListpri.get(position).getName());

        holder.imageViewpri.setImageResource(R.drawable.doc_pri);

        holder.textViewpri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                progressDialogpri.show();
                // Disabling the label blocks a second tap on this row from starting another
                // compression until the work returns.
                view.setEnabled(false);
                // Compress off the UI thread, then show the result dialog back on it
                new Thread(() -> {
                    // The name comes from the clock in milliseconds. For example, a tap at 1234567
                    // ms gives 1234567.rar, so taps at least a millisecond apart produce different
                    // archives.
                    File unzipFolder = getOutputZipFile(System.currentTimeMillis() + ".rar");
                    String folderPath = null;
                    // getOutputZipFile returns null when the folder cannot be made, and zippri
                    // then receives a null target.
                    if (unzipFolder != null) {
                        folderPath = unzipFolder.getAbsolutePath();
                    }
                    PriZipUtils.zippri(fileArrayListpri.get(position).getAbsolutePath(), folderPath);
                    mContextpri.runOnUiThread(() -> {
                        view.setEnabled(true);

                        // A screen closed or recreated meanwhile has no window for the dialog.
                        if (!mContextpri.isFinishing() && !mContextpri.isDestroyed()) {
                            customdiaglogpri();
                        }

                    });
                }).start();

            }
        });



    }

    /**
     * Builds a full-width result dialog with no title and a transparent window, so only the
     * layout's own background shows. It is not cancelable, so the Done button is the only way to
     * close it.
     */
    private void customdiaglogpri() {

        final Dialog dialogpri = new Dialog(mContextpri);
        dialogpri.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogpri.setContentView(R.layout.custom_toast_pri);
        dialogpri.setCancelable(false);
        dialogpri.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogpri.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button button_donepri = dialogpri.findViewById(R.id.btn_donepri);

        button_donepri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogpri.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialogpri.dismiss();
            }
        });

        // Closes the progress dialog opened by the tap, so the result dialog takes its place.
        if (progressDialogpri.isShowing()) {
            progressDialogpri.dismiss();

        }


        dialogpri.show();

    }


    /**
     * Returns a File for the given name inside the app folder in public Documents, creating the
     * folder with mkdirs if it is absent. The file itself is not created. For example, "42.rar"
     * becomes <Documents>/<folder>/42.rar.
     */
    public static File getOutputZipFile(String filename) {

        File foldernamepri = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                .getAbsolutePath(), PriZipUtils.folderName);

        if (!foldernamepri.exists()) {
            if (!foldernamepri.mkdirs()) {
                return null;

            }
        }
        return new File(foldernamepri.getPath() + File.separator + filename);
    }


    @Override
    public int getItemCount() {

        return fileArrayListpri.size();
    }



    /**
     * Caches the row's icon, label and container views so binding does not repeat the lookups.
     */
    public static class ViewHolderpri extends RecyclerView.ViewHolder {
        public ImageView imageViewpri;
        public TextView textViewpri;
        public RelativeLayout relativeLayoutpri;

        public ViewHolderpri(View itemViewpri) {
            super(itemViewpri);

            imageViewpri = itemViewpri.findViewById(R.id.imageViewpri);
            textViewpri = itemViewpri.findViewById(R.id.textViewpri);
            relativeLayoutpri = itemViewpri.findViewById(R.id.relativeLayoutpri);
        }
    }


}
