/*
 * Exercises the bedside note screens, dictation inside a web page and the web tiles of the home
 * screens. Each test runs under Robolectric against the test gateway that AppTestSupport starts
 * and NoteRoutes reads. setUp signs in by SMS and grants the microphone, and most tests then call
 * select so that PatientController holds a visit's detail. The tests drive activities by tapping
 * views and awaiting conditions, then check the intents started, the latest toast, or the note
 * state that the gateway now stores. The view helpers at the end walk the decor view tree
 * depth-first, so views of popups and dialogs attached to the window are found along with the
 * screen's own views.
 */
package com.th.supcom.hlwyy.ydcf.phone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.iflytek.cloud.SpeechRecognizer;
import com.luck.picture.lib.entity.LocalMedia;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.PatientDetailResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.web.DefaultWebActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.sub.DoctorFragment;
import com.th.supcom.hlwyy.ydcf.phone.main.sub.TaskFragment;
import com.th.supcom.hlwyy.ydcf.phone.note.AddTextActivity;
import com.th.supcom.hlwyy.ydcf.phone.note.EditNoteActivity;
import com.th.supcom.hlwyy.ydcf.phone.note.adapter.EditNoteRecordAdapter;
import com.th.supcom.hlwyy.ydcf.phone.note.LookNoteActivity;
import com.th.supcom.hlwyy.ydcf.phone.note.NoteActivity;
import com.th.supcom.hlwyy.ydcf.phone.report.MedicalRecordActivity;
import com.th.supcom.hlwyy.ydcf.phone.web.NoteWebActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.zlw.main.recorderlib.RecordManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import gateway.NoteRoutes;

/** Bedside notes (E1–E4), dictation in web pages (E5) and the web pages of the home screens (E6–E9). */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    /**
     * Built anew for each test and stopped in tearDown, so no gateway or sign-in state carries
     * from one test to the next.
     */
    private AppTestSupport support;
    /**
     * Reads the gateway's note data (visits, notes, items, stored files) so the tests can check
     * what the screens saved, not only what they show.
     */
    private NoteRoutes notes;

    @Before
    public void setUp() throws Exception {
        support = new AppTestSupport();
        notes = NoteRoutes.of(support.gateway);
        support.signInBySms("13800000002");
        // The recording paths run with the audio permission already held, so no permission request
        // interrupts the taps.
        shadowOf(support.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        support.stop();
    }

    @Test
    public void notesOfTheVisitAreListedAndTodaysNoteOpens() throws Exception {
        select("V1002");
        ActivityController<NoteActivity> controller = Robolectric.buildActivity(NoteActivity.class).setup();
        NoteActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.rv_content);
        // Before anything is created, the V1002 visit lists exactly one note.
        AppTestSupport.await(() -> rows.getAdapter().getItemCount() == 1);

        AppTestSupport.tap(list.findViewById(R.id.tv_create));
        Intent created = AppTestSupport.started(list);
        assertEquals(EditNoteActivity.class.getName(), created.getComponent().getClassName());
        // Creating a note stores today's note on the gateway, and the editor is opened on that
        // note's id.
        assertEquals(notes.today("V1002").get("noteId"), created.getStringExtra("NOTE_ID"));

        // Pausing and resuming the list makes it load again, and it now shows the earlier note
        // plus today's note.
        controller.pause().resume();
        AppTestSupport.await(() -> rows.getAdapter().getItemCount() == 2);
        AppTestSupport.tap(list.findViewById(R.id.tv_create));
        Intent today = AppTestSupport.started(list);
        // A second tap on create does not make another note: it reopens today's note in edit mode
        // with the same id.
        assertTrue("RDS-ORD-302 opens today's note for editing", today.getBooleanExtra("IS_EDIT", false));
        assertEquals(created.getStringExtra("NOTE_ID"), today.getStringExtra("NOTE_ID"));

        // The look button opens a popup whose list comes after the screen's own rv_content, so
        // last picks the popup's list. Choosing its first row switches the list to a visit that
        // has one note, and create is then refused with a toast.
        AppTestSupport.tap(list.findViewById(R.id.tv_look));
        AppTestSupport.tap(AppTestSupport.row(last(list, R.id.rv_content), 0));
        AppTestSupport.await(() -> rows.getAdapter().getItemCount() == 1);
        AppTestSupport.tap(list.findViewById(R.id.tv_create));
        assertEquals("非当次就诊，不能新增笔记", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noteIsRenamedAndItsTextAddedAndDeleted() throws Exception {
        select("V1003");
        EditNoteActivity edit = editNote("N1003T");
        // The rename field and its confirm button belong to the popup that iv_edit opens, so they
        // are looked up with last.
        AppTestSupport.tap(edit.findViewById(R.id.iv_edit));
        ((EditText) last(edit, R.id.et_name)).setText("晨间查房");
        AppTestSupport.tap(last(edit, R.id.tv_confirm));
        // The new title is checked on the gateway's copy of the note, so the rename must have been
        // saved and not only shown.
        AppTestSupport.await(() -> "晨间查房".equals(notes.note("N1003T").get("title")));

        AppTestSupport.tap(edit.findViewById(R.id.iv_text));
        Intent addText = AppTestSupport.started(edit);
        // The text screen is built from the exact intent the editor started, so it gets the
        // editor's extras, including the note id.
        AddTextActivity text = Robolectric.buildActivity(AddTextActivity.class, addText).setup().get();
        ((EditText) text.findViewById(R.id.et_content)).setText("双肺呼吸音清");
        AppTestSupport.tap(text.findViewById(R.id.tv_save));
        AppTestSupport.await(text::isFinishing);
        // Robolectric does not route activity results by itself, so RESULT_OK is handed back to
        // the editor, which then shows the saved text.
        shadowOf(edit).receiveResult(addText, Activity.RESULT_OK, null);
        RecyclerView texts = edit.findViewById(R.id.rv_text);
        AppTestSupport.await(() -> texts.getAdapter().getItemCount() == 1);

        AppTestSupport.tap(AppTestSupport.row(texts, 0).findViewById(R.id.iv_delete));
        // Delete asks first with a MaterialDialog, and only its positive button removes the item
        // from the stored note.
        AppTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        AppTestSupport.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        AppTestSupport.await(() -> NoteRoutes.items(notes.note("N1003T")).isEmpty());
    }

    @Test
    public void voiceIsRecordedAndALargePhotoUploadedInChunks() throws Exception {
        select("V1003");
        EditNoteActivity edit = editNote("N1003T");
        // Every media source reports a 5,000 ms duration with no preparation delay, so playback of
        // the recorded voice has a known length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5_000, 0));
        byte[] voice = "ID3 voice of the ward round".getBytes();
        // The next recording yields these exact bytes, so the stored upload can be compared byte
        // for byte.
        RecordManager.setNextRecording(voice);
        AppTestSupport.tap(edit.findViewById(R.id.iv_mic));
        AppTestSupport.tap(last(edit, R.id.tv_start));
        // No stop is tapped. The recording ends only because the main looper's clock is moved 61
        // seconds ahead, which runs the delayed work posted during recording.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        AppTestSupport.await(() -> file("voice") != null);
        assertArrayEquals(voice, file("voice"));
        RecyclerView voices = edit.findViewById(R.id.rv_record);
        AppTestSupport.await(() -> voices.getAdapter().getItemCount() == 1);
        AppTestSupport.tap(AppTestSupport.row(voices, 0).findViewById(R.id.iv_edit));
        ((EditText) last(edit, R.id.et_name)).setText("查房录音");
        AppTestSupport.tap(last(edit, R.id.tv_confirm));
        AppTestSupport.await(() -> "查房录音".equals(NoteRoutes.items(notes.note("N1003T")).get(0).get("title")));
        // Renaming the voice item changes only its title: the file it points to still holds the
        // same bytes.
        assertArrayEquals("a renamed voice still plays", voice, file("voice"));

        // The photo has 6 × 1024 × 1024 + 123 = 6,291,579 bytes. The odd tail means that any
        // power-of-two chunk size leaves a short last chunk. The seeded Random makes the content
        // the same on every run.
        byte[] photo = new byte[6 * 1024 * 1024 + 123];
        new Random(9).nextBytes(photo);
        File picked = new File(support.app.getCacheDir(), "ward.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(photo);
        }
        AppTestSupport.tap(edit.findViewById(R.id.iv_photo));
        // The photo button shows a dialog of choices, and the album choice is found by its text in
        // that dialog's decor view.
        AppTestSupport.tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
        Intent album = AppTestSupport.started(edit);
        LocalMedia media = new LocalMedia();
        media.setRealPath(picked.getPath());
        media.setWidth(1080);
        media.setHeight(1440);
        ArrayList<LocalMedia> chosen = new ArrayList<>(List.of(media));
        // The chosen media list is handed back as the album picker's result. It carries the real
        // path and the size of the file written above.
        shadowOf(edit).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", chosen));
        AppTestSupport.await(() -> file("img") != null);
        // The stored photo must equal the original bytes exactly, which holds only if every chunk
        // was uploaded and joined in order.
        assertArrayEquals("the chunks are joined into the stored photo", photo, file("img"));
    }

    @Test
    public void voiceDeletedAboveThePlayingOnePlaysItToTheEnd() throws Exception {
        select("V1003");
        EditNoteActivity edit = editNote("N1003T");
        // Each voice reports a 3,000 ms duration, so the 4-second idle below is enough for
        // playback to finish.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_000, 0));
        RecyclerView voices = edit.findViewById(R.id.rv_record);
        for (int i = 1; i <= 2; i++) {
            RecordManager.setNextRecording(("ID3 voice " + i).getBytes());
            AppTestSupport.tap(edit.findViewById(R.id.iv_mic));
            AppTestSupport.tap(last(edit, R.id.tv_start));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            // The loop counter is copied into an effectively final local because the lambda cannot
            // capture i.
            int count = i;
            AppTestSupport.await(() -> voices.getAdapter().getItemCount() == count);
        }
        // The second voice is played and then the first one is deleted, so the playing item moves
        // from index 1 to index 0.
        AppTestSupport.tap(AppTestSupport.row(voices, 1).findViewById(R.id.iv_play));
        AppTestSupport.tap(AppTestSupport.row(voices, 0).findViewById(R.id.iv_delete));
        AppTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        AppTestSupport.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        AppTestSupport.await(() -> voices.getAdapter().getItemCount() == 1);
        // After the deletion, the remaining item, which is now the first row, still carries the
        // playing flag.
        assertTrue(((EditNoteRecordAdapter) voices.getAdapter()).getData().get(0).isPlay());
        // Four seconds is past the 3,000 ms duration, so playback completes and the flag must
        // clear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse("the voice left stops showing as playing", ((EditNoteRecordAdapter) voices.getAdapter()).getData().get(0).isPlay());
    }

    @Test
    public void readOnlyNoteShowsItsItems() throws Exception {
        select("V1002");
        Intent intent = new Intent(support.app, LookNoteActivity.class).putExtra("NOTE_ID", "N1002A");
        LookNoteActivity look = Robolectric.buildActivity(LookNoteActivity.class, intent).setup().get();
        RecyclerView texts = look.findViewById(R.id.rv_text);
        RecyclerView voices = look.findViewById(R.id.rv_record);
        // The read-only screen loads note N1002A as one text item and one voice item, and the test
        // waits until both lists show them.
        AppTestSupport.await(() -> texts.getAdapter().getItemCount() == 1 && voices.getAdapter().getItemCount() == 1);
    }

    @Test
    public void quickNoteBallAddsVoiceAndTextToTodaysNote() throws Exception {
        select("V1003");
        // The floating ball that quickMenu uses is shown on this patient screen.
        MedicalRecordActivity screen = Robolectric.buildActivity(MedicalRecordActivity.class).setup().get();
        byte[] voice = "ID3 quick voice".getBytes();
        RecordManager.setNextRecording(voice);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4_000, 0));
        quickMenu(screen, 0);
        // Menu item 0 opens a recording popup. The test waits for the popup's start button before
        // tapping it.
        AppTestSupport.await(() -> find(screen, v -> v.getId() == R.id.tv_start) != null);
        AppTestSupport.tap(last(screen, R.id.tv_start));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        AppTestSupport.await(() -> file("voice") != null);
        assertArrayEquals(voice, file("voice"));

        // Menu item 1 does not edit anything in place: it starts the add-text screen on today's
        // note, N1003T.
        quickMenu(screen, 1);
        Intent addText = AppTestSupport.started(screen);
        assertEquals(AddTextActivity.class.getName(), addText.getComponent().getClassName());
        assertEquals("N1003T", addText.getStringExtra("NOTE_ID"));
    }

    @Test
    public void dictationInAWebPageGoesBackToThePage() throws Exception {
        select("V1001");
        Intent intent = new Intent(support.app, NoteWebActivity.class).putExtra("url", "/index.html#/my-diagnose/0");
        NoteWebActivity page = Robolectric.buildActivity(NoteWebActivity.class, intent).setup().get();
        WebView web = web(page.getWindow().getDecorView());
        // The bridge is looked up by the name the page registered it under. Its class is not
        // visible here, so startRecord is called through reflection with a title and a callback
        // id.
        Object bridge = shadowOf(web).getJavascriptInterface("recordBridge");
        bridge.getClass().getMethod("startRecord", String.class, String.class).invoke(bridge, "病情", "cb7");
        // Speech is fed to the test recognizer, and its result must reach the page as a
        // hlwNativeCallback call carrying callback id cb7, the UI_CONFIRM state and the recognized
        // text.
        SpeechRecognizer.feedSpeech("双肺呼吸音粗");
        AppTestSupport.await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("hlwNativeCallback('cb7','UI_CONFIRM'"));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("双肺呼吸音粗"));
    }

    @Test
    public void homeTilesOpenTheirWebPagesWithTheBridges() throws Exception {
        // A bare FragmentActivity hosts the two home fragments one after the other, so each tile
        // can be tested without the main screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tasks = host(host, new TaskFragment());
        AppTestSupport.tap(AppTestSupport.row(tasks.getView().findViewById(R.id.rv_examine), 0));
        // The first audit tile is refused with a toast because no campus is selected, and no page
        // opens.
        assertEquals("an audit page needs a campus", "未选择院区", ShadowToast.getTextOfLatestToast());
        AppTestSupport.tap(AppTestSupport.row(tasks.getView().findViewById(R.id.rv_manage), 2));
        assertTrue(AppTestSupport.started(host).getStringExtra("url").endsWith("/index.html#/quactrl-system-list"));

        Fragment doctor = host(host, new DoctorFragment());
        AppTestSupport.tap(doctor.getView().findViewById(R.id.ll_quality));
        assertTrue(AppTestSupport.started(host).getStringExtra("url").endsWith("/index.html#/quality/resultSearch"));
        AppTestSupport.tap(doctor.getView().findViewById(R.id.ll_subscribe));
        Intent exam = AppTestSupport.started(host);
        // The exam page URL is exactly the library's PAGE_URL followed by the route, not only a
        // string with that ending.
        assertEquals(HlwyyLib.getInstance().PAGE_URL + "/index.html#/exam-appoint", exam.getStringExtra("url"));

        DefaultWebActivity page = Robolectric.buildActivity(DefaultWebActivity.class, exam).setup().get();
        WebView web = web(page.getWindow().getDecorView());
        // The web activity loads the URL unchanged and registers all four named JavaScript bridges
        // on its WebView.
        assertEquals(exam.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        for (String bridge : new String[]{"windowBridge", "widgetBridge", "dataBridge", "androidAccountBridge"}) {
            assertNotNull(bridge, shadowOf(web).getJavascriptInterface(bridge));
        }
    }

    @Test
    public void harmlessMistakesAreRefused() throws Exception {
        select("V1003");
        EditNoteActivity edit = editNote("N1003T");
        AppTestSupport.tap(edit.findViewById(R.id.iv_edit));
        ((EditText) last(edit, R.id.et_name)).setText("");
        AppTestSupport.tap(last(edit, R.id.tv_confirm));
        assertEquals("笔记名称不能为空", ShadowToast.getTextOfLatestToast());

        Intent intent = new Intent(support.app, AddTextActivity.class).putExtra("NOTE_ID", "N1003T");
        AddTextActivity text = Robolectric.buildActivity(AddTextActivity.class, intent).setup().get();
        ((EditText) text.findViewById(R.id.et_content)).setText("   ");
        AppTestSupport.tap(text.findViewById(R.id.tv_save));
        assertEquals("文本内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(NoteRoutes.items(notes.note("N1003T")).isEmpty());

        // Visit V1001 is one whose voice limit for today is already reached, so the quick voice
        // item is refused with a toast.
        select("V1001");
        quickMenu(Robolectric.buildActivity(MedicalRecordActivity.class).setup().get(), 0);
        AppTestSupport.await(() -> "今日笔记录音数量已达上限".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- helpers ----

    /** The visit chosen on the patient list, with the detail the gateway serves for it, as the list's note button does. */
    private void select(String patientVisitId) throws Exception {
        // The gateway's visit record supplies the patient id and the hospital area that the detail
        // request needs with the visit id.
        Map<String, Object> visit = notes.visit(patientVisitId);
        PatientController patients = Controllers.get(PatientController.class);
        List<PatientDetailResponseBody> details = new ArrayList<>();
        // The detail arrives through a callback, so it is collected into a list and awaited, and
        // the test fails by timeout if none comes.
        patients.getPatientDetail(patientVisitId, (String) visit.get("patientId"), (String) visit.get("hospitalArea"), (code, message, detail) -> details.add(detail));
        AppTestSupport.await(() -> !details.isEmpty());
        // Both the selected visit and its full detail are set, because the note screens read the
        // current patient from the controller.
        patients.setCurrentSelectedPatient(details.get(0).patientVisitInfo);
        patients.setCurrentPatientDetail(details.get(0));
    }

    /**
     * IS_EDIT set to true opens an existing note for editing. Only the screen's first layout has
     * run when this returns.
     */
    private EditNoteActivity editNote(String noteId) {
        Intent intent = new Intent(support.app, EditNoteActivity.class).putExtra("NOTE_ID", noteId).putExtra("IS_EDIT", true);
        return Robolectric.buildActivity(EditNoteActivity.class, intent).setup().get();
    }

    /** The stored upload of the note's first item of the type. */
    private byte[] file(String itemType) {
        // Always reads note N1003T. An item's content is the key of its stored file. The method
        // returns null while no item of the type exists, which the await loops rely on.
        return NoteRoutes.items(notes.note("N1003T")).stream().filter(i -> itemType.equals(i.get("itemType")))
                .map(i -> notes.file(String.valueOf(i.get("content")))).findFirst().orElse(null);
    }

    /** Opens the floating ball's menu (shown by the patient screen) and picks the item. */
    private static void quickMenu(Activity screen, int item) {
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        // The ball is taken as an ImageView attached directly to the decor. The menu it opens is
        // taken as the decor's next-to-last child, and item indexes that menu's children.
        View ball = find(decor, v -> v instanceof ImageView && v.getParent() == decor);
        assertNotNull("the floating ball is shown on a patient screen", ball);
        AppTestSupport.tap(ball);
        AppTestSupport.tap(((ViewGroup) decor.getChildAt(decor.getChildCount() - 2)).getChildAt(item));
    }

    private static Fragment host(FragmentActivity host, Fragment fragment) {
        // commitNow and an idle main looper make sure the fragment's view exists before the caller
        // looks up views in it.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** The last view with the id: a popup's view comes after the screen's own. */
    private static <T extends View> T last(Activity activity, int id) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), v -> v.getId() == id, found);
        // The matches are in depth-first order, so the last one is the one added latest. With no
        // match, the get throws an IndexOutOfBoundsException.
        @SuppressWarnings("unchecked") T view = (T) found.get(found.size() - 1);
        return view;
    }

    private static View find(Activity activity, java.util.function.Predicate<View> match) {
        return find(activity.getWindow().getDecorView(), match);
    }

    /**
     * Returns the first match in depth-first pre-order, or null if nothing matches.
     */
    private static View find(View root, java.util.function.Predicate<View> match) {
        List<View> found = new ArrayList<>();
        collect(root, match, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static View text(View root, String text) {
        // Matches only a TextView whose entire text equals the string, not one that merely
        // contains it.
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    private static WebView web(View root) {
        return (WebView) find(root, v -> v instanceof WebView);
    }

    /**
     * Visits each view before its children and the children in index order, so the list of matches
     * follows the tree's document order.
     */
    private static void collect(View view, java.util.function.Predicate<View> match, List<View> found) {
        if (match.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), match, found);
            }
        }
    }
}
