/*
 * Robolectric tests that drive the app from its start. The application initialises its SDKs,
 * SplashAc asks for three permissions and then opens the settings screen or MainAc, and MainAc's
 * ad methods open dialogs whose closing may message Unity. The libraries here make every effect
 * visible to the test. Ads become AlertDialogs and a banner TextView, and tracked ads and Unity
 * messages go to ShadowLog under the AdTracker and Unity tags. The helpers launch activities, take
 * the next started intent and play the system's permission answer.
 */
package silica.xianyou.nekodorakku;

import static android.Manifest.permission.*;
import static android.content.pm.PackageManager.*;
import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.lzy.okgo.OkGo;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.server.api.c;
import com.miui.zeus.mimo.sdk.tracker.*;
import com.miui.zeus.mimo.sdk.utils.analytics.a_2;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.analytics.AdAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

import silica.xianyou.nekodorakku.activity.*;
import silica.xianyou.nekodorakku.base.BaseApplication;
import silica.xianyou.xiaomi.Config;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Order matters: answer asserts that the request names exactly these three in this order, and
     * the results it sends line up with them by index.
     */
    private static final String[] PERMISSIONS = {READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};

    /**
     * Collects the messages ShadowLog holds for one tag, in the order they were logged. The win
     * test relies on getting an empty list when nothing was logged under the tag.
     */
    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        ShadowLog.getLogsForTag(tag).forEach(item -> messages.add(item.msg));
        return messages;
    }

    /**
     * setup() runs create, start, resume and visible, so the onCreate work is done when this
     * returns. That work includes the permission request, the banner or the splash's redirect.
     */
    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Removes the next started intent and names where it leads. An explicit intent gives its class
     * name; otherwise the action is returned, e.g. ACTION_APPLICATION_DETAILS_SETTINGS for the
     * app's settings screen.
     */
    private static String next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    /** Plays the system: answers the one request for the three permissions. */
    private static void answer(Activity splash, int... results) {
        // The permission fragment is added by a posted commit, so the looper must run before the
        // request intent exists.
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertArrayEquals(PERMISSIONS, request.getStringArrayExtra(EXTRA_REQUEST_PERMISSIONS_NAMES));
        // Sending the results back reaches the fragment's onRequestPermissionsResult. It splits
        // the names by index into granted and denied, e.g. (y, n, n) gives one granted and two
        // denied, and then calls OnPermission.
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK,
                new Intent(request).putExtra(EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /**
     * Grants all three permissions up front, so SplashAc moves on without a system request and
     * must finish itself. MainAc is then launched with the very intent SplashAc sent.
     */
    private static MainAc startGame() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        SplashAc splash = launch(SplashAc.class, null);
        // peek leaves the intent queued, so next(splash) below can still take and check it.
        Intent intent = shadowOf(splash).peekNextStartedActivity();
        assertEquals(MainAc.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
        return launch(MainAc.class, intent);
    }

    /**
     * Walks the first child at each level from the content frame down to a leaf, which must be a
     * TextView or the cast fails. In MainAc the test expects that leaf to be the banner.
     */
    private static TextView firstText(Activity activity) {
        View view = activity.findViewById(android.R.id.content);
        while (view instanceof ViewGroup) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return (TextView) view;
    }

    /**
     * getShownDialogs keeps every dialog ever shown, closed ones included, so i counts from the
     * start of the test. Running the looper after dismiss lets the dismiss listener run before the
     * caller continues.
     */
    private static void closeAd(int i, String positionId) {
        Dialog ad = ShadowDialog.getShownDialogs().get(i);
        assertEquals(positionId, ((TextView) ad.findViewById(android.R.id.message)).getText());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appStartInitialisesTheSdks() {
        // Robolectric builds the manifest's application and runs its onCreate before each test, so
        // the SDK state checked here is already set.
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getInstance());
        assertSame(BaseApplication.getInstance(), OkGo.getInstance().getContext());
        assertTrue(logged("NeneLog").get(0).endsWith("初始化完成"));
        // All three must hold: the app id from Config, debug mode on and staging off.
        assertTrue(MimoSdk.appId.equals(Config.appId) && MimoSdk.debugOn && !MimoSdk.stagingOn);
        assertTrue(UMConfigure.getInitStatus());
    }

    @Test
    public void systemAnswersDecideTheSplash() {
        // y and n are the two result codes; each answer call gives them in PERMISSIONS order.
        int y = PERMISSION_GRANTED;
        int n = PERMISSION_DENIED;
        SplashAc part = launch(SplashAc.class, null);
        // A partial grant ends on the app's settings screen.
        answer(part, y, n, n);
        assertEquals(ACTION_APPLICATION_DETAILS_SETTINGS, next(part));

        SplashAc none = launch(SplashAc.class, null);
        // With all three denied, a dialog appears. Its positive button opens settings but leaves
        // the dialog showing, and its negative button closes it. A fresh request is then waiting,
        // and granting everything leads to MainAc.
        answer(none, n, n, n);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(android.R.id.button1).performClick();
        assertEquals(ACTION_APPLICATION_DETAILS_SETTINGS, next(none));
        assertTrue(dialog.isShowing());
        dialog.findViewById(android.R.id.button2).performClick();
        assertFalse(dialog.isShowing());
        answer(none, y, y, y);
        assertEquals(MainAc.class.getName(), next(none));
    }

    @Test
    public void grantedSplashStartsTheGameWithTheBannerAtItsBottom() {
        MainAc main = startGame();
        // Both return ints: a fresh game reports the timer on as 1 and skip off as 0.
        assertEquals(1, main.isEnableTimer());
        assertEquals(0, main.isSkip());
        TextView banner = firstText(main);
        assertEquals("AD", banner.getText());
        // The banner's parent is the container BannerModel added, so its layout params carry the
        // bottom gravity.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) ((View) banner.getParent()).getLayoutParams()).gravity);
        // Exactly one tracked action is expected: the banner's VIEW.
        assertEquals(asList("VIEW " + Config.bannerId), logged("AdTracker"));
    }

    @Test
    public void showPrivacyOpensThePolicy() {
        MainAc main = startGame();
        main.showPrivacy();
        // Robolectric only records started intents, so the test launches PrivacyAc itself with the
        // intent showPrivacy sent.
        Activity privacy = launch(PrivacyAc.class, shadowOf(main).getNextStartedActivity());
        assertEquals(privacy.getText(R.string.privacy), firstText(privacy).getText());
    }

    @Test
    public void continueAdRewardsWhenClosed() {
        startGame().showContinueAd();
        closeAd(0, Config.RewardVideoId);
        // Closing the reward dialog is what sends ShowSkipAdCallBack to Controllers.
        assertEquals(asList("Controllers.ShowSkipAdCallBack()"), logged("Unity"));
    }

    @Test
    public void skipAndReplayShowTheInterstitialThenTheReward() {
        MainAc main = startGame();
        main.showSkipAd();
        main.showReplayAd();
        // Dialogs 0 to 3 must alternate interstitial and reward, so i steps by two over the two
        // pairs.
        for (int i = 0; i < 4; i += 2) {
            closeAd(i, Config.verticalInterstitialId);
            closeAd(i + 1, Config.RewardVideoId);
        }
        // Two Unity messages in all across the two pairs.
        assertEquals(2, logged("Unity").size());
    }

    @Test
    public void winAdSendsNothingWhenClosed() {
        startGame().showWinAd();
        closeAd(0, Config.verticalInterstitialId);
        // Closing the win interstitial opens no further dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(0, logged("Unity").size());
    }

    @Test
    public void trackerTracksOneActionPerCallWithTheEventsMonitors() {
        // Each a call below must log exactly one line: the event, then the detail, then the extra
        // if one is given, then the monitor list. The monitor list appears only for the event it
        // matches and only when it is non-null and non-empty.
        c ad = new c("ad", asList("view"), asList("click"));
        AdAction action = new AdAction("VIEW");
        // The calls run in the initialiser of an anonymous subclass, which gives them access to
        // the a overloads.
        new BaseAdInfoTracker<c>(RuntimeEnvironment.getApplication(), "t") {{
            a(a_2.VIEW, ad);
            a(a_2.CLICK, ad, new d());
            a(a_2.CLOSE, ad);
            // A null c still logs one line, with null as its detail.
            a(a_2.CLOSE, null);
            a(a_2.VIEW, new c("null", null, null));
            a(a_2.CLICK, new c("empty", asList(), asList()));
            // This four-argument form, given null for the last two arguments, must log nothing and
            // must leave the action's text unchanged.
            a(action, a_2.VIEW, null, null);
        }};
        assertEquals(asList("VIEW ad [view]", "CLICK ad {} [click]", "CLOSE ad", "CLOSE null",
                "VIEW null", "CLICK empty"), logged("AdTracker"));
        assertEquals("VIEW", action.toString());
    }
}
