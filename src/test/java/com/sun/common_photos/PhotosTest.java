/*
 * Opens a post's picture from the home feed and checks that the viewer opens at it. The feed comes
 * from FeedTest.feed(). Clicking the second picture of the first post starts PhotosActivity with
 * both pictures, shows the second page and selects the second dot.
 */
package com.sun.common_photos;

import static com.valvivo.parent.AppTests.follow;
import static com.valvivo.parent.AppTests.row;
import static org.junit.Assert.*;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import apphost.AppRunner;
import com.sun.common_home.FeedTest;
import com.sun.common_photos.mvp.model.activity.PhotosActivity;
import com.sun.component.commonsdk.utils.Utils;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppRunner.class)
public class PhotosTest {
    @Test
    public void postPictureOpensTheViewerAtIt() {
        ViewGroup pictures = row(FeedTest.feed(), 0).findViewById(R.id.multi_img);
        pictures.getChildAt(1).performClick();
        PhotosActivity photos = follow(PhotosActivity.class);
        ViewPager pager = photos.findViewById(R.id.vp);
        assertEquals(2, pager.getAdapter().getCount());
        // The list holds full picture addresses, built by Utils.getfullPic from the stored path.
        assertEquals(Utils.getfullPic("files/ad2.png"), photos.list.get(1));
        assertEquals(1, pager.getCurrentItem());
        ViewGroup dots = photos.findViewById(R.id.guideGroup);
        assertTrue(dots.getChildAt(1).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());
    }
}
