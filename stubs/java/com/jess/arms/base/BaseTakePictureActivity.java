package com.jess.arms.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Stand-in for the MVPArms fork (com.jess.arms): a screen that takes one picture. show() offers
 * the system's image picker and the camera (request REQUEST_CODE). On RESULT_OK the result Intent
 * the subclass's onActivityResult gets (after super.onActivityResult) carries "select_result", the
 * picture copied to a local file (ArrayList of its path), and "is_camera_image".
 */
public abstract class BaseTakePictureActivity<P extends IPresenter> extends BaseActivity<P> {
    public static final int REQUEST_CODE = 0x0711;
    @Inject
    protected P mPresenter;

    public void show() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        Intent chooser = Intent.createChooser(pick, "选择图片");
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        startActivityForResult(chooser, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // the camera answers with a small picture in "data", the picker with the image's Uri
            Bitmap photo = data.getData() == null ? data.getParcelableExtra("data") : null;
            String path = photo != null ? ArmsUtils.saveBitmapFile(photo) : copyToFile(this, data.getData());
            ArrayList<String> paths = new ArrayList<>();
            if (path != null) paths.add(path);
            data.putStringArrayListExtra("select_result", paths);
            data.putExtra("is_camera_image", photo != null);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** Copies what the Uri names into a file of the cache folder: its path, or null. */
    static String copyToFile(Context context, Uri uri) {
        if (uri == null) return null;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            File file = File.createTempFile("picked", ".jpg", context.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
