/*
 * A one-screen file browser that lists a single folder at a time, opens files in other apps and
 * unpacks RAR or ZIP archives next to themselves. dirPathpri holds the current folder, and each
 * navigation step sets it and then calls RefreshListViewpri, RefreshAdapterpri and setPathpri in
 * that order. Long-pressing rows collects paths and positions into strSelectedpri and
 * intSelectedpri, and the spinner's actions work on that selection. Cut and Copy only record a
 * mode, which a later Paste carries out by running shell mv or cp into the current folder. Storage
 * permission is requested at start, and the folder is listed again when the answer arrives.
 */
package com.branefen.rarfile.dl.activity_pri;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.github.pelrorio.unrar.RarFile;
import com.branefen.rarfile.dl.R;
import com.branefen.rarfile.dl.ads_pri.PriAdsGlobalClassEveryTime;
import com.branefen.rarfile.dl.ads_pri.PriMyPreferenceManager;
import com.branefen.rarfile.dl.ads_pri.interfaces_pri.PriadmobCloseEvent;
import com.branefen.rarfile.dl.model.FileInfoModel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class PriMyMainActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Row positions that were long-pressed, kept in step with strSelectedpri: Paste and Delete
     * loop on this list's size but read paths from strSelectedpri, so the two are added to and
     * cleared together. Long-pressing the same row twice adds it twice.
     */
    public ArrayList<Integer> intSelectedpri;
    /**
     * Created once by set_Adapterpri; RefreshAdapterpri calls into it, so it must exist before any
     * refresh.
     */
    public CustomList customListpri;
    /**
     * Reassigned on every RefreshListViewpri to the folder that was last listed.
     */
    public File dirpri;
    /**
     * Rows on screen: folders first, then files, each group sorted by name. The adapter reads this
     * list directly, so it is changed in place and never replaced.
     */
    public ArrayList<FileInfoModel> fileInfoModelspri;
    public ListView lst_Folderpri;
    public Spinner spinpri;
    public TextView txtPathpri;
    /**
     * Spinner entries. Index 0 matches no action in onItemSelected, and each action sets the
     * spinner back to it so the same action can be picked again.
     */
    private String[] spnActionpri = {"Select Action", "New Folder", "Cut", "Copy", "Paste", "Rename", "Delete"};
    /**
     * Child paths are built by appending "/" plus the row name to this value.
     */
    public String dirPathpri = "";
    public String ParentdirPathpri = "";
    public ArrayList<String> strSelectedpri;
    /**
     * 0 means no pending paste, 1 means move (Cut) and 2 means copy. Pastepri acts only on 1 or 2,
     * and ResetValuespri sets it back to 0.
     */
    public Integer intCutORCopypri = 0;

    /**
     * Adapter over fileInfoModelspri; each row shows the model's icon resource and name.
     */
    public class CustomList extends BaseAdapter {
        public CustomList() {
        }

        public int getCount() {
            return PriMyMainActivity.this.fileInfoModelspri.size();
        }

        public Object getItem(int i) {
            return null;
        }

        public long getItemId(int i) {
            return i;
        }

        /**
         * Inflates a new row on every call, so no row content carries over from another position.
         */
        public View getView(int i, View view, ViewGroup viewGroup) {
            View inflate = PriMyMainActivity.this.getLayoutInflater().inflate(R.layout.custom_list_pri, null);
            ImageView imageView = inflate.findViewById(R.id.ItemIconpri);
            TextView textView = inflate.findViewById(R.id.ItemNamepri);
            imageView.setImageResource(PriMyMainActivity.this.fileInfoModelspri.get(i).getThumb());
            textView.setText(PriMyMainActivity.this.fileInfoModelspri.get(i).getName());
            return inflate;
        }
    }

    /**
     * Returns true below API 23, where permissions are granted at install, or when write access is
     * already held. Otherwise it starts the asynchronous request and returns false, and the answer
     * arrives in onRequestPermissionsResult.
     */
    public boolean requestForExternalStoragePermissionpri() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || canAccessExternalSdpri()) {
            return true;
        }
        requestPermissions(this.EXTERNAL_PERMSpri,this.EXTERNAL_REQUESTpri);
        return false;
    }

    /**
     * Only write access is checked, although read access is requested along with it.
     */
    public boolean canAccessExternalSdpri() {
        return hasPermissionpri(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private boolean hasPermissionpri(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public final String[] EXTERNAL_PERMSpri = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * The same code is passed to requestPermissions and checked in onRequestPermissionsResult, so
     * the two must match.
     */
    public final int EXTERNAL_REQUESTpri = 138;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The first listing ran before the answer, so the folder is listed again once it comes.
        if (requestCode == EXTERNAL_REQUESTpri) {
            RefreshListViewpri();
            RefreshAdapterpri();
        }
    }

    /**
     * Order matters here: the lists must exist before RefreshListViewpri clears fileInfoModelspri,
     * the ListView must be found before set_Adapterpri, and txtPathpri before setPathpri. The
     * start folder is the external storage root when it is mounted.
     */
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_mymain_pri);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The request does not block, so the listing below can run before access is granted; in
        // that case listFiles may return null and the list stays empty until the permission
        // callback lists the folder again.
        requestForExternalStoragePermissionpri();
        loadBannerAdspri();
        fileInfoModelspri = new ArrayList<>();
        strSelectedpri = new ArrayList<>();
        intSelectedpri = new ArrayList<>();
        lst_Folderpri = findViewById(R.id.lstFolderpri);
        txtPathpri = findViewById(R.id.txtvPathpri);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dirPathpri = String.valueOf(Environment.getExternalStorageDirectory());
        }
        RefreshListViewpri();
        set_Adapterpri();
        setPathpri();
        spinpri = findViewById(R.id.spinnerpri);
        spinpri.setOnItemSelectedListener(this);

        // Setting the adapter selects index 0, the placeholder, so the first onItemSelected call
        // runs no action.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spnActionpri);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinpri.setAdapter(arrayAdapter);
        // Replaces the VM policy with one built with no detections enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        lst_Folderpri.setOnItemClickListener(onItemClickListenerpri);
        // The rows can show a checked state, but the selection the actions use comes from the
        // long-click handler below, not from the ListView's choice state.
        lst_Folderpri.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Returning true consumes the long press, so no click follows it and a long-pressed folder
        // is not entered.
        lst_Folderpri.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long j) {
                PriMyMainActivity.this.strSelectedpri.add(PriMyMainActivity.this.dirPathpri + "/" + PriMyMainActivity.this.fileInfoModelspri.get(i).getName());
                PriMyMainActivity.this.intSelectedpri.add(i);
                return true;
            }
        });
    }

    /**
     * Rebuilds the item's full path from dirPathpri and the row name. Items that cannot be read
     * are ignored. A folder is entered, a .rar file is extracted, and any other file is handed to
     * a viewer app.
     */
    private AdapterView.OnItemClickListener onItemClickListenerpri = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            try {
                File file = new File(PriMyMainActivity.this.dirPathpri + "/" + PriMyMainActivity.this.fileInfoModelspri.get(i).getName());
                if (file.canRead()) {
                    if (file.isDirectory()) {
                        PriMyMainActivity.this.ParentdirPathpri = PriMyMainActivity.this.dirPathpri + "/..";
                        PriMyMainActivity.this.dirPathpri = PriMyMainActivity.this.dirPathpri + "/" + PriMyMainActivity.this.fileInfoModelspri.get(i).getName();
                        PriMyMainActivity.this.RefreshListViewpri();
                        PriMyMainActivity.this.RefreshAdapterpri();
                        PriMyMainActivity.this.setPathpri();
                    } else {
                        // Takes the text after the last dot: "a.tar.gz" gives "gz", and a name
                        // with no dot such as "README" gives the whole name, for which the MIME
                        // lookup finds no type.
                        String fileExtension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
                        if (fileExtension.equalsIgnoreCase("rar")) {
                            // Extract next to the archive off the UI thread, then open the
                            // extracted folder back on it
                            new Thread(() -> {
                                PriMyMainActivity.unpackRaRpri(file.getAbsolutePath());
                                PriMyMainActivity.this.runOnUiThread(() -> {
                                    // The archive path without its extension, the same rule
                                    // unpackRaRpri uses for its target: /sdcard/x/docs.rar gives
                                    // /sdcard/x/docs. The view moves there once the worker ends,
                                    // whatever unpackRaRpri returned.
                                    File extractedFolder = new File(file.getAbsolutePath().substring(0, file.getAbsolutePath().lastIndexOf(".")));
                                    PriMyMainActivity.this.ParentdirPathpri = extractedFolder.getAbsolutePath().substring(0, extractedFolder.getAbsolutePath().lastIndexOf("/")) + "/..";
                                    PriMyMainActivity.this.dirPathpri = extractedFolder.getAbsolutePath();
                                    PriMyMainActivity.this.RefreshListViewpri();
                                    PriMyMainActivity.this.RefreshAdapterpri();
                                    PriMyMainActivity.this.setPathpri();
                                });
                            }).start();
                        } else {
                            try {
                                // Taps do nothing while the listener is detached; the finally
                                // block re-attaches it whether the launch worked or threw.
                                PriMyMainActivity.this.lst_Folderpri.setOnItemClickListener(null);
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                // The action set in the constructor is replaced here, so the
                                // intent goes out as ACTION_VIEW.
                                intent.setAction(Intent.ACTION_VIEW);
                                // setFlags replaces every flag with just the read grant, which
                                // lets the receiving app open the content URI.
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                // getUriForFile throws when the file lies outside the provider's
                                // configured paths, and startActivity throws when no app handles
                                // the type; both cases end in the catch below and show the toast.
                                intent.setDataAndType(FileProvider.getUriForFile(PriMyMainActivity.this.getApplicationContext(), "com.branefen.rarfile.dl.provider", file), mimeTypeFromExtension);
                                PriMyMainActivity.this.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(PriMyMainActivity.this.getApplicationContext(), "File format not supported", Toast.LENGTH_LONG).show();
                            } finally {
                                // Re-attach the click listener after a short delay
                                PriMyMainActivity.this.lst_Folderpri.postDelayed(() -> PriMyMainActivity.this.lst_Folderpri.setOnItemClickListener(PriMyMainActivity.this.onItemClickListenerpri),1000L);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Shows the exception text for any failure that is not caught further in.
                Toast.makeText(PriMyMainActivity.this.getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
            }

        }
    };

    public void onZipFileClick(String str) {
    }

    /**
     * Empties both selection lists together so that their positions stay aligned.
     */
    public void ClearSelected() {
        strSelectedpri.clear();
        intSelectedpri.clear();
    }

    /**
     * Drops the last path segment: "/storage/emulated/0/Download" splits into "", "storage",
     * "emulated", "0", "Download", and joining all but the last gives "/storage/emulated/0". From
     * "/storage" the join yields "", which becomes "/". At "/" the path is left as it is.
     */
    public void onParentDir_Click(View view) {
        if (!dirPathpri.equals("") && !dirPathpri.equals("/")) {
            String[] split = dirPathpri.split("\\/");
            String[] strArr = Arrays.copyOf(split, split.length - 1);
            dirPathpri = TextUtils.join("/", strArr);
        }
        if (dirPathpri.equals("")) {
            dirPathpri = "/";
        }
        RefreshListViewpri();
        RefreshAdapterpri();
        setPathpri();
    }

    public void setPathpri() {
        txtPathpri.setText(dirPathpri);
    }

    /**
     * When listFiles returns null (not a folder, unreadable or no access), the previous rows stay,
     * because the clear happens only after the null check. String.compareTo orders by character
     * code, so "Zeta" sorts before "alpha".
     */
    public void RefreshListViewpri() {
        try {
            dirpri = new File(dirPathpri);
            File[] listFiles = this.dirpri.listFiles();
            if (listFiles != null) {
                fileInfoModelspri.clear();
                ArrayList<FileInfoModel> files = new ArrayList<>();
                ArrayList<FileInfoModel> folders = new ArrayList<>();
                for (int i = 0; i < listFiles.length; i++) {
                    FileInfoModel fileInfoModel = new FileInfoModel();
                    fileInfoModel.setName(listFiles[i].getName());
                    if (listFiles[i].isDirectory()) {
                        fileInfoModel.setThumb(R.drawable.floder_pri);
                        folders.add(fileInfoModel);
                    } else {
                        fileInfoModel.setThumb(R.drawable.file_pri);
                        files.add(fileInfoModel);
                    }
                }
                Collections.sort(folders, new Comparator<FileInfoModel>() {
                    public int compare(FileInfoModel fileInfoModel, FileInfoModel fileInfoModel2) {
                        return fileInfoModel.getName().compareTo(fileInfoModel2.getName());
                    }
                });
                Collections.sort(files, new Comparator<FileInfoModel>() {
                    public int compare(FileInfoModel fileInfoModel, FileInfoModel fileInfoModel2) {
                        return fileInfoModel.getName().compareTo(fileInfoModel2.getName());
                    }
                });
                fileInfoModelspri.addAll(folders);
                fileInfoModelspri.addAll(files);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Call only once, after lst_Folderpri has been found; later changes go through
     * RefreshAdapterpri.
     */
    public void set_Adapterpri() {
        this.customListpri = new CustomList();
        this.lst_Folderpri.setAdapter(this.customListpri);
    }

    /**
     * The list is told at once that fileInfoModelspri changed, since getCount reads it directly.
     * It then takes no input for 800 ms, scrolls to the top at 500 ms and is redrawn at 800 ms.
     */
    public void RefreshAdapterpri() {
        customListpri.notifyDataSetChanged();
        lst_Folderpri.setEnabled(false);
        lst_Folderpri.postDelayed(new Runnable() {
            public void run() {
                PriMyMainActivity.this.lst_Folderpri.setSelection(0);
            }
        }, 500);
        lst_Folderpri.postDelayed(new Runnable() {
            public void run() {
                PriMyMainActivity.this.lst_Folderpri.setEnabled(true);
                PriMyMainActivity.this.customListpri.notifyDataSetChanged();
            }
        }, 800);
    }

    /**
     * Extracts into a folder named after the archive without its extension. The only caller passes
     * names ending in .rar, so the path always contains a dot.
     */
    public static boolean unpackRaRpri(String archivePath) {
        try {
            File targetDir = new File(archivePath.substring(0, archivePath.lastIndexOf(".")));
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }
            RarFile rarFile = new RarFile(archivePath);
            rarFile.getEntries(null);
            rarFile.extractAll(targetDir.getAbsolutePath(), null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return unpackZippri(archivePath);
        }
    }

    /**
     * Streams the entries in order and writes each one under the folder named after the archive
     * without its extension. An IOException while opening the archive or reading the next entry
     * header ends the run with false.
     */
    public static boolean unpackZippri(String archivePath) {
        try (ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(archivePath)))) {
            File targetDir = new File(archivePath.substring(0, archivePath.lastIndexOf(".")));
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }
            // Canonical form resolves ".." and symbolic links, so it can be compared with each
            // entry's canonical target.
            String basePath = targetDir.getCanonicalPath();
            // Success needs at least one entry, so a file that is not a zip archive fails, and no
            // entry that failed on the way.
            boolean readpri = false, failedpri = false;
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    return readpri && !failedpri;
                }
                readpri = true;
                // A new buffer for each entry; the data is copied in chunks of up to 1024 bytes.
                byte[] buffer = new byte[1024];
                try {
                    String name = nextEntry.getName();
                    String canonicalPath = new File(targetDir, name).getCanonicalPath();
                    // Entries that resolve outside the target are skipped without marking a
                    // failure: with base /sdcard/a, the name "../b/x" resolves to /sdcard/b/x and
                    // is passed over.
                    if (!isInsideDirpri(basePath, canonicalPath)) {
                        continue;
                    }
                    // A directory entry is created from its raw name, which was already shown to
                    // resolve inside the target.
                    if (nextEntry.isDirectory()) {
                        new File(targetDir, name).mkdirs();
                    } else {
                        // Splits the canonical path at its last "/": /sdcard/docs/sub/a.txt gives
                        // folder /sdcard/docs/sub and name a.txt. The folder is created here
                        // because an archive can list a file before its directory entry, or leave
                        // that entry out.
                        String fileName = canonicalPath.substring(canonicalPath.lastIndexOf("/") + 1);
                        String folderPath = canonicalPath.substring(0, canonicalPath.lastIndexOf("/"));
                        File folder = new File(folderPath);
                        if (!folder.exists()) {
                            folder.mkdirs();
                        }
                        File outFile = new File(folderPath, fileName);
                        // FileOutputStream truncates the file when it opens it, so an existing
                        // file with the same name is overwritten.
                        if (!outFile.exists()) {
                            outFile.createNewFile();
                        }
                        try (FileOutputStream fileOutputStream = new FileOutputStream(outFile)) {
                            while (true) {
                                // read() returns -1 at the end of the current entry, not the end
                                // of the archive. Each chunk of up to 1024 bytes is written out.
                                int read = zipInputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                fileOutputStream.write(buffer, 0, read);
                            }
                        }
                        // Only file entries are closed here; getNextEntry closes any entry still
                        // open before it reads the next one.
                        zipInputStream.closeEntry();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    failedpri = true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Appending the separator keeps sibling names from matching: /sdcard/docs2/x starts with
     * "/sdcard/docs" but not with "/sdcard/docs/", so it does not count as inside /sdcard/docs.
     */
    private static boolean isInsideDirpri(String basePath, String canonicalPath) {
        return canonicalPath.equals(basePath) || canonicalPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }

    /**
     * The == checks compare references. They match because the array entries and these literals
     * are the same interned constants. Position 0, "Select Action", matches none of them.
     */
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        if (spnActionpri[i] == "Cut") {
            Cutpri();
        }
        if (spnActionpri[i] == "Copy") {
            Copypri();
        }
        if (spnActionpri[i] == "Paste") {
            Pastepri();
        }
        if (spnActionpri[i] == "New Folder") {
            NewFolderpri();
        }
        if (spnActionpri[i] == "Delete") {
            Deletepri();
        }
        if (spnActionpri[i] == "Rename") {
            Renamepri();
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Only records the mode; the selection stays as it is until Paste or Delete uses it.
     */
    public void Cutpri() {
        intCutORCopypri = 1;
        spinpri.setSelection(0);
    }

    public void Copypri() {
        intCutORCopypri = 2;
        spinpri.setSelection(0);
    }

    /**
     * Needs a non-empty selection and a pending mode. Each selected path is moved or recursively
     * copied into dirPathpri by a shell command that is awaited before the next one starts, and
     * the folder is listed again after each item. An exception stops the loop at that item, but
     * ResetValuespri still clears the selection and mode.
     */
    public void Pastepri() {
        List<String> arrayList;
        if (intSelectedpri.size() > 0) {
            if (intCutORCopypri == 1) {
                arrayList = new ArrayList<>();
                try {
                    int i = 0;
                    while (i < intSelectedpri.size()) {
                        arrayList.clear();
                        arrayList.add("/system/bin/mv");
                        arrayList.add(strSelectedpri.get(i));
                        arrayList.add(dirPathpri);
                        new ProcessBuilder(arrayList).start().waitFor();
                        RefreshListViewpri();
                        RefreshAdapterpri();
                        setPathpri();
                        i++;
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
                }
                ResetValuespri();
            }
            if (intCutORCopypri == 2) {
                arrayList = new ArrayList<>();
                try {
                    for (int i = 0; i < intSelectedpri.size(); i++) {
                        arrayList.clear();
                        arrayList.add("/system/bin/cp");
                        arrayList.add("-rf");
                        arrayList.add(strSelectedpri.get(i));
                        arrayList.add(dirPathpri);
                        new ProcessBuilder(arrayList).start().waitFor();
                        RefreshListViewpri();
                        RefreshAdapterpri();
                        setPathpri();
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
                }
                ResetValuespri();
            }
        }
    }

    /**
     * The dialog is shown without blocking, so the spinner is reset right away and the folder is
     * created only when Done is pressed. mkdir creates a single level inside the current folder.
     */
    public void NewFolderpri() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View inflate = getLayoutInflater().inflate(R.layout.newfolder_pri, null);
            builder.setView(inflate);
            final EditText editText = inflate.findViewById(R.id.newfolderpri);
            builder.setTitle("New Folder");
            builder.setMessage("Enter name of new folder");
            builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    new File(PriMyMainActivity.this.dirPathpri + "/" + editText.getText().toString()).mkdir();
                    PriMyMainActivity.this.RefreshListViewpri();
                    PriMyMainActivity.this.RefreshAdapterpri();
                    PriMyMainActivity.this.setPathpri();
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            builder.create().show();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
        spinpri.setSelection(0);
    }

    /**
     * Runs rm -rf on every selected path as soon as the action is chosen, waiting for each one.
     * With an empty selection the loop does not run, and ResetValuespri still puts the spinner
     * back to the placeholder.
     */
    public void Deletepri() {
        List<String> arrayList = new ArrayList<>();
        int i = 0;
        try {
            while (i < intSelectedpri.size()) {
                arrayList.clear();
                arrayList.add("/system/bin/rm");
                arrayList.add("-rf");
                arrayList.add(strSelectedpri.get(i));
                new ProcessBuilder(arrayList).start().waitFor();
                RefreshListViewpri();
                RefreshAdapterpri();
                setPathpri();
                i++;
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
        ResetValuespri();
    }

    /**
     * Acts only when exactly one path is selected; otherwise only the spinner is reset and the
     * selection is kept. The new name is placed in the current folder, so renaming after moving to
     * another folder also moves the item there.
     */
    public void Renamepri() {
        try {
            if (strSelectedpri.size() == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View inflate = getLayoutInflater().inflate(R.layout.newfolder_pri, null);
                builder.setView(inflate);
                final EditText editText = inflate.findViewById(R.id.newfolderpri);
                builder.setTitle("Rename Folder");
                builder.setMessage("Enter name of new folder");
                builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        new File(strSelectedpri.get(0)).renameTo(new File(PriMyMainActivity.this.dirPathpri + "/" + editText.getText().toString()));
                        PriMyMainActivity.this.RefreshListViewpri();
                        PriMyMainActivity.this.RefreshAdapterpri();
                        PriMyMainActivity.this.setPathpri();
                        ResetValuespri();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
                builder.create().show();
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
        spinpri.setSelection(0);
    }

    /**
     * Ends a selection action by returning the spinner, the mode and both selection lists to their
     * empty state.
     */
    public void ResetValuespri() {
        spinpri.setSelection(0);
        intCutORCopypri = 0;
        intSelectedpri.clear();
        strSelectedpri.clear();
    }

    /**
     * Goes to Environment.getRootDirectory(), the system partition root, although the check is on
     * the external storage state.
     */
    public void onMainStorage_Click(View view) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dirPathpri = String.valueOf(Environment.getRootDirectory());
            RefreshListViewpri();
            RefreshAdapterpri();
            setPathpri();
        }
    }

    public void onSDCARD_Click(View view) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dirPathpri = String.valueOf(Environment.getExternalStorageDirectory());
            RefreshListViewpri();
            RefreshAdapterpri();
            setPathpri();
        }
    }

    /**
     * These shortcuts jump to a public external folder without checking the storage state.
     */
    public void onDownloads_Click(View view) {
        dirPathpri = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
        RefreshListViewpri();
        RefreshAdapterpri();
        setPathpri();
    }

    public void onImages_Click(View view) {
        dirPathpri = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        RefreshListViewpri();
        RefreshAdapterpri();
        setPathpri();
    }

    public void onAudio_Click(View view) {
        dirPathpri = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC));
        RefreshListViewpri();
        RefreshAdapterpri();
        setPathpri();
    }

    public void onVideo_Click(View view) {
        dirPathpri = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
        RefreshListViewpri();
        RefreshAdapterpri();
        setPathpri();
    }

    public void onDCIM_Click(View view) {
        dirPathpri = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        RefreshListViewpri();
        RefreshAdapterpri();
        setPathpri();
    }

    public void onDocuments_Click(View view) {
        dirPathpri = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS));
        RefreshListViewpri();
        RefreshAdapterpri();
        setPathpri();
    }

    /**
     * The trailing slash stays in the path, so child paths get a doubled slash, and going up from
     * here gives "/data".
     */
    public void onApps_Click(View view) {
        dirPathpri = "/data/app/";
        RefreshListViewpri();
        RefreshAdapterpri();
        setPathpri();
    }

    /**
     * Steps up one folder the same way onParentDir_Click does, and closes the screen when that
     * reaches "" or "/storage/emulated". For example, "/storage/emulated/0" becomes
     * "/storage/emulated" and the activity finishes. At "/" it only lists the folder again.
     */
    public void onBackPressed() {
        if (!(dirPathpri.equals("") || dirPathpri.equals("/") || dirPathpri.equals("/storage/emulated"))) {
            String[] split = dirPathpri.split("\\/");
            String[] strArr = Arrays.copyOf(split, split.length - 1);
            dirPathpri = TextUtils.join("/", strArr);
        }
        if (dirPathpri.equals("") || dirPathpri.equals("/storage/emulated")) {
            finish();
        } else {
            RefreshListViewpri();
            RefreshAdapterpri();
            setPathpri();
        }
    }


    /**
     * Loads a banner using the ID read from preferences and hides the ad view if loading fails.
     */
    private void loadBannerAdspri() {
        PriMyPreferenceManager priMyPreferenceManager = new PriMyPreferenceManager(this);

        new PriAdsGlobalClassEveryTime().showBannerAd(this, new PriadmobCloseEvent() {
            public void setSuccess() {
            }

            public void setFailed() {
                PriMyMainActivity.this.findViewById(R.id.adViewpri).setVisibility(View.GONE);
            }

            public void setAdmobCloseEvent() {
            }
        }, priMyPreferenceManager.getGBannerIDpri(), (LinearLayout) findViewById(R.id.adViewLayoutpri));
    }
}
