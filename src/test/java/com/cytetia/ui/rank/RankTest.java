/*
 * Tests the two ranking boards against the server's users, dolls and orders. It checks the current
 * user's own row, the top of each list, the empty view, and that tab switching still works after
 * the activity is recreated. Boards are found among the activity's fragments by type. Icon colours
 * are read by drawing each image into a single pixel, which relies on the native graphics mode set
 * on the class.
 */
package com.cytetia.ui.rank;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.cytetia.R;
import com.cytetia.start.AppDriver;
import com.cytetia.ui.personalcenter.history.recorde.GameRecordActivity;
import com.cytetia.ui.personalcenter.history.recorde.view.gamerecord.GameRecordFragment;
import com.cytetia.ui.rank.fragment.RankCatchFragment;
import com.cytetia.ui.rank.fragment.RankRechargeFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The ranking screen (doll://rank): the catch and recharge boards with my own row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RankTest {

    /**
     * Colours that colour() returns, as 24-bit RGB without alpha.
     */
    private static final int TROPHY_FIRST = 0xFFC107;
    private static final int DOLL = 0xF06292;
    private static final int COIN = 0xFF8F00;

    /**
     * Draws the image into a 1x1 bitmap and returns that pixel. An ImageView without a drawable
     * gives 0, which is how a missing trophy is asserted.
     */
    private static int colour(View view) {
        Drawable d = ((ImageView) view).getDrawable();
        if (d == null) {
            return 0;
        }
        // A TransitionDrawable is read at layer 1, the image it fades to, so an unfinished fade
        // does not change the result.
        d = d instanceof TransitionDrawable ? ((TransitionDrawable) d).getDrawable(1) : d;
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, 1, 1);
        d.draw(new Canvas(bitmap));
        // Masks off alpha so the result compares with the constants above.
        return bitmap.getPixel(0, 0) & 0xFFFFFF;
    }

    /** My own row of the shown board: place, name, count, then the trophy and icon colours. */
    private static List<Object> myself(Fragment board) {
        // getView is null until the fragment's view exists, so call this only on a shown board.
        View v = board.getView();
        return Arrays.asList(((android.widget.TextView) v.findViewById(R.id.activity_rank_myself_ranking_tv)).getText().toString(),
                ((android.widget.TextView) v.findViewById(R.id.activity_rank_myself_name_tv)).getText().toString(),
                ((android.widget.TextView) v.findViewById(R.id.activity_rank_myself_count_tv)).getText().toString(),
                colour(v.findViewById(R.id.activity_rank_myself_trophy_iv)), colour(v.findViewById(R.id.activity_rank_myself_icon_iv)));
    }

    private static <T extends Fragment> T board(AppDriver app, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Exactly one attached fragment of the type must exist. A duplicate left behind by
        // recreation fails here.
        for (Fragment f : ((FragmentActivity) app.activity()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                found.add(type.cast(f));
            }
        }
        assertEquals(1, found.size());
        return found.get(0);
    }

    @Test
    public void bothBoardsShowMyOwnRowAndTheListOrTheEmptyView() throws Exception {
        AppDriver app = new AppDriver().launch();
        JsonArray users = app.server().state().getAsJsonArray("users");
        // Takes the last of the seeded users as the current guest.
        JsonElement me = users.get(users.size() - 1).getAsJsonObject().get("userid");
        // Moves every doll of user 10001 to the guest. The guest then leads the catch board with
        // 3, and 10001 drops to 0.
        for (JsonElement doll : app.server().state().getAsJsonArray("dolls")) {
            if (doll.getAsJsonObject().get("userid").getAsLong() == 10001) {
                doll.getAsJsonObject().add("userid", me);
            }
        }
        app.route("doll://rank");
        // Focus starts on the left tab, the catch board.
        assertEquals("XButton view_zenith_ranking_tab_btn_left [抓取排行榜]", app.focused());
        RankCatchFragment catchBoard = board(app, RankCatchFragment.class);
        assertEquals(Arrays.asList("1", "游客10004", "3", TROPHY_FIRST, DOLL), myself(catchBoard));
        List<String> texts = app.texts();
        // The last 12 texts are four rows of place, name and count, sorted by count in descending
        // order. List.sort is stable, so tied users keep their order in the users list.
        assertEquals(Arrays.asList("1", "游客10004", "3", "2", "小明", "1", "3", "游客10001", "0", "4", "小红", "0"),
                texts.subList(texts.size() - 12, texts.size()));

        app.press("DPAD_RIGHT");
        RankRechargeFragment rechargeBoard = board(app, RankRechargeFragment.class);
        assertTrue(rechargeBoard.isVisible() && catchBoard.isHidden());
        // The guest has no paid orders. This gives place 4, count 0 and no trophy image (0) beside
        // the coin icon.
        assertEquals(Arrays.asList("4", "游客10004", "0", 0, COIN), myself(rechargeBoard));
        texts = app.texts();
        // The first two of those four rows are the top payers, each with the summed fees of orders
        // whose status is 1.
        assertEquals(Arrays.asList("1", "小明", "30", "2", "小红", "6"), texts.subList(texts.size() - 12, texts.size() - 6));

        // With no orders and no users, the ranking is empty, and the server's own-row fallback has
        // rank 0 and count "0".
        app.server().state().add("orders", new JsonArray());
        app.server().state().add("users", new JsonArray());
        app.route("doll://rank").press("DPAD_RIGHT");
        assertEquals(View.VISIBLE, board(app, RankRechargeFragment.class).getView().findViewById(R.id.idol_list_view_no_view).getVisibility());
        // Both the empty-list text and the not-ranked text must be shown.
        assertTrue(app.texts().toString(), app.texts().contains("暂无排行数据") && app.texts().contains("未上榜"));
    }

    @Test
    public void aRecreatedTabScreenStillSwitchesItsTabs() throws Exception {
        // recreate rebuilds the activity and its fragments. DPAD_RIGHT must still switch to the
        // recharge board.
        AppDriver app = new AppDriver().launch().route("doll://rank").recreate();
        app.press("DPAD_RIGHT");
        assertTrue(board(app, RankRechargeFragment.class).isVisible());
        assertTrue(board(app, RankCatchFragment.class).isHidden());

        // Repeats the check on another tab screen, the game records opened with ENTER from the
        // personal center, recreated before switching.
        app.route("doll://personal.center").press("ENTER").recreate();
        assertTrue(app.activity() instanceof GameRecordActivity);
        app.press("DPAD_RIGHT");
        assertTrue(board(app, GameRecordFragment.class).isVisible());
        assertNull(app.topDialog());
    }
}
