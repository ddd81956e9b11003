/*
 * Shows a list of absolute file paths with a type-based icon. Tapping a path opens a dialog of
 * actions for that file: extract, share, delete or compress. The mode string given at construction
 * decides whether extract or compress appears. Extraction and compression run on new threads and
 * report through a toast posted to the main looper. Delete and share run at once on the UI thread.
 * The adapter works on the caller's list directly, so removing a row here also changes the
 * activity's list.
 */
package com.branefen.rarfile.dl.adapter_pri;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.branefen.rarfile.dl.PriZipUtils;
import com.branefen.rarfile.dl.R;
import com.branefen.rarfile.dl.activity_pri.PriMyMainActivity;

import java.io.File;
import java.util.List;

public class PriListAdapterpri extends RecyclerView.Adapter<PriListAdapterpri.ViewHolderpri> {

    private Context mContextpri;
    private List<String> fileArrayListpri;
    /**
     * Mode flag. Only the exact value "rarFile" selects extract; any other value, such as "unzip",
     * selects compress.
     */
    private String strfilespri;


    public PriListAdapterpri(Context contextpri, List<String> arrayList,String strfilespri) {

        this.fileArrayListpri = arrayList;
        this.mContextpri = contextpri;
        this.strfilespri=strfilespri;

    }


    @Override
    public ViewHolderpri onCreateViewHolder(ViewGroup parent, int viewType) {

        View myclassview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_pri, parent, false);

        return new PriListAdapterpri.ViewHolderpri(myclassview);
    }

    @Override
    public void onBindViewHolder(ViewHolderpri holder, int position) {

        // The row view carries its path as a tag, which is replaced on each bind as views are
        // recycled.
        holder.itemView.setTag(fileArrayListpri.get(position));

        // The full absolute path is shown, not only the name.
        holder.textViewpri.setText(fileArrayListpri.get(position));

        // Extensions are compared case-sensitively, so "photo.JPG" misses every branch and gets
        // the folder icon. Images and .mp4 files go through Glide, which loads from the path and
        // shows images_pri if loading fails.
        if (fileArrayListpri.get(position).endsWith(".jpg") || fileArrayListpri.get(position).endsWith(".jpeg") || fileArrayListpri.get(position).endsWith(".png") || fileArrayListpri.get(position).endsWith(".webp")) {
            Glide.with(mContextpri).load(fileArrayListpri.get(position))
                    .error(R.drawable.images_pri)
                    .into(holder.imageViewpri);

        } else if (fileArrayListpri.get(position).endsWith(".mp4")) {

            Glide.with(mContextpri).load(fileArrayListpri.get(position))
                    .error(R.drawable.images_pri)
                    .into(holder.imageViewpri);

        } else if (fileArrayListpri.get(position).endsWith(".mp3") || fileArrayListpri.get(position).endsWith(".wav") || fileArrayListpri.get(position).endsWith(".ogg")) {

            holder.imageViewpri.setImageResource(R.drawable.music_pri);

        } else if (fileArrayListpri.get(position).endsWith(".pdf")) {
            holder.imageViewpri.setImageResource(R.drawable.doc_pri);

        } else {
            // Anything unmatched, including .rar archives, gets the folder icon.
            holder.imageViewpri.setImageResource(R.drawable.floder_pri);

        }


        holder.textViewpri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // position is the one current at bind time. After a delete, notifyDataSetChanged
                // rebinds every row, so the captured positions are refreshed.
                customDialogpri(fileArrayListpri.get(position), position);
            }
        });


    }

    /**
     * strfilePath and position are fixed when the dialog opens. Delete uses the path, while
     * extract, share and compress read the list at position again when clicked.
     */
    private void customDialogpri(final String strfilePath, final int position) {

        final Dialog dialogpri = new Dialog(mContextpri);
        dialogpri.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogpri.setContentView(R.layout.custom_dialog_pri);
        // Cancelable, so back or a tap outside closes it without taking any action.
        dialogpri.setCancelable(true);
        dialogpri.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogpri.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btn_Extractpri = dialogpri.findViewById(R.id.btn_Extractpri);
        Button btn_Sharepri = dialogpri.findViewById(R.id.btn_Sharepri);
        Button btn_Deletepri = dialogpri.findViewById(R.id.btn_Deletepri);
        Button btn_compresspri = dialogpri.findViewById(R.id.btn_compresspri);

        // Archives can only be extracted; other files can only be compressed
        if(strfilespri.equals("rarFile")){
            btn_compresspri.setVisibility(View.GONE);
            btn_Extractpri.setVisibility(View.VISIBLE);

        }else{
            btn_compresspri.setVisibility(View.VISIBLE);
            btn_Extractpri.setVisibility(View.GONE);

        }


        btn_Extractpri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read on the UI thread before the dialog closes, so the worker thread gets a
                // fixed string.
                String strpathpri = fileArrayListpri.get(position);
                dialogpri.dismiss();
                // unpackRaRpri runs off the UI thread; the toast and the refresh come back on it.
                new Thread(() -> {
                    // unpackRaRpri reports success as a boolean, which picks the toast text.
                    boolean okpri = PriMyMainActivity.unpackRaRpri(strpathpri);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        Toast.makeText(mContextpri, okpri ? "Extract Successfully!" : "Extract Failed!", Toast.LENGTH_LONG).show();

                        // Rebinds the rows from the unchanged list; no paths are added or removed
                        // here.
                        notifyDataSetChanged();
                    });
                }).start();
            }
        });


        btn_Sharepri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                File modelFilepri = new File(fileArrayListpri.get(position));

                // The extension is the text after the last dot, so "notes.txt" gives "txt". With
                // no dot, lastIndexOf is -1, the whole name is used and the lookup can return
                // null.
                String extension = modelFilepri.getName().substring(modelFilepri.getName().lastIndexOf(".") + 1);
                String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

                // The authority must match a FileProvider declared for the app. A file outside its
                // configured paths makes this throw IllegalArgumentException.
                Uri uripri = FileProvider.getUriForFile(mContextpri, "com.branefen.rarfile.dl.provider", modelFilepri);
                Intent shareIntentpri = new Intent(Intent.ACTION_SEND);
                shareIntentpri.setType("text/plain");
                shareIntentpri.setDataAndType(uripri, mimetype);
                shareIntentpri.putExtra(Intent.EXTRA_STREAM, uripri);
                // Lets the receiving app read the content Uri without holding storage permission
                // itself.
                shareIntentpri.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mContextpri.startActivity(Intent.createChooser(shareIntentpri, "Share using"));

            }
        });


        btn_Deletepri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Works on the path captured when the dialog opened. The row is removed only if
                // the file was there and is deleted.
                File file = new File(strfilePath);
                if (file.exists() && file.delete()) {
                    Toast.makeText(mContextpri, "File Deleted Successfully!", Toast.LENGTH_LONG).show();

                    // remove shifts later entries down by one. For example, deleting index 2 of 5
                    // moves the old index 3 to 2.
                    fileArrayListpri.remove(position);
                    notifyDataSetChanged();
                }

                // Dismissed whether or not the delete worked; a failed delete shows no message.
                dialogpri.dismiss();
            }
        });

        btn_compresspri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The target is built on the UI thread and may create the app folder; it is null
                // if that fails.
                File unzipFolder = getOutputZipFile( System.currentTimeMillis() + ".rar");

                String localpathpri = null;

                if (unzipFolder != null) {
                    localpathpri = unzipFolder.getAbsolutePath();

                }

                String strpathpri = fileArrayListpri.get(position);
                dialogpri.dismiss();
                // Compression runs off the UI thread; the toast and the refresh come back on it.
                final String archivepri = localpathpri;
                new Thread(() -> {
                    // zippri's boolean result picks the toast text.
                    boolean okpri = PriZipUtils.zippri(strpathpri, archivepri);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        Toast.makeText(mContextpri, okpri ? "Compress Successfully!" : "Compress Failed!", Toast.LENGTH_LONG).show();

                        notifyDataSetChanged();
                    });
                }).start();
            }
        });


        dialogpri.show();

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

    /**
     * Returns a File for the name inside the app folder in public Documents, creating the folder
     * if it is missing, or null if mkdirs fails. Only the path is built; no file is created.
     */
    public static File getOutputZipFile(String filename) {

        File foldernamepri = new File(Environment
                .getExternalStoragePublicDirectory(Environment
                        .DIRECTORY_DOCUMENTS).getAbsolutePath(), PriZipUtils.folderName);

        if (!foldernamepri.exists()) {
            if (!foldernamepri.mkdirs()) {
                return null;

            }
        }
        return new File(foldernamepri.getPath() + File.separator + filename);
    }


}
