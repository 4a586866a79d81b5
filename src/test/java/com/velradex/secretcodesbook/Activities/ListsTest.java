/*
 * Runs the same four tests once per list, using one parameter row for each. openList clicks the
 * home button, checks the started Intent and builds the list screen from it. tap clicks a row and
 * reads the started Intent. The tests check titles, icons and detail text, the interstitial rule
 * for the ad row, and the back arrow. Each test builds a fresh home screen and list.
 */
package com.velradex.secretcodesbook.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velradex.secretcodesbook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * Each list, opened from the home screen: its rows, the detail they open, the interstitial rule
 * and the back arrow.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ListsTest {
    private final int button;
    private final Class<? extends Activity> list;
    private final Class<? extends Activity> detail;
    private final String key;
    private final int rows;
    private final int entries;
    private final int icon;
    private final int adRow;

    public ListsTest(String name, int button, Class<? extends Activity> list, Class<? extends Activity> detail,
                     String key, int rows, int entries, int icon, int adRow) {
        this.button = button;
        this.list = list;
        this.detail = detail;
        this.key = key;
        this.rows = rows;
        this.entries = entries;
        this.icon = icon;
        this.adRow = adRow;
    }

    /**
     * The columns are: name, button id, list class, detail class, extra key, expected row count,
     * string array, expected icon (0 skips the check) and ad row. For unlock methods the ad row is
     * 0, so rows 1 and 2 are the ones that open at once.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> lists() {
        return Arrays.asList(new Object[][] {
                {"secret codes", R.id.btn_secret_codes, Secret_Codes_Activity.class, Secret_Codes_Detail_Activity.class, "keys", 26, R.array.secret_codes, 0, 1},
                {"tips", R.id.btn_android_tips, Android_Tips_Activity.class, Android_Tips_html_Activity.class, "tips for android", 35, R.array.android_tips, R.drawable.useful_tips, 1},
                {"tricks", R.id.btn_android_tricks, Android_Tricks_Activity.class, Android_Tricks_html_Activity.class, "trick for android", 17, R.array.android_tricks, R.drawable.mobile_tricks, 1},
                {"unlock methods", R.id.btn_unlock_methods, Unlock_Methods_Activity.class, Unlock_Methods_html_Activity.class, "unlock methods", 18, R.array.unlock_methods, R.drawable.unlock_methods, 0}});
    }

    /** Opens the list the way a user does: its button on the home screen. */
    private Activity openList() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(button).performClick();
        // getNextStartedActivity removes the Intent it returns, so a later call sees only screens
        // started after this one.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(list.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(list, intent).setup().get();
    }

    /** Taps a row and returns the position that the started detail screen receives, or -1 if none started. */
    private int tap(Activity screen, int row) {
        ListView view = screen.findViewById(R.id.list_view_mobile_name);
        view.performItemClick(null, row, row);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // A null here means the tap started nothing right away, which is what the ad row does
        // before its callback runs.
        if (intent == null) {
            return -1;
        }
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        // The default is -1 so that a missing extra can't be mistaken for position 0.
        return intent.getIntExtra(key, -1);
    }

    @Test
    public void listShowsEveryTitleAndEachDetailItsOwnEntry() {
        Activity screen = openList();
        ListView view = screen.findViewById(R.id.list_view_mobile_name);
        String[] texts = screen.getResources().getStringArray(entries);
        assertEquals(rows, view.getAdapter().getCount());
        assertEquals(rows, texts.length);
        for (int i = 0; i < rows; i++) {
            View row = view.getAdapter().getView(i, null, view);
            TextView title = row.findViewById(R.id.txt_list_simple);
            // Each title is the entry's text before its first newline: an entry "A\nB" must show
            // "A".
            assertEquals(texts[i].split("\n")[0], title.getText().toString());
            if (icon != 0) {
                ImageView image = row.findViewById(R.id.img_list_icon);
                assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
            }
        }
        // The last row exercises the top index. For secret codes that is 26 - 1 = 25, read back
        // through both the extra and the detail text.
        int row = rows - 1;
        view.performItemClick(null, row, row);
        // Runs any posted callbacks first, so the check also passes if this row shows an ad.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(row, intent.getIntExtra(key, -1));
        Activity shown = Robolectric.buildActivity(detail, intent).setup().get();
        assertEquals(texts[row], ((TextView) shown.findViewById(R.id.txt_detail)).getText().toString());
    }

    @Test
    public void adRowOpensAfterTheAdIsDismissedOrFailsToShowOtherRowsAtOnce() throws Exception {
        Activity screen = openList();
        // getDeclaredField finds only fields declared on the list class itself, not inherited
        // ones.
        Field ad = list.getDeclaredField("mInterstitialAd");
        Object loaded = ad.get(screen);
        assertNotNull(loaded);

        // A non-ad row opens its detail at once and leaves the loaded ad object unchanged.
        assertEquals(adRow + 1, tap(screen, adRow + 1));
        assertSame(loaded, ad.get(screen));

        // The ad row starts nothing until the main looper runs the dismissal callback. That
        // callback must open the detail at adRow and replace the used ad with a newly loaded one.
        assertEquals(-1, tap(screen, adRow));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(adRow, shadowOf(screen).getNextStartedActivity().getIntExtra(key, -1));
        assertNotNull(ad.get(screen));
        assertNotSame(loaded, ad.get(screen));

        Object expired = ad.get(screen);
        // Advancing two hours puts the ad past the one-hour age at which show fails. The failure
        // callback must also open the detail and load a new ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        assertEquals(-1, tap(screen, adRow));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(adRow, opened.getIntExtra(key, -1));
        assertNotSame(expired, ad.get(screen));

        // With no ad held, a non-ad row still opens at once, and the tap itself leaves the field
        // null.
        ad.set(screen, null);
        assertEquals(adRow + 2, tap(screen, adRow + 2));
        assertNull(ad.get(screen));
    }

    @Test
    public void backArrowFinishesTheList() {
        Activity screen = openList();
        screen.findViewById(R.id.back_arrow).performClick();
        // Clicking the back arrow must call finish on the list screen.
        assertTrue(screen.isFinishing());
    }
}
