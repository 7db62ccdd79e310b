/*
 * Tests the folder picture page and its preview. A folder bean is filled with three pictures,
 * QjImageFolderDeatilsActivity is opened on it, and grid cells are tapped to select and release
 * pictures. The tests then check what the send button hands back. The selection lives in the
 * static SelectedImages, which folderPage clears before each page. The result arrives as an
 * ImageListEvent on the default EventBus, and this test object listens only around the send.
 */
package com.pridenor.main.modules.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pridenor.main.modules.feedback.bean.QjImageFolderBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import com.module.core.QjServerStandIn;

import start.AppRunner;
import unnamed.ImageListEvent;
import unnamed.SelectedImages;

/** A folder's pictures are shown; a tap selects one, a second tap lets it go; "send" hands the choice back and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjImagePickerTest {
    /**
     * Set by onList when the page posts its list; read after the send.
     */
    public ImageListEvent received;

    @Subscriber
    public void onList(ImageListEvent event) {
        received = event;
    }

    /** The folder page of three pictures, as the folder list opens it. */
    private static QjImageFolderDeatilsActivity folderPage() {
        // The selection is static and would otherwise still hold pictures from an earlier test.
        SelectedImages.clearImages();
        QjImageFolderBean folder = new QjImageFolderBean();
        folder.setName("Camera");
        for (int i = 0; i < 3; i++) {
            QjImageInfoBean image = new QjImageInfoBean();
            // Ids, paths and dates differ per picture (0, 1, 2), so the three entries are
            // distinct.
            image.id = "" + i;
            image.path = "/sdcard/DCIM/Camera/" + i + ".jpg";
            image.setDateadd("" + i);
            folder.getImages().add(image);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QjImageFolderDeatilsActivity.class).putExtra("", folder);
        return Robolectric.buildActivity(QjImageFolderDeatilsActivity.class, intent).setup().get();
    }

    @Test
    public void selectionIsHandedBack() {
        QjImageFolderDeatilsActivity page = folderPage();
        assertEquals("Camera", page.tvTitle.getText().toString());
        assertEquals(3, page.gv.getAdapter().getCount());

        shadowOf(Looper.getMainLooper()).idle();
        // Each call builds a fresh cell for the position and clicks it. Tapping 1 selects it, 2
        // selects it, and 2 again releases it, leaving one picture and the count "1".
        page.gv.getAdapter().getView(1, null, page.gv).performClick();
        page.gv.getAdapter().getView(2, null, page.gv).performClick();
        page.gv.getAdapter().getView(2, null, page.gv).performClick();
        assertEquals("1", page.tvImagenums.getText().toString());

        // Registered only for the send, and always unregistered afterwards, even when the send
        // throws, so no stray events reach this object.
        EventBus.getDefault().register(this);
        try {
            page.onClick(page.btnSend); // the page's own click handler (ButterKnife's debouncer is shared by all tests)
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertNotNull(received);
        assertEquals(1, received.getImages().size());
        assertTrue(page.isFinishing());
    }

    /** "Look" previews the chosen pictures; a tap on the mark lets the one shown go; "send" hands back the rest and closes. */
    @Test
    public void previewLetsAPictureGoAndSendsTheRest() throws Exception {
        QjServerStandIn.forgetLastTap(); // the page's buttons drop a tap that follows an earlier test's
        QjImageFolderDeatilsActivity page = folderPage();
        shadowOf(Looper.getMainLooper()).idle();
        page.gv.getAdapter().getView(0, null, page.gv).performClick();
        page.gv.getAdapter().getView(1, null, page.gv).performClick();
        page.btnLook.performClick();
        // Look starts the preview activity; that intent is launched and the preview's pager shows
        // the two chosen pictures.
        QjPreviewImageActivity preview = (QjPreviewImageActivity) AppRunner.launch(shadowOf(page).getNextStartedActivity(), 600);
        assertEquals(2, preview.vp.getAdapter().getCount());
        // The mark releases the picture shown, so the shared selection drops from 2 to 1 at once.
        preview.tvChoose.performClick();
        assertEquals(1, SelectedImages.selectedImages.size());
        AppRunner.idle(600);
        EventBus.getDefault().register(this);
        try {
            preview.btnSend.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // received is set again by this send; the one picture left is handed back, and the preview
        // closes.
        assertEquals(1, received.getImages().size());
        assertTrue(preview.isFinishing());
    }
}
