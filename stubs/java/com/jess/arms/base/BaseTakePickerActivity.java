package com.jess.arms.base;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.R;
import com.jess.arms.mvp.IPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Stand-in for the MVPArms fork (com.jess.arms): a screen where up to setMaxImgCount(n) images
 * (9 if not set) are picked. Its layout includes @layout/arms_picker (id arms_picker); initData
 * (which subclasses call, after setMaxImgCount) shows there the picked images, four a line, each
 * with a remove button, and a tile that opens the system's image picker. Each picked image is
 * copied to a local file; getSelImageList() gives their paths, in the order picked. The subclass
 * uploads them.
 */
public abstract class BaseTakePickerActivity<P extends IPresenter> extends BaseActivity<P> {
    private static final int REQUEST_PICK = 0x0712;
    @Inject
    protected P mPresenter;
    private int mMaxImgCount = 9;
    private final ArrayList<String> mSelImageList = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> mImageAdapter;

    public void setMaxImgCount(int maxImgCount) {
        mMaxImgCount = maxImgCount;
    }

    public ArrayList<String> getSelImageList() {
        return mSelImageList;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RecyclerView grid = findViewById(R.id.arms_picker);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        mImageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.arms_item_picker, null) {
            @Override
            protected void convert(BaseViewHolder helper, String path) {
                helper.setGone(R.id.arms_picker_add, path == null)
                        .setGone(R.id.arms_picker_remove, path != null)
                        .addOnClickListener(R.id.arms_picker_remove);
                ImageView image = helper.getView(R.id.arms_picker_image);
                if (path == null) {
                    image.setImageDrawable(null);
                } else {
                    Glide.with(image).load(new File(path)).into(image);
                }
            }
        };
        mImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mImageAdapter.getItem(position) == null) pick();
        });
        mImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mSelImageList.remove(position);
            showImages();
        });
        grid.setAdapter(mImageAdapter);
        showImages();
    }

    /** The picked images, then (while there is room) the tile that adds one (a null row). */
    private void showImages() {
        List<String> tiles = new ArrayList<>(mSelImageList);
        if (tiles.size() < mMaxImgCount) tiles.add(null);
        mImageAdapter.setNewData(tiles);
    }

    private void pick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxImgCount - mSelImageList.size() > 1);
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null) return;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (mSelImageList.size() >= mMaxImgCount) break;
            String path = BaseTakePictureActivity.copyToFile(this, uri);
            if (path != null) mSelImageList.add(path);
        }
        showImages();
    }
}
