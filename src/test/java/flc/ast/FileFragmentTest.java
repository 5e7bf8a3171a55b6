/*
 * Robolectric tests of the page HomeActivity shows: storage use from StatFs, per-category byte
 * totals from media store rows, the permission-gated app total and apps row, reloading on resume,
 * zeros on an empty device and the screen each row opens. Every test starts through start(), which
 * runs io-scheduler work inline and drains the main looper so loaded text is on screen before
 * assertions.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.liuyi.dongshu.R;

import flc.ast.fragment.FileFragment;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class FileFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<HomeActivity> controller;

    private Activity start() {
        // Trampoline runs Schedulers.io() work on the subscribing thread, so loads finish during
        // setup instead of on a pool thread; results still arrive by main-looper post, hence the
        // idle.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Only name, size and MIME type are set, all that the MIME filter and size sum read.
     */
    private void insert(long size, String mimeType) {
        ContentValues values = new ContentValues();
        values.put("_display_name", "f" + size);
        values.put("_size", size);
        values.put("mime_type", mimeType);
        app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
    }

    /**
     * Null when the click started nothing; getNextStartedActivity removes what it returns, so each
     * call sees only its own click.
     */
    private static String opened(Activity activity, int row) {
        activity.findViewById(row).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void storageUsageComesFromStatFs() {
        // Robolectric's StatFs uses 4096-byte blocks: 100 blocks give 409600 bytes, shown as
        // 400KB; with 25 free and available blocks, 75 are used, 307200 bytes or 300KB, which is
        // 75%.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 25, 25);
        Activity activity = start();
        assertEquals("300KB/", text(activity, R.id.tvFileUsed));
        assertEquals("400KB", text(activity, R.id.tvFileTotal));
        assertEquals("75%", text(activity, R.id.tvFilePercent));
        assertEquals(75, ((ProgressBar) activity.findViewById(R.id.pbFileStorage)).getProgress());
    }

    @Test
    public void categoryTotalsSumSizesByMimeType() {
        insert(1536, "image/jpeg");
        insert(2048, "video/mp4");
        insert(1024, "audio/mpeg");
        insert(3072, "application/pdf");
        insert(5120, "application/zip");
        // This 1 GiB text/plain row stays out of documents, or 3.0KB would read 1.0GB; the zip row
        // stays out of documents too, or they would read 8.0KB.
        insert(1 << 30, "text/plain");
        Activity activity = start();
        assertEquals("1.5KB", text(activity, R.id.tvFilePicture));
        assertEquals("2.0KB", text(activity, R.id.tvFileVideo));
        assertEquals("1.0KB", text(activity, R.id.tvFileMusic));
        assertEquals("3.0KB", text(activity, R.id.tvFileDocument));
        assertEquals("5.0KB", text(activity, R.id.tvFileZip));
    }

    @Test
    public void appTotalLoadsOnlyWithPermission() throws Exception {
        File apk = File.createTempFile("app", ".apk");
        // Sizes the fake APK at 2 MiB minus this app's own APK, so the two sourceDir files add up
        // to exactly 2097152 bytes, shown as 2.0MB.
        Files.write(apk.toPath(), new byte[(2 << 20) - (int) new File(app.getApplicationInfo().sourceDir).length()]);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.other";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
        // Without the permission the label stays empty rather than showing a zero total.
        assertEquals("", text(start(), R.id.tvFileApp));
        shadowOf(app).grantPermissions(Manifest.permission.QUERY_ALL_PACKAGES);
        // A fresh start() loads again, now with the grant.
        assertEquals("2.0MB", text(start(), R.id.tvFileApp));
    }

    @Test
    public void totalsReloadOnResume() {
        Activity activity = start();
        insert(1024, "application/pdf");
        // The row is inserted after the first load showed 0MB, so the resume must trigger a fresh
        // load, which the idle then delivers.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.0KB", text(activity, R.id.tvFileDocument));
    }

    @Test
    public void startShowsStoragePageWithZerosOnEmptyDevice() {
        // Nothing is inserted or registered, so every source reads as empty.
        Activity activity = start();
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof FileFragment);
        assertEquals("0%", text(activity, R.id.tvFilePercent));
        for (int id : new int[]{R.id.tvFilePicture, R.id.tvFileVideo, R.id.tvFileMusic, R.id.tvFileDocument, R.id.tvFileZip}) {
            assertEquals("0MB", text(activity, id));
        }
    }

    @Test
    public void categoryRowsOpenTheirScreens() {
        Activity activity = start();
        int[] rows = {R.id.llFileDocument, R.id.llFileMusic, R.id.llFilePicture, R.id.llFileVideo, R.id.llFileZip};
        String[] screens = {"Document", "Music", "Picture", "Video", "Zip"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals("flc.ast.activity." + screens[i] + "Activity", opened(activity, rows[i]));
        }
    }

    @Test
    public void appsRowOpensListOnlyWhenGranted() {
        Activity activity = start();
        assertNull(opened(activity, R.id.llFileApp));
        // The grant is made on the running app and the next click already succeeds, so the check
        // happens at click time.
        shadowOf(app).grantPermissions(Manifest.permission.QUERY_ALL_PACKAGES);
        assertEquals("flc.ast.activity.AppActivity", opened(activity, R.id.llFileApp));
    }
}
