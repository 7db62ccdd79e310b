/*
 * Checks the panorama model's parcel round trip, its conversion to the POI model, and how an ad
 * row takes its type. A list with one filled and one empty item is written through
 * PackPanoramaPojo, rewound, and read back via CREATOR, and the read list must equal the original.
 * The first item then converts to a spot with name, heading, album flag and panorama. The empty
 * one converts to a spot without a panorama.
 */
package com.service.panorama.pojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** Panorama album items travel between pages as parcels and open as scenic spots; ad rows of the spot list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PanoramaPojoTest {

    @Test
    public void albumSurvivesParcelAndOpensAsSpot() {
        ArrayList<PanoramaPojo> items = new ArrayList<>();
        items.add(new PanoramaPojo(90.5, "Lake", "pid-1"));
        // Zero heading and null name and id check that null strings survive the parcel and that
        // such an item yields no panorama after conversion.
        items.add(new PanoramaPojo(0, null, null));
        Parcel parcel = Parcel.obtain();
        new PackPanoramaPojo(items).writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so without rewinding the read would
        // start past everything written.
        parcel.setDataPosition(0);
        PackPanoramaPojo back = PackPanoramaPojo.CREATOR.createFromParcel(parcel);
        assertEquals(items, back.getContent());

        QjBaiduPoiPojo spot = back.getContent().get(0).panoramaPojoToBaiduPoiPojo();
        assertEquals("Lake", spot.getScenicName());
        // Delta 0 demands the exact heading; 90.5 is exactly representable as a double, so the
        // parcel must carry it unchanged.
        assertEquals(90.5, spot.getHeading(), 0);
        assertTrue(spot.getAlbumData());
        assertTrue(spot.hasPano());
        assertFalse(back.getContent().get(1).panoramaPojoToBaiduPoiPojo().hasPano());
    }

    @Test
    public void emptyAlbumStaysEmpty() {
        Parcel parcel = Parcel.obtain();
        // A null list must come back as null, not as an empty list.
        new PackPanoramaPojo(null).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(null, PackPanoramaPojo.CREATOR.createFromParcel(parcel).getContent());
    }

    @Test
    public void adRowTakesItsTypeAndPlace() {
        QjBaiduPoiPojo row = new QjBaiduPoiPojo().setAd(new QjBaiduPoiPojo.AdPojo(QjBaiduPoiPojo.ItemType.AD2, "pos", 4));
        assertEquals(QjBaiduPoiPojo.ItemType.AD2, row.getItemType());
        assertEquals("pos", row.getAdPosition());
        // A row that never had an ad set defaults to COMMON.
        assertEquals(QjBaiduPoiPojo.ItemType.COMMON, new QjBaiduPoiPojo().getItemType());
    }
}
